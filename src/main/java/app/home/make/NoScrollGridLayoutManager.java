/*
 * A three-column GridLayoutManager that reports it cannot scroll horizontally or vertically, so
 * the RecyclerView using it does not scroll its own content.
 */
package app.home.make;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NoScrollGridLayoutManager extends GridLayoutManager {
    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    public NoScrollGridLayoutManager(Context context) {
        super(context, 3);
    }
}
