/*
 * Handles a click on one row of FreeNewActivity's type list. It moves the selection flag from the
 * current row to this row, redraws both rows, sets the title and passes the row's model type to
 * the view model.
 */
package app.ui2;

import android.view.View;

import com.bralarix.cn.ui.freeshare.FreeNewActivity;

public final class FreeItemClickListener implements View.OnClickListener {

    public final FreeNewActivity listener;
    public final int position;

    public FreeItemClickListener(FreeNewActivity listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.freeModels.get(listener.currentIndex).isSelect = false;
        listener.freeModels.get(position).isSelect = true;
        listener.typeAdapter.notifyItemChanged(listener.currentIndex);
        listener.typeAdapter.notifyItemChanged(position);
        // currentIndex changes only after the old row is cleared and redrawn, because both of
        // those steps read it.
        listener.currentIndex = position;
        listener.binding.titleText.setText(listener.freeModels.get(listener.currentIndex).key);
        listener.viewModel.showPosition(listener.freeModels.get(listener.currentIndex).modelType);
    }
}
