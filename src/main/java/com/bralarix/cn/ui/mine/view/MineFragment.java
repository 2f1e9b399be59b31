/*
 * Profile tab that shows the user's nickname, ID, points, avatar and membership state, with a
 * ViewPager2 below holding a FilesFragment. onCreateView builds the binding. initView attaches the
 * MineModel view model as presenter and either asks it for user info when logged in or draws the
 * guest state directly. initParams subscribes to event-bus channels and wires click listeners,
 * tabs and the pager. updateUserInfo reads everything from AccountSp and UserDataSp and is also
 * what refresh and the logout event call. The presenter set in initView is used by the login
 * observer and onActivityResult, so it must be set before those fire.
 */
package com.bralarix.cn.ui.mine.view;

import common.EventBus;

import TelraNor.MineIdCopyListener;
import TelraNor.MinePagerAdapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseHomeFragment;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.databinding.FragmentMineBinding;
import com.bralarix.cn.ui.files.FilesFragment;
import com.bralarix.cn.ui.mine.model.MineModel;

import java.util.ArrayList;
import java.util.Objects;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import imageevent.ImageEventObserver;


import contract.MinePresenter;
import contract.MineView;

public class MineFragment extends BaseHomeFragment implements MineView {


    /**
     * Created in onCreateView and nulled in onDestroyView; every method that touches views assumes
     * it is non-null.
     */
    public FragmentMineBinding binding;



    public static final int DEFAULT_PAGE = 0;
    /**
     * Each title becomes one tab in initParams, and the array length also sets the pager's
     * offscreen limit.
     */
    public String[] tabTitles = {"我的作品"};
    public FilesFragment filesFragment;
    public MinePresenter presenter;
    /**
     * Filled in initParams with the FilesFragment; the pager adapter is handed this fragment
     * rather than the list.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    @Override
    public final void initView() {
        // Scoped to this fragment through ViewModelProvider; the model gets a back-reference to
        // this view and is then cast to MinePresenter by setPresenter.
        MineModel mineModel = new ViewModelProvider(this).get(MineModel.class);
        mineModel.mineView = this;
        setPresenter(mineModel);
        // A logged-in user is requested through the presenter, while a guest is drawn straight
        // from stored data without a request.
        if (AccountSp.isLogin()) {
            presenter.getUserInfo();
        }else {
            updateUserInfo();
        }
    }

    @Override
    public final void initParams() {

        // Observers are bound to the view lifecycle owner, so they stop receiving events once the
        // view is destroyed and binding is null.
        EventBus eventBus = EventBus.Holder.INSTANCE;
        // A login loads the user from the server; a logout draws the guest state.
        eventBus.with("login").observe(getViewLifecycleOwner(), logSuccess -> {
            if (Boolean.TRUE.equals(logSuccess)) {
                presenter.getUserInfo();
            } else {
                updateUserInfo();
            }
        });
        // Both image channels use the same observer class, each with this fragment and its own
        // code.
        eventBus.with("EVENT_CREATE_IMAGE_SUCCESS").observe(getViewLifecycleOwner(),
                new ImageEventObserver(this, 2));

        eventBus.with("EVENT_MIDJOURNEY_SUCCESS").observe(getViewLifecycleOwner(),
                new ImageEventObserver(this, 3));

        // The avatar, the membership row and the second image each get a dispatcher carrying this
        // fragment and a distinct code.
        binding.imageView.setOnClickListener(new com.luck.picture.lib.adapter.ClickDispatcher(this, 16));

        binding.relativeLayout.setOnClickListener(new com.luck.picture.lib.camera.ClickDispatcher(this, 15));

        binding.imageView2.setOnClickListener(new com.luck.picture.lib.camera.view.ViewClickDispatcher(this, 13));

        binding.textView.setOnLongClickListener(new MineIdCopyListener(this));


        //初始化tab选项
        for (String name:tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(name));
        }
        filesFragment = new FilesFragment();

        fragments.add(filesFragment);

        binding.viewPager.setAdapter( new MinePagerAdapter(this,this.getChildFragmentManager(), this.getLifecycle()) );
        // With user swiping off, pages change only through the tab layout.
        binding.viewPager.setUserInputEnabled( false );
        if (tabTitles.length > 0){
            // Keeps every page alive offscreen, so with one title the limit is 1. ViewPager2
            // rejects a limit of 0, which the length check avoids.
            binding.viewPager.setOffscreenPageLimit(tabTitles.length);
        }
        // pageChangeListener restyles every tab's custom view on each page selection.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new androidx.core.view.inputmethod.CallbackDispatcher(this, 9)).attach();
        // ViewPager2's first child is its internal RecyclerView; the instanceof check skips the
        // call if it is something else.
        View recyclerView = binding.viewPager.getChildAt(DEFAULT_PAGE);// 获取RecyclerView
        if (recyclerView instanceof RecyclerView) {
            // 禁止滑动到边缘时的回弹效果
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }


    }

    /**
     * Redraws the whole header from stored account and user data and makes no request, so it shows
     * whatever was last saved.
     */
    public final void updateUserInfo() {
        String name = UserDataSp.getNickname();
        // An empty or null nickname falls back to the nick_name string resource.
        if (TextUtils.isEmpty(name)) {
            name = getString(R.string.nick_name);
        }
        binding.textView3.setText(name);

        if (AccountSp.isVipAvailable()) {
            binding.textView5.setVisibility(View.VISIBLE);
            if (AccountSp.isSuperVipAvailable()) {
                binding.textView2.setText("会员等级（永久）");
            } else {
                binding.textView2.setText("会员等级（普通）");
            }
            // Values longer than eight characters lose their last eight, so a 19-character stored
            // time keeps its first 11. Shorter values are shown whole.
            if (AccountSp.getMemberTime().length() > 8) {
                binding.textView5.setText(getString(R.string.vip_time, AccountSp.getMemberTime().substring(0, AccountSp.getMemberTime().length() - 8)));
            } else {
                binding.textView5.setText(getString(R.string.vip_time, AccountSp.getMemberTime()));
            }
        } else {
            binding.textView5.setText("您还不是会员");
            binding.textView2.setText("会员等级");
        }

        if (AccountSp.isLogin()) {
            binding.textView4.setVisibility(View.VISIBLE);
            binding.textView.setVisibility(View.VISIBLE);
            binding.textView.setText(new StringBuilder().append("ID:").append(UserDataSp.getUserId()).toString());
        } else {
            binding.textView4.setVisibility(View.GONE);
            binding.textView.setVisibility(View.GONE);
        }


        // Negative points are shown as 0, so -5 displays as 0 while 12 displays as 12.
        if (UserDataSp.getPoint() >= 0) {
            binding.textView4.setText(getString(R.string.vip_point,
                    UserDataSp.getPoint()
            ));
        } else {
            binding.textView4.setText(getString(R.string.vip_point, 0));
        }


        // The placeholder shows while the avatar loads, and CircleCrop makes the image round.
        Glide.with(this)
                .load(UserDataSp.getHeadimgurl())
                .skipMemoryCache(false)
                .transform(new CircleCrop())
                .placeholder(2131558547)
                .dontAnimate()
                .into(binding.imageView);

        // Runs last, so when VIP is not open it hides the membership row and the expiry text even
        // after the branch above made textView5 visible.
        if (!AccountSp.isOpenVip()) {
            binding.relativeLayout.setVisibility(View.GONE);
            binding.textView5.setVisibility(View.GONE);
        }

    }

