/*
 * RecyclerView scroll listener that ignores scroll-state changes and keeps the base class's empty
 * scroll handling.
 */
package app.result;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateNoOp extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
    }
}
