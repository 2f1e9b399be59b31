/*
 * Shows a paged, pull-to-refresh grid of gallery items for one category. `onCreateView` reads the
 * `category` argument, shows a loading indicator and attaches `NewAdapter` over the shared `items`
 * list. It registers refresh and load-more listeners built around this fragment, then loads the
 * first page. `loadData` requests ten items per page, replaces or appends to `items`, and finishes
 * the matching refresh indicator.
 */
package com.bralarix.cn.ui.gallery.view;

import ZalteVik.DeviceIdHelper;

import callback.ApiCallback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.ScreenCallbacks;

import com.bralarix.cn.base.BaseFragment;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.databinding.FragmentHotBinding;
import com.bralarix.cn.ui.adapter.NewAdapter;
import com.bralarix.cn.widget.ExpandStaggeredManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import app.api.GalleryApi;
import network.RetrofitClient;
import app.ui2.MultiCallback;

public class NewFragment extends BaseFragment {
    public static final int START_PAGE = 0;
    public FragmentHotBinding binding;
    public NewAdapter adapter;
    public String category;


    /**
     * Holds the page most recently requested; it is 0 until the first load sets it to 1.
     */
    public int pageNum;



    /**
     * The same list instance is handed to the adapter, so it is mutated in place and then
     * announced with `notifyDataSetChanged`, never reassigned.
     */
    public ArrayList items = new ArrayList<>();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHotBinding.inflate(inflater, container);
        // The arguments must be supplied: a fragment created without them fails here.
        category = getArguments().getString("category");


        // Dismissed in `onComplete` of the request started below.
        DeviceIdHelper.showLoading(requireActivity());
        adapter = new NewAdapter(getActivity(), items);

        ExpandStaggeredManager layoutManager = new ExpandStaggeredManager();
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new ScreenCallbacks(this));
        binding.refreshLayout.setOnLoadMoreListener(new MultiCallback(this, 1));
        // The first load is a refresh, so it requests page 1.
        loadData(false);
        return binding.getRoot();
    }

    /**
     * A refresh always restarts at page 1; load-more advances first, and onError restores the page
     * from before the request. Example: at page 3, load-more requests 4; if it fails, pageNum
     * returns to 3.
     */
    public void loadData(boolean isLoadMore) {
        final int previousPage = pageNum;
        if (isLoadMore) {
            ++pageNum;

        } else {
            pageNum = 1;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);

        // Only the exact category "最新" requests new items; any other value, including null,
        // requests hot ones.
        if (TextUtils.equals("最新", category)) {
            map.put("isNew", true);
            map.put("isHot", false);
        } else {
            map.put("isHot", true);
            map.put("isNew", false);
        }

        ((GalleryApi) RetrofitClient.getRetrofit()
                .create(GalleryApi.class))
                .fetchGallery(map)
                .observe(getViewLifecycleOwner(), new BaseObserver<>(new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        ApiResponse data = (ApiResponse) result;
                        // A null response or null data leaves `items` and the adapter untouched.
                        if (null != data && null != data.getData()) {
                            // A refresh clears the list first so page 1 replaces the old content,
                            // while load-more appends.
                            if (!isLoadMore) {
                                items.clear();

                            }
                            // An empty page adds nothing but keeps the advanced `pageNum`: at page
                            // 3, an empty page 4 leaves `pageNum` at 4, so the next load-more asks
                            // for page 5.
                            if (!((ArrayList) data.getData()).isEmpty()) {

                                items.addAll((Collection) data.getData());

                            }
                            adapter.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void onError(String message) {
                        pageNum = previousPage;
                    }

                    @Override
                    public void onComplete() {
                        // Finishes only the indicator that matches the kind of request, while the
                        // loading dialog is dismissed either way.
                        DeviceIdHelper.dismissLoading();
                        if (isLoadMore) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }));
    }


    @Override
    public void initView() {


    }

    @Override
    public void initParams() {



    }

    @Override
    public void initData() {




    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view; `onCreateView` creates a new one.
        binding = null;
    }
}
