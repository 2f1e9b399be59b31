/*
 * A LinearLayoutManager that reports it can scroll both vertically and horizontally, whatever its
 * orientation, instead of only along its own axis.
 */
package app.home.make;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollableLinearLayoutManager extends LinearLayoutManager {

    public ScrollableLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        return true;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return true;
    }
}
