/*
 * Binds each ChooseItem of StyleDialog's grid to one cell: its name goes in the title, the
 * background follows isSelect, and the cell gets a StyleItemClickListener holding the item and its
 * position.
 */
package app.dialog;

import app.home.make.StyleItemClickListener;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.List;

public final class ChooseItemAdapter extends RCommonAdapter {
    public final StyleDialog dialog;

    @Override
    public final void convert(RViewHolder rViewHolder, Object data, int i) {
        ChooseItem chooseItem = (ChooseItem) data;
        TextView textView = (TextView) rViewHolder.getView(R.id.tv_title);
        LinearLayout linearLayout = (LinearLayout) rViewHolder.getView(2131231256);
        textView.setText(chooseItem.name);
        if (chooseItem.isSelect) {
            linearLayout.setBackgroundResource(2131558417);
        } else {
            linearLayout.setBackgroundResource(2131558416);
        }
        // A new listener is built on every bind, so the position it carries matches the cell's
        // current position after a rebind.
        linearLayout.setOnClickListener(new StyleItemClickListener(this, chooseItem, i, 1));
    }

    /**
     * StyleDialog passes its own items list here, the same list its countSelected scans.
     */
    public ChooseItemAdapter(StyleDialog styleDialog, Activity activity, List list) {
        super(activity, list, 2131427464);
        this.dialog = styleDialog;
    }
}
