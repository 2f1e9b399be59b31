/*
 * A GridLayoutManager with three spans per row that refuses both vertical and horizontal
 * scrolling, so a RecyclerView using it does not scroll on its own.
 */
package app.home.make;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

public final class NonScrollGridLayoutManager2 extends GridLayoutManager {

    public NonScrollGridLayoutManager2(FragmentActivity activity) {
        super(activity, 3);
    }
    //禁止滚动
    @Override
    public final boolean canScrollVertically() {
        return false;
    }


    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }
}
