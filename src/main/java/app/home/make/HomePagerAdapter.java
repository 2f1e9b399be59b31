/*
 * Supplies ViewPager2 with pages owned by a HomeFragment: each position returns the fragment
 * already stored at that index of its fragments list, so no new page is built here.
 */
package app.home.make;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bralarix.cn.ui.home.view.HomeFragment;

public final class HomePagerAdapter extends FragmentStateAdapter {

    public final HomeFragment fragment;

    public HomePagerAdapter(HomeFragment fragment, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // A position past the end of fragments makes get throw.
        return fragment.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        // The page count follows tabTitles, so fragments needs at least as many entries.
        return fragment.tabTitles.length;
    }
}
