package app.ui2;

import app.home.make.ModelAdapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.ui.freeshare.FreeNewActivity$2;
import com.bralarix.cn.ui.head.HeadFragment$2;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;

/**
 * Single-choice click handler; type picks the owner of target: 0 is FreeNewActivity$2, 1 is
 * HeadFragment$2, any other value is ModelAdapter. index is the clicked row.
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
                FreeNewActivity$2 item = (FreeNewActivity$2)target;
                int lastIndex = -1;
                // -1 means nothing is selected yet, so there is no previous row to clear or
                // redraw.
                if(item.this$0.selectedPosition != -1){
                    lastIndex = item.this$0.selectedPosition;
                    ((ChooseItem) item.this$0.chooseItems.get(lastIndex)).isSelect = false;
                    item.this$0.gridAdapter.notifyItemChanged(item.this$0.selectedPosition);
                }
                ((ChooseItem) item.this$0.chooseItems.get(index)).isSelect = true;
                item.this$0.gridAdapter.notifyItemChanged(index);
                item.this$0.selectedPosition = index;

                break;
            case 1:
                HeadFragment$2 list = (HeadFragment$2)target;
                int previousIndex = -1;
                if(list.this$0.selectedIndex != -1){
                    previousIndex = list.this$0.selectedIndex;
                    ((ChooseItem) list.this$0.styleItems.get(previousIndex)).isSelect = false;
                    list.this$0.styleAdapter.notifyItemChanged(list.this$0.selectedIndex);
                }
                ((ChooseItem) list.this$0.styleItems.get(index)).isSelect = true;

                list.this$0.styleAdapter.notifyItemChanged(index);
                list.this$0.selectedIndex = index;
                // Reads the URL after selectedIndex is updated, so the image always matches the
                // clicked item.
                Glide.with(list.this$0.requireContext()).load(((ChooseItem) list.this$0.styleItems.get(list.this$0.selectedIndex)).imgUrl).into(list.this$0.binding.styleImage);
                break;
            default:{
                ModelAdapter adapter = (ModelAdapter)target;
                ((HomeInfo.ModelsBean) adapter.mActivity.models.get(adapter.mActivity.selectedModelIndex)).isSelect = false;
                ((HomeInfo.ModelsBean) adapter.mActivity.models.get(index)).isSelect = true;
                int modelType = ((HomeInfo.ModelsBean) adapter.mActivity.models.get(index)).getModelType();
                adapter.mActivity.modelAdapter.notifyItemChanged(adapter.mActivity.selectedModelIndex);
                adapter.mActivity.modelAdapter.notifyItemChanged(index);
                adapter.mActivity.selectedModelIndex = index;
                adapter.mActivity.viewModel.loadStyles(((HomeInfo.ModelsBean) adapter.mActivity.models.get(index)).getModelType());
                break;
            }
        }
    }
}
