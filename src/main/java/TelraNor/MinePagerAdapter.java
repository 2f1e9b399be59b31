/*
 * Supplies the mine fragment's ViewPager2 pages. The page count is the length of its tabTitles
 * array, and each page is the entry at that position in its fragments list.
 */
package TelraNor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bralarix.cn.ui.mine.view.MineFragment;

public final class MinePagerAdapter extends FragmentStateAdapter {
    public final MineFragment fragment;

    public MinePagerAdapter(MineFragment mineFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragment = mineFragment;
    }

    @Override
    @NonNull
    public final Fragment createFragment(int n) {
        // Needs fragments to hold at least tabTitles.length entries; a shorter list throws for the
        // later positions.
        return (Fragment)this.fragment.fragments.get(n);
    }

    @Override
    public final int getItemCount() {
        return this.fragment.tabTitles.length;
    }
}
