/*
 * Shows one tab's image list, loaded a page at a time. onCreateView reads the tab id from the
 * arguments and gives the shared images list to an ImgAdapter on a staggered layout. It hooks
 * pull-to-refresh and load-more to loadImages, then starts the first load. Each loadImages call
 * moves pageNum, requests ten items for this tab through GalleryApi, and replaces or extends
 * images before notifying the adapter. When the request ends, it hides the loading indicator and
 * stops whichever refresh animation started it.
 */
package com.bralarix.cn.ui.gallery.view;

import ZalteVik.DeviceIdHelper;

import callback.ApiCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bralarix.cn.base.BaseFragment;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.databinding.FragmentHotBinding;
import com.bralarix.cn.ui.adapter.ImgAdapter;
import com.bralarix.cn.widget.ExpandStaggeredManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import app.api.GalleryApi;

import network.RetrofitClient;

public class TabFragment extends BaseFragment {
    public FragmentHotBinding binding;
    public int tabId;
    public ImgAdapter adapter;
    /**
     * The adapter is given this same list object, so loadImages must change it in place and then
     * notify; assigning a new list here would leave the adapter showing the old one.
     */
    public ArrayList images = new ArrayList<>();

    public static final int INITIAL_PAGE = 0;
    /**
     * Pages are counted from 1: a refresh sets 1 and each load-more adds one, so a refresh
     * followed by two load-mores requests pages 1, 2 and 3.
     */
    public int pageNum;

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    public void loadImages(boolean loadMore) {
        final int previousPage = pageNum;
        if (loadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", 10);
        params.put("pageNum", pageNum);
        params.put("tabId", tabId);
        GalleryApi api = RetrofitClient.getRetrofit().create(GalleryApi.class);
        api.fetchExampleList(params).observe(getViewLifecycleOwner(), new BaseObserver<>(new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                ApiResponse response = (ApiResponse) result;
                if (response != null && response.getData() != null) {
                    // Old images are cleared only once a refresh has returned data, so a refresh
                    // that fails or returns null leaves the current list on screen.
                    if (!loadMore) {
                        images.clear();
                    }
                    if (!((ArrayList) response.getData()).isEmpty()) {
                        images.addAll((Collection) response.getData());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorMessage) {
                // A failure restores the page from before the request, so a retried load-more asks
                // for the same page and a failed refresh keeps the pages still shown.
                pageNum = previousPage;
            }

            @Override
            public void onComplete() {
                DeviceIdHelper.dismissLoading();
                if (loadMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        }));
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHotBinding.inflate(inflater, container);
        Bundle args = getArguments();
        // The fragment must be created with an arguments Bundle; if the "tabId" key is absent,
        // getInt gives 0.
        tabId = args.getInt("tabId");
        DeviceIdHelper.showLoading(requireActivity());
        adapter = new ImgAdapter(getActivity(), images);
        ExpandStaggeredManager gridLayoutManager = new ExpandStaggeredManager();
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadImages(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadImages(true);
        });
        // The first load runs in refresh mode, so it requests page 1 and ends with finishRefresh.
        loadImages(false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
