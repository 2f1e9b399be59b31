/*
 * Builds the gallery screen: a looping banner of four local images above a tab strip whose pages
 * are `TabFragment` instances, plus a button for the free trial or VIP. `onCreateView` binds the
 * required child views by hand and throws if any is absent. `initView` reads `binding`, so it
 * depends on `onCreateView` having succeeded. `initView` restores a serialized tab list from
 * preferences and adds one page and one tab view per entry, in the same order. `onStart` and
 * `onStop` start and stop the banner, and `setUserVisibleHint` can re-show the button after it was
 * hidden.
 */
package com.bralarix.cn.ui.gallery.view;

import mvp.BaseView;

import viewmodel.BaseModel;

import common.EventBus;
import storage.SpHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.delegate2.ViewPager2Delegate;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseFragment;
import com.bralarix.cn.data.entity.AppTab;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.databinding.FragmentGalleryImageBinding;
import com.bralarix.cn.ui.adapter.FragmentAdapter;
import com.bralarix.cn.ui.adapter.LocalImgBannerAdapter;
import com.bralarix.cn.ui.gallery.model.GalleryModel;
import com.bralarix.cn.ui.mine.view.VipActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import selection.GalleryViewHolder;
import gallery.ViewHolderInitializer;

public class GalleryFragment extends BaseFragment implements BaseView {

    /**
     * Assigned only when every required child view is found in `onCreateView`, and stays null
     * until then.
     */
    public FragmentGalleryImageBinding binding;

    /**
     * Set in `initView` to the fragment-scoped `GalleryModel`.
     */
    public BaseModel model;

    public void setModel(Object model) {
        this.model = (BaseModel) model;
    }

    private List<Integer> images = new ArrayList<>();

