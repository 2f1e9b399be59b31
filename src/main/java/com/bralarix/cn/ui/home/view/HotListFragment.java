/*
 * Inflates a layout whose root is a LinearLayout holding one banner, binds it by hand, and in
 * initView feeds the banner five empty strings through HotBannerAdapter. initView dereferences
 * binding, so it needs onCreateView to have run and must not run after onDestroyView sets binding
 * to null. The banner does not loop on its own and shows side pages, with the same ResourcesUtils
 * offset passed for all three spacing arguments.
 */
package com.bralarix.cn.ui.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseFragment;
import com.bralarix.cn.databinding.FragmentHotListBinding;
import com.bralarix.cn.ui.adapter.HotBannerAdapter;
import com.youth.banner.Banner;

import java.util.ArrayList;

import util.ResourcesUtils;

public class HotListFragment extends BaseFragment {
    public FragmentHotListBinding binding;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_list, container, false);
        // A missing banner stops inflation with a NullPointerException naming the resource.
        Banner banner = (Banner) ViewBindings.findChildViewById(view, R.id.banner);
        if (banner == null) {
            String resourceName = view.getResources().getResourceName(R.id.banner);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast directly, so a layout whose root is not a LinearLayout throws here.
        LinearLayout layout = (LinearLayout) view;
        binding = new FragmentHotListBinding(layout, banner);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding=null;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        // Five empty placeholders, so the banner's pages come from the adapter's layout rather
        // than from these values.
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < 5 ; i++) {
            items.add("");
        }
        // Registering this fragment as lifecycle observer ties the banner to the fragment's
        // lifecycle, and auto-looping is turned off.
        binding.banner.setAdapter(new HotBannerAdapter(requireActivity(),items)).addBannerLifecycleObserver(this)
                .isAutoLoop(false)
                .setBannerGalleryEffect(ResourcesUtils.getGalleryOffset(requireContext()),ResourcesUtils.getGalleryOffset(requireContext()),ResourcesUtils.getGalleryOffset(requireContext()),1f);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
