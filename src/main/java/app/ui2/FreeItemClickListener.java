package app.ui2;

import android.view.View;

import com.bralarix.cn.ui.freeshare.FreeNewActivity$4;

/**
 * Moves the model selection from currentIndex to position, redraws both rows, then updates the
 * title and the view model.
 */
public final class FreeItemClickListener implements View.OnClickListener {

    public final FreeNewActivity$4 listener;
    public final int position;

    public FreeItemClickListener(FreeNewActivity$4 listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Cleared before the new flag is set, so clicking the current row keeps it selected;
        // currentIndex must be a valid index.
        listener.this$0.modelItems.get(listener.this$0.currentIndex).isSelect = false;
        listener.this$0.modelItems.get(position).isSelect = true;
        listener.this$0.typeAdapter.notifyItemChanged(listener.this$0.currentIndex);
        listener.this$0.typeAdapter.notifyItemChanged(position);
        listener.this$0.currentIndex = position;
        listener.this$0.binding.titleView.setText(listener.this$0.modelItems.get(listener.this$0.currentIndex).key);
        listener.this$0.viewModel.selectModel(listener.this$0.modelItems.get(listener.this$0.currentIndex).modelType);
    }
}
