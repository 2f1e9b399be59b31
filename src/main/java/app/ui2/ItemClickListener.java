/*
 * Moves a single selection between rows of one of three lists, each reached through the adapter's
 * owning screen. Each case clears the old item, marks the clicked one, redraws both rows and
 * records the new index. The style case also loads the chosen image, and the model case also
 * reloads styles.
 */
package app.ui2;

import app.home.make.ModelAdapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bralarix.cn.ui.freeshare.ChooseItemAdapter;
import com.bralarix.cn.ui.head.HeadFragment;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;

/**
 * Single-choice click handler; type picks the owner of target: 0 is ChooseItemAdapter, 1 is
 * HeadFragment.FragmentAdapter, any other value is ModelAdapter. index is the clicked row.
 */
public final class ItemClickListener implements View.OnClickListener {

     public final int type;

     public final RCommonAdapter target;

     public final int index;

    public ItemClickListener(RCommonAdapter target, int index, int type) {
         this.type = type;
        this.target = target;
        this.index = index;
    }
    @Override
    public void onClick(View v) {
        switch (type){
            case 0:
                ChooseItemAdapter item = (ChooseItemAdapter)target;
                // A selected position of -1 means nothing was selected yet, so the clearing step
                // is skipped and only the clicked row is marked and refreshed.
                int lastIndex = -1;
                if(item.activity.selectedPosition != -1){
                    lastIndex = item.activity.selectedPosition;
                    item.activity.chooseItems.get(lastIndex).isSelect = false;
                    item.activity.gridAdapter.notifyItemChanged(item.activity.selectedPosition);
                }
                item.activity.chooseItems.get(index).isSelect = true;
                item.activity.gridAdapter.notifyItemChanged(index);
                // The index is stored after the refreshes, so the next click clears this row.
                item.activity.selectedPosition = index;

                break;
            case 1:
                HeadFragment.FragmentAdapter list = (HeadFragment.FragmentAdapter)target;
                int previousIndex = -1;
                if(list.outer.selectedIndex != -1){
                    previousIndex = list.outer.selectedIndex;
                    list.outer.styleItems.get(previousIndex).isSelect = false;
                    list.outer.styleAdapter.notifyItemChanged(list.outer.selectedIndex);
                }
                list.outer.styleItems.get(index).isSelect = true;

                list.outer.styleAdapter.notifyItemChanged(index);
                list.outer.selectedIndex = index;
                // Loads the newly selected style's image URL into styleImage with Glide, using the
                // fragment's context.
                Glide.with(list.outer.requireContext()).load(list.outer.styleItems.get(list.outer.selectedIndex).imgUrl).into(list.outer.binding.styleImage);
                break;
            default:{
                ModelAdapter adapter = (ModelAdapter)target;
                // Unlike the other cases there is no -1 check here: selectedModelIndex must
                // already point at a valid row, or get() fails.
                adapter.activity.models.get(adapter.activity.selectedModelIndex).isSelect = false;
                adapter.activity.models.get(index).isSelect = true;
                int modelType = adapter.activity.models.get(index).getModelType();
                adapter.activity.modelAdapter.notifyItemChanged(adapter.activity.selectedModelIndex);
                adapter.activity.modelAdapter.notifyItemChanged(index);
                adapter.activity.selectedModelIndex = index;
                // Asks the view model for the styles of the clicked model's type, after
                // selectedModelIndex has been updated.
                adapter.activity.viewModel.loadStyles(adapter.activity.models.get(index).getModelType());
                break;
            }
        }
    }
}
