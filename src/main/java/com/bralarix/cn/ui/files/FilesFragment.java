/*
 * Shows the signed-in user's history as a two-column grid with pull-to-refresh, fetching pages of
 * ten through a ListModel presenter. initView links a HistoryModel as presenter, builds the
 * adapter and subscribes to bus events that reload the first page. loadHistory sends the page
 * request, and the presenter answers through onListLoaded or onLoadFailed. pageNum and
 * previousPage are shared across these calls so that a failure can roll the page back.
 * returnedFromShare is set when a template opens the share screen, and it stops onResume from
 * reloading once on the way back.
 */
package com.bralarix.cn.ui.files;

import common.EventBus;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.ScreenCallbacks;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.FilesRefreshListener;
import com.bralarix.MainApplication;
import com.bralarix.cn.base.BaseHomeFragment;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.databinding.FragmentDashboardBinding;
import com.bralarix.cn.ui.adapter.HistoryAdapter;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.history.model.HistoryModel;

import java.util.ArrayList;
import java.util.HashMap;

import app.dialog.ConfirmDialog;

import ZalteVik.DeviceIdHelper;

import listpage.ListModel;
import contract.FilesView;

public class FilesFragment extends BaseHomeFragment implements FilesView {
    /**
     * One-based page last requested; it stays 0 until the first load.
     */
    public int pageNum;
    /**
     * Value of pageNum before the request in flight, put back by onLoadFailed.
     */
    private int previousPage;
    public static final int DEFAULT_INDEX = 0;
    public FragmentDashboardBinding binding;
    public ListModel presenter;
    public final ArrayList<FileInfo.TemplateListBean> dataList = new ArrayList<>();
    public HistoryAdapter adapter;
    /**
     * Set when a template opens the share screen; onResume reads it and then clears it.
     */
    public boolean returnedFromShare = false;

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        HistoryModel viewModel = new ViewModelProvider(this).get(HistoryModel.class);
        // The view model reports results back through this field, so it is linked before any load
        // can start.
        viewModel.view = FilesFragment.this;
        setPresenter(viewModel);

        adapter = new HistoryAdapter(getActivity(), dataList);
        adapter.listener = new HistoryAdapter.TemplateActionListener() {
            @Override
            public void onTemplateClick(FileInfo.TemplateListBean info) {
                // 跳转分享界面
                returnedFromShare = true;
                // The flag is set before leaving, because this fragment's onResume reads it when
                // the user comes back.
                ShareResultActivity.start(getActivity(), info, true, 1);
            }

            @Override
            public void onUrlClick(String url) {
                ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(),
                        getString(2131820966), getString(2131821096));
                confirmDialog.listener = new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Copies the tapped URL to the system clipboard as plain text labelled
                        // "url".
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("url", url);
                        clipboard.setPrimaryClip(clip);
                    }

                    public void onCancel() {

                    }
                };
            }
        };
        binding.recyclerView1.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView1.setAdapter(adapter);
        binding.smartRefreshLayout1.setOnRefreshListener(new FilesRefreshListener(this, 1));
        binding.smartRefreshLayout1.setOnLoadMoreListener(new ScreenCallbacks(this));

        // Each of these bus events reloads page one; this one is tied to the view lifecycle, the
        // others to the fragment's own lifecycle.
        EventBus.Holder.INSTANCE.with("refresh_history").observe(getViewLifecycleOwner(), aBoolean -> loadHistory(false)
        );
        EventBus.Holder.INSTANCE.with("EVENT_CREATE_IMAGE_SUCCESS").observe(this, aBoolean -> loadHistory(false));
        // A failed creation reloads only for a signed-in user.
        EventBus.Holder.INSTANCE.with("create_failed").observe(this, unused -> {
            if (AccountSp.isLogin()) {
                loadHistory(false);
            }
        });

        EventBus.Holder.INSTANCE.with("EVENT_PAINT_TASK_SUCCESS").observe(this, aBoolean -> {
            loadHistory(false);
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Anything that is not a ListModel throws ClassCastException here.
     */
    public void setPresenter(Object presenter) {
        this.presenter = (ListModel) presenter;
    }

    /**
     * When no one is signed in it returns without touching the page state. Example: with pageNum 2
     * and loadMore true, it sends pageNum 3 and keeps previousPage 2; a refresh always sends
     * pageNum 1.
     */
    public void loadHistory(final boolean loadMore) {
        if (!AccountSp.isLogin()) {
            return;
        }
        previousPage = pageNum;
        if (loadMore) {
            pageNum += 1;
        } else {
            pageNum = DEFAULT_INDEX + 1;
        }
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        presenter.loadList(params, loadMore);
    }

    @Override
    public void onListLoaded(ArrayList<FileInfo.TemplateListBean> list, boolean isMore) {
        DeviceIdHelper.dismissLoading();
        if (list != null) {
            if (!isMore) dataList.clear();
            if (!list.isEmpty()) dataList.addAll(list);
        } else {
            dataList.clear();
        }
        adapter.notifyDataSetChanged();
        if (isMore) {
            binding.smartRefreshLayout1.finishLoadMore();
        } else {
            binding.smartRefreshLayout1.finishRefresh();
        }
    }

    @Override
    public void onLoadFailed() {
        // Restores the page from before the request, so the next load-more asks for the same page
        // again and a failed refresh keeps the pages still shown.
        pageNum = previousPage;
        // Both indicators are stopped because the failure callback does not say which kind of load
        // failed.
        binding.smartRefreshLayout1.finishLoadMore();
        binding.smartRefreshLayout1.finishRefresh();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts from page one.
        loadHistory(false);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public Activity getHostActivity() {
        return requireActivity();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentDashboardBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is valid only between onCreateView and this point, so the fragment does not keep
        // the old view tree.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on resume only when the user is not coming back from the share screen and
        // launchCount equals 3; otherwise it clears the share flag so the next resume is judged
        // afresh.
        if (!returnedFromShare && MainApplication.instance.launchCount == 3) {
            loadHistory(false);
        } else {
            returnedFromShare = false; // 重置标志
        }

    }
}
