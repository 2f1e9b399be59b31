/*
 * Lays RecyclerView items out in a fixed three-column grid. It reports that it cannot scroll in
 * either direction, so the list does not scroll itself.
 */
package app.home.make;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

public final class NonScrollGridLayoutManager extends GridLayoutManager {

    public NonScrollGridLayoutManager(FragmentActivity context) {
        super(context, 3);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }
}
