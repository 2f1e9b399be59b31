/*
 * Three-column grid layout manager that refuses scrolling on both axes, so the RecyclerView using
 * it never scrolls its items itself.
 */
package app.home.make;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

public final class NonScrollGridLayoutManager3 extends GridLayoutManager {

    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    public NonScrollGridLayoutManager3(FragmentActivity activity) {
        super(activity, 3);
    }
}
