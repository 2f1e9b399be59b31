package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

/**
 * Stand-in for DslTabLayout's ViewPager2Delegate: a page change selects its tab, and a tab the
 * user selects turns the pager to its page (smoothly unless forceSmoothScroll is FALSE).
 */
public class ViewPager2Delegate {
    public ViewPager2Delegate(final ViewPager2 viewPager, final DslTabLayout tabLayout, final Boolean forceSmoothScroll) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentItem(position, false);
            }
        });
        tabLayout.onTabSelected = (index, fromUser) -> {
            if (fromUser) {
                viewPager.setCurrentItem(index, !Boolean.FALSE.equals(forceSmoothScroll));
            }
        };
    }
}