    private List<TabFragment> fragments = new ArrayList<>();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching, so the root can be returned as-is once it is
        // cast to `RelativeLayout` below.
        View view = inflater.inflate(2131427431, container, false);
        // id reported when a required child view is missing
        int missingId = 2131230831;
        // `missingId` is advanced before each lookup, so a failed lookup leaves it naming the
        // first absent view; for example, a null banner leaves it at the banner's id.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131230831) != null) {
            missingId = 2131230843;
            Banner banner = (Banner) ViewBindings.findChildViewById(view, 2131230843);
            if (banner != null) {
                missingId = 2131231049;
                DslTabLayout tabLayout = (DslTabLayout) ViewBindings.findChildViewById(view, 2131231049);
                if (tabLayout != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231726);
                    if (textView != null) {
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131231831);
                        if (viewPager != null) {
                            binding = new FragmentGalleryImageBinding(root, banner, tabLayout, textView, viewPager);
                            return root;
                        }
                        missingId = 2131231831;
                    } else {
                        missingId = 2131231726;
                    }
                }
            }
        }
        // This is reached only when a lookup failed, and the resource name makes the exception
        // message readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initParams() {


    }

    @Override
    public void initView() {
        // Because `ViewModelProvider(this)` is scoped to the fragment, the same `GalleryModel`
        // instance is returned when the view is rebuilt, and `view` is reassigned each time.
        GalleryModel model = new ViewModelProvider(this).get(GalleryModel.class);
        model.view = this;
        setModel(model);


        ArrayList<Integer> bannerImages = new ArrayList<>();
        bannerImages.add(R.drawable.banner01); // 本地图片资源
        bannerImages.add(R.drawable.banner02); // 本地图片资源
        bannerImages.add(R.drawable.banner03); // 本地图片资源
        bannerImages.add(R.drawable.banner04); // 本地图片资源

        LocalImgBannerAdapter adapter = new LocalImgBannerAdapter(getActivity(), bannerImages);

         // Tying the banner to the view lifecycle owner lets it follow the view's lifecycle; it
         // auto-loops every 5000 ms with grey dots and a white selected dot.
         binding.banner1.setAdapter(adapter) .addBannerLifecycleObserver(getViewLifecycleOwner()).isAutoLoop(true) .setIndicator(new CircleIndicator(getContext())) .setLoopTime(5000) .setIndicatorNormalColor(Color.parseColor("#999999"))
                .setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));

        // Tabs and pages are built only when `AccountSp` reports non-empty tabs; otherwise the
        // pager gets no adapter and the tab strip stays empty.
        if (!TextUtils.isEmpty(AccountSp.getAppTabs())){
            Gson gson = new Gson();
            // read the serialized tab list stored as Base64 under "appTab"
            Object tabsObject = null;
            // If the key is absent, or decoding or deserializing fails, `tabsObject` stays null
            // and an empty list is used, which gives an adapter with no pages.
            if (SpHelper.preferences.contains("appTab")) {
                byte[] bytes = Base64.decode(SpHelper.preferences.getString("appTab", null), 0);
                ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
                ObjectInputStream objectStream = null;
                try {
                    objectStream = new ObjectInputStream(byteStream);
                    tabsObject = objectStream.readObject();
                } catch (IOException | ClassNotFoundException e) {
                    tabsObject = null;
                } finally {
                    // The byte stream and the object stream are closed separately, so a failed
                    // `ObjectInputStream` constructor still has its byte stream closed.
                    try {
                        byteStream.close();
                        if (objectStream != null) {
                            objectStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The cast is unchecked, so the elements are checked as `AppTab` only when the loop
            // reads them.
            List<AppTab> list = tabsObject != null ? (List<AppTab>) tabsObject : new ArrayList<>();
            FragmentAdapter adapter2 = new FragmentAdapter(this);

            // Each entry adds its page and its tab view in the same pass, which keeps tab index i
            // matched to page i.
            for (AppTab appTab:list){
                int position=appTab.getTabId();
                Bundle bundle = new Bundle();
                bundle.putInt("tabId", position);
                TabFragment fragment = new TabFragment();
                fragment.setArguments(bundle);
                if (adapter2.fragments != null) {
                    adapter2.fragments.add(fragment);
                }
                ViewGroup tabLayout = binding.tabLayout;
                String tabName = appTab.getTabName();
                // Inflating with a null parent means the item root's layout attributes are not
                // applied; `addView` then supplies the tab layout's defaults.
                View child = getLayoutInflater().inflate(R.layout.item_dsl_tab_test, null);
                TextView tv_title = (TextView) child.findViewById(R.id.tv_title);
                tv_title.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color282828));
                tv_title.setText(tabName);
                tabLayout.addView(child);
            }

            // 设置适配器
            binding.viewPager.setAdapter(adapter2);
            new ViewPager2Delegate(binding.viewPager, binding.tabLayout, Boolean.FALSE);
            // apply the tab config, creating it first if needed
            DslTabLayout tabLayout = binding.tabLayout;
            ViewHolderInitializer configCallback = new ViewHolderInitializer(this);
            // The config is created only when none exists, so a repeated `initView` reuses the
            // existing config instead of replacing it.
            if (tabLayout.getTabLayoutConfig() == null) {
                tabLayout.setTabLayoutConfig(new GalleryViewHolder(tabLayout));
            }
            GalleryViewHolder tabLayoutConfig = tabLayout.getTabLayoutConfig();
            if (tabLayoutConfig != null) {
                configCallback.invoke(tabLayoutConfig);
            }
            // The style is refreshed after the config callback so that tabs already added take on
            // the configured style.
            tabLayout.getDslSelector().updateStyle();

        }
        binding.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `free_trial` defaults to true, so the first tap on a fresh install posts the
                // free-make event and hides the button instead of opening `VipActivity`.
                if (SpHelper.getBoolean("free_trial",true)){
                    EventBus.Holder.INSTANCE.with("EVENT_SHOW_FREE_MAKE").postValue("EVENT_SHOW_FREE_MAKE");

               binding.textView1.setVisibility(View.GONE);

                }else {
                    startActivity(new Intent(requireActivity(), VipActivity.class));
                }

            }
        });
    }
    /**
     * This only ever shows the button: it needs the trial used up, no active VIP and the audit
     * switch on. The null check covers calls made before the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!SpHelper.getBoolean("free_trial",true) && !AccountSp.isVipAvailable() && AccountSp.isAuditSwitch() ) {
                if (binding != null && binding.textView1 != null) {
                    binding.textView1.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Returns the fragment itself, not the view lifecycle owner.
     */
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Accesses `binding` without a null check, so it relies on `onCreateView` having bound the
        // views.
        binding.banner1.start();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with `onStart`, so the banner loops only while the fragment is started.
        binding.banner1.stop();


    }
}
