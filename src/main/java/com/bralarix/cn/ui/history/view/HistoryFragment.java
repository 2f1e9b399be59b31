/*
 * Shows history items in a two-column grid with pull-to-refresh and load-more, asking for ten
 * items per page through a HistoryModel that answers with onListLoaded or onLoadFailed. While its
 * view exists, the fragment keeps a picture service bound, and after each load it may hand one
 * pending task to that service. Event-bus messages, onRefresh and onResume reload page one, except
 * for the first resume after a result screen opens. page and previousPage are shared by loadPage
 * and onLoadFailed so that a failed request can be undone.
 */
package com.bralarix.cn.ui.history.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bralarix.cn.base.BaseFragment;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.databinding.FragmentDashboardBinding;
import com.bralarix.cn.service.GetPictureService;
import com.bralarix.cn.ui.adapter.HistoryAdapter;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.history.model.HistoryModel;

import java.util.ArrayList;
import java.util.HashMap;

import app.dialog.ConfirmDialog;

import common.EventBus;

import ZalteVik.DeviceIdHelper;

import historyevents.ConfirmAction;
import success.CreateSuccessObserver;
import task.HaveTaskObserver;

import listpage.ListModel;

import listpage.ListPageView;

import failure.CreateFailObserver;

public class HistoryFragment extends BaseFragment implements ListPageView {
    public static final int DEFAULT_FLAGS = 0;

    public FragmentDashboardBinding binding;
    public ListModel listModel;

    public int page;
    private int previousPage;
    public HistoryAdapter adapter;
    public final ArrayList<FileInfo.TemplateListBean> items = new ArrayList<>();
    public GetPictureService.LocalBinder pictureService;
    private PictureServiceConnection serviceConnection;

    /**
     * Set when a result screen is opened, so the next onResume skips one reload; onResume clears
     * it again.
     */
    public boolean skipRefresh = false;

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
        HistoryModel model = new ViewModelProvider(this).get(HistoryModel.class);
        model.view = this;
        setListModel(model);

        // Bound on the activity, so onDestroyView must unbind it on the same activity.
        Intent intent = new Intent(requireActivity(), GetPictureService.class);
        serviceConnection = new PictureServiceConnection();
        requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        adapter = new HistoryAdapter(getActivity(), items);
        adapter.listener = new HistoryAdapter.TemplateActionListener() {
            @Override
            public void onTemplateClick(FileInfo.TemplateListBean bean) {
                skipRefresh = true;
                ShareResultActivity.start(getActivity(), bean, true, 1);
            }

            @Override
            public void onUrlClick(String url) {
                // The dialog's listener receives the fragment and the tapped url.
                ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), getString(2131820966), getString(2131821096));
                confirmDialog.listener = new ConfirmAction(HistoryFragment.this, url);
            }
        };
        binding.recyclerView1.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView1.setAdapter(adapter);
        binding.smartRefreshLayout1.setOnRefreshListener(refreshLayout -> loadPage(false));
        binding.smartRefreshLayout1.setOnLoadMoreListener(refreshLayout -> loadPage(true));
        // Dismissed again in onListLoaded, once the answer to the first request arrives.
        DeviceIdHelper.showLoading(requireActivity());

        // Each of these bus keys is observed here; refresh_history reloads page one.
        EventBus.Holder.INSTANCE.with("refresh_history").observe(getViewLifecycleOwner(), o -> onRefresh());
        EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_SUCCESS").observe(this, new CreateSuccessObserver(this, 0));
        EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_FAIL").observe(this, new CreateFailObserver(this, 0));
        EventBus.Holder.INSTANCE.with("EVENT_CREATE_IMAGE_SUCCESS").observe(this, new HaveTaskObserver(this, 0));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onListLoaded(ArrayList<FileInfo.TemplateListBean> list, boolean isLoadMore) {
        DeviceIdHelper.dismissLoading();
        // A refresh replaces the items and a load-more appends. A null list clears everything,
        // even on a load-more.
        if (list != null) {
            if (!isLoadMore) items.clear();
            if (!list.isEmpty()) items.addAll(list);
        } else {
            items.clear();
        }
        adapter.notifyDataSetChanged();
        if (isLoadMore) {
            binding.smartRefreshLayout1.finishLoadMore();
        } else {
            binding.smartRefreshLayout1.finishRefresh();
        }

        // Finds the first item with no task results, a nonzero mjId and no stored MJ task id,
        // stores that item's task id and asks the service to resume. The loop stops after that
        // item, so at most one task is resumed per load. Nothing happens while the service is
        // unbound.
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (pictureService != null && items.get(i).getTaskResultList() == null && items.get(i).getMjId() != 0 && TextUtils.isEmpty(UserDataSp.getMJTaskId())) {
                    UserDataSp.setMJTaskId(items.get(i).getTaskId());
                    pictureService.resumeTasks();
                    break;
                }
            }
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onLoadFailed() {
        // Restore the page from before the request, so the next load-more asks for the same page
        // again. Both indicators are stopped because the failed load may have been either kind.
        page = previousPage;
        binding.smartRefreshLayout1.finishLoadMore();
        binding.smartRefreshLayout1.finishRefresh();
    }

    public void setListModel(Object o) {
        this.listModel = (ListModel) o;
    }

    public void loadPage(boolean loadMore) {
        // Saved so onLoadFailed can undo the change. For example, at page 3 a load-more asks for
        // page 4, and if it fails page is back to 3.
        previousPage = page;
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        HashMap<String, Object> queryMap = new HashMap<>(1);
        // The request asks for page number page with a fixed size of 10, so page 2 covers items 11
        // to 20.
        queryMap.put("pageNum", page);
        queryMap.put("pageSize", 10);
        listModel.loadList(queryMap, loadMore);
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDashboardBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds only once; clearing the connection and the binder stops a second unbind and any
        // later use of the dead service.
        if (serviceConnection != null) {
            requireActivity().unbindService(serviceConnection);
            serviceConnection = null;
            pictureService = null;
        }
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one on every resume, except the single resume that follows a tap on a
        // template.
        if (!skipRefresh) {
            loadPage(false);
        } else {
            skipRefresh = false;
        }
    }

    @Override
    public void onRefresh() {
        loadPage(false);
    }

    public final class PictureServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Cast to the service's local binder; it stays null until the connection succeeds and
            // again after a disconnect.
            pictureService = (GetPictureService.LocalBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            pictureService = null;
        }
    }
}
