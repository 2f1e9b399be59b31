/*
 * Home screen with three shortcut buttons above a tab strip and a two-page ViewPager2 that holds
 * HomeCopyFragment and HomeMovieFragment. onCreateView checks that every required view exists and
 * builds the binding. initView then wires the shortcut clicks, creates the tabs and child
 * fragments, sets up the pager and links it to the tab strip. pageChangeCallback restyles the tabs
 * whenever the selected page changes, and onDestroyView drops the binding.
 */
package com.bralarix.cn.ui.home.view;

import app.home.make.HomePagerAdapter;
import app.ui2.MultiCallback;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseFragment;
import com.bralarix.cn.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.Objects;

/* Home页面 */
public class HomeFragment
        extends BaseFragment
{
    /**
     * Non-null only between onCreateView and onDestroyView; initView and pageChangeCallback both
     * read it.
     */
    public FragmentHomeBinding binding;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(2131427433, container, false);
        // 逐个查找必需的控件，缺少时抛出异常
        int missingId = 2131231239;
        LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131231239);
        if (linearLayout1 != null) {
            missingId = 2131231240;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131231240);
            if (linearLayout2 != null) {
                missingId = 2131231241;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131231241);
                if (linearLayout3 != null) {
                    missingId = 2131231268;
                    // This view and the two TextViews below are only checked for presence; the
                    // binding does not keep them.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131231268) != null) {
                        missingId = 2131231277;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131231277) != null) {
                            missingId = 2131231593;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131231593);
                            if (tabLayout != null) {
                                missingId = 2131231779;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131231779) != null) {
                                    missingId = R.id.tv_title;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                                        missingId = 2131231831;
                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131231831);
                                        if (viewPager != null) {
                                            // Every lookup succeeded, so the root is cast and the
                                            // binding is built from the views that are kept.
                                            RelativeLayout rootLayout = (RelativeLayout) view;
                                            binding = new FragmentHomeBinding(rootLayout, linearLayout1, linearLayout2,
                                                    linearLayout3, tabLayout, viewPager);
                                            return rootLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId still holds the id of that first missing
        // view, which getResourceName turns into a readable name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void initParams()
    {
    }

    @Override
    public final void initData()
    {

    }

    @Override
    public final void initView()
    {
        binding.linearLayout1.setOnClickListener(new View.OnClickListener() { //Ai写作
            @Override
            public void onClick(View v) {
                WriteActivity.start(HomeFragment.this.getActivity(), 1, "Ai写作", "你想创作关于什么的内容", "请输入你要创作的内容");
            }
        });
        binding.linearLayout2.setOnClickListener(new View.OnClickListener() { //Ai仿写
            @Override
            public void onClick(View v) {
                Context activity = HomeFragment.this.getActivity();
                Intent intent = new Intent(activity, ReWriteActivity.class);
                intent.putExtra("content", "");
                activity.startActivity(intent);
            }
        });
        binding.linearLayout3.setOnClickListener(new View.OnClickListener() { //文案提取
            @Override
            public void onClick(View v) {
                Context activity = HomeFragment.this.getActivity();
                activity.startActivity(new Intent(activity, CopyExtractionActivity.class));
            }
        });

        // One tab per entry of tabTitles, in array order.
        for (String tabTitleStr : tabTitles){
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitleStr));
        }

        // The order matches tabTitles, with index 0 the copy page and index 1 the second page.
        // This list is filled before the pager adapter, which receives this fragment, is created.
        fragments.add(new HomeCopyFragment());
        fragments.add(new HomeMovieFragment());

        //关闭左右滑动
        binding.viewPager1.setUserInputEnabled(false);
        // With swiping turned off just above, pages change only through tab selection or code.
        binding.viewPager1.setAdapter(new HomePagerAdapter(this,getChildFragmentManager(),getLifecycle()));
        //页数
        if (tabTitles.length > 0) {
            // With two titles the limit is 2, so both pages are created and kept alive instead of
            // being rebuilt when switching.
            binding.viewPager1.setOffscreenPageLimit(tabTitles.length);
        }

        // From here on, every page selection restyles all tabs through pageChangeCallback.
        binding.viewPager1.registerOnPageChangeCallback(pageChangeCallback);
        //进行绑定
        new TabLayoutMediator(binding.tabLayout, binding.viewPager1, new MultiCallback(this, 4)).attach();
        // getChildAt(0) is checked with instanceof before use; when it is the RecyclerView inside
        // ViewPager2, turning off over-scroll removes the edge glow at either end.
        View childAt = binding.viewPager1.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    /**
     * For each tab, the selected one gets the darker title color and a visible tab_line view, and
     * every other tab gets a faded color and an invisible tab_line. INVISIBLE keeps that view's
     * space, so the tab layout does not shift. Each tab must have a custom view containing both
     * ids, and requireNonNull throws if getTabAt returns null.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            int tabCount = binding.tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++){
                TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
                View customView = Objects.requireNonNull(tabAt).getCustomView();
                View tab_line = customView.findViewById(2131231836);
                TextView tab_title = customView.findViewById(R.id.tv_title);
                if (tabAt.getPosition() == position){
                    tab_title.setTextColor(Color.parseColor("#FF3E536E"));
                    tab_line.setVisibility(View.VISIBLE);
                }else {
                    // Same RGB as the selected title but with alpha 0x5C, which is 92 of 255 or
                    // about 36% opacity.
                    tab_title.setTextColor(Color.parseColor("#5C3E536E"));
                    tab_line.setVisibility(View.INVISIBLE);
                }
            }
        }
    };

    @Override
    public final void initListener()
    {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // Drops the view tree references when the view is destroyed, since the fragment instance
        // can outlive its view.
        binding = null;
    }

    /**
     * Its length sets both the number of tabs added and the pager's offscreen page limit.
     */
    public String tabTitles[] = new String[]{"通用文案", "影视解说",};
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public static final int defaultTab;

    static {
        defaultTab = 0;
    }

}