    @Override
    public final void initData() {


    }
    //切换tab的选中样式
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        // Walks every tab and styles the one whose position matches as 18sp bold with a visible
        // underline. The others get 16sp normal text, with the underline INVISIBLE so it keeps its
        // space.
        @Override
        public final void onPageSelected(int position) {

            int tabCount = binding.tabLayout.getTabCount();
            for (int index = 0; index < tabCount; index++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(index);
                // Each tab must have a custom view containing tv_title and bottom_line; a missing
                // tab or view throws NullPointerException here.
                Objects.requireNonNull(tab);

                View view = tab.getCustomView();
                Objects.requireNonNull(view);
                //tab文本
                TextView textView = view.findViewById(R.id.tv_title);
                //tab下标
                View bottomLine = view.findViewById(R.id.bottom_line);
                if (tab.getPosition() == position) {
                    //选中状态
                    textView.setTextSize(18);
                    bottomLine.setVisibility(View.VISIBLE);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    //未选中状态
                    textView.setTextSize(16);
                    bottomLine.setVisibility(View.INVISIBLE);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                }
            }

        }
    };

    /**
     * Takes Object and casts it, so anything that does not implement MinePresenter throws
     * ClassCastException.
     */
    public final void setPresenter(Object presenter) {
        this.presenter = (MinePresenter) presenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 triggers a re-fetch, and only when logged in; resultCode and data
        // are ignored.
        if (requestCode == 1 && AccountSp.isLogin()) {
            presenter.getUserInfo();
        }
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment, which can outlive its view, no longer holds the
        // destroyed view hierarchy.
        binding = null;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Each lookup sets missingId first, so the exception at the end names the first required
        // view that is absent.
        View rootView = inflater.inflate(2131427441, container, false);
        int missingId = 2131231186;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, 2131231186);
        if (firstImage != null) {
            missingId = 2131231207;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, 2131231207);
            if (secondImage != null) {
                missingId = 2131231212;
                RelativeLayout memberLayout = ViewBindings.findChildViewById(rootView, 2131231212);
                if (memberLayout != null) {
                    missingId = 2131231593;
                    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, 2131231593);
                    if (tabLayout != null) {
                        missingId = 2131231733;
                        TextView firstText = ViewBindings.findChildViewById(rootView, 2131231733);
                        if (firstText != null) {
                            missingId = 2131231739;
                            TextView secondText = ViewBindings.findChildViewById(rootView, 2131231739);
                            if (secondText != null) {
                                missingId = 2131231754;
                                TextView thirdText = ViewBindings.findChildViewById(rootView, 2131231754);
                                if (thirdText != null) {
                                    missingId = 2131231765;
                                    TextView fourthText = ViewBindings.findChildViewById(rootView, 2131231765);
                                    if (fourthText != null) {
                                        missingId = 2131231792;
                                        TextView fifthText = ViewBindings.findChildViewById(rootView, 2131231792);
                                        if (fifthText != null) {
                                            missingId = 2131231831;
                                            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView,
                                                    2131231831);
                                            if (viewPager != null) {
                                                // The root is cast to RelativeLayout, so the
                                                // layout's top-level view must be one.
                                                RelativeLayout root = (RelativeLayout) rootView;
                                                binding = new FragmentMineBinding(root, firstImage, secondImage,
                                                        memberLayout, tabLayout, firstText, secondText, thirdText,
                                                        fourthText, fifthText, viewPager);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id in missingId is converted to its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final Activity getHostActivity() {
        return getActivity();
    }

    /**
     * Redraws only from stored data and does not ask the presenter for fresh info.
     */
    @Override
    public final void refresh() {
        updateUserInfo();
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        // Returns the fragment itself rather than its view lifecycle owner.
        return this;
    }
}
