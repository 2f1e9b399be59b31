/*
 * Click handler for style chips whose action depends on a fixed type, with the adapter cast to
 * match. Type 0 works on a MidJourneyFragment.FragmentAdapter: the “更多>” entry opens a StyleDialog
 * over the fragment's tagItems, and any other unselected entry is marked selected. Any other type
 * works on a ChooseItemAdapter's dialog and toggles the clicked item, capping the selection at ten
 * and refreshing the title count.
 */
package app.home.make;

import android.view.View;

import app.dialog.ChooseItemAdapter;
import app.dialog.StyleDialog;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.ui.home.view.MidJourneyFragment;
import com.bralarix.cn.ui.home.view.MidJourneyStyleCallback;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;

import app.ui.gallery.StringUtil;

public final class StyleItemClickListener implements View.OnClickListener {

    public final RCommonAdapter adapter;
    public final ChooseItem item;
    public final int index;
    public final int type;

    public StyleItemClickListener(RCommonAdapter adapter, ChooseItem item, int index, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                MidJourneyFragment.FragmentAdapter midAdapter = (MidJourneyFragment.FragmentAdapter) adapter;
                ChooseItem item = this.item;
                int position = this.index;
                if (item.name.equals("更多>")) {
                    new StyleDialog(midAdapter.outer.requireActivity(), midAdapter.outer.tagItems, new MidJourneyStyleCallback(midAdapter));
                } else if (!item.isSelect) {
                    midAdapter.outer.shownTags.get(position).isSelect = true;
                    midAdapter.outer.tagItems.get(position).isSelect = true;
                    midAdapter.notifyDataSetChanged();
                }
                break;
            }
            default: {
                ChooseItemAdapter chooseAdapter = (ChooseItemAdapter) adapter;
                ChooseItem item = this.item;
                int position = this.index;
                // Deselecting is always allowed, while selecting needs fewer than ten already
                // selected. For example, at 10/10 a click on an unselected item does nothing;
                // after the toggle the title is rebuilt from a fresh count.
                if (item.isSelect || chooseAdapter.dialog.countSelected() < 10) {
                    chooseAdapter.dialog.items.get(position).isSelect = !chooseAdapter.dialog.items.get(position).isSelect;
                    chooseAdapter.dialog.binding.titleText.setText(StringUtil.newBuilder("风格修饰（").append(chooseAdapter.dialog.countSelected()).append("/10）").toString());
                    chooseAdapter.notifyItemChanged(position);
                }
                break;
            }
        }
    }
}
