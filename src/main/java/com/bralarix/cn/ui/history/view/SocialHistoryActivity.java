/*
 * Lists community records page by page, ten at a time, using the same HistoryModel as the history
 * grid but with a vertical PullLoadMoreRecyclerView. The layout views are checked by hand in
 * initView. initData then attaches the model and the adapter and loads the first page, and
 * initListener wires the back button. Tapping a record's history action passes its task id to
 * queryTask, and a success there calls onRefresh, which posts a community refresh event and
 * reloads page one.
 */
package com.bralarix.cn.ui.history.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.databinding.ActivityCommunityRecordBinding;
import com.bralarix.cn.ui.adapter.SocialHistoryAdapter;
import com.bralarix.cn.ui.history.model.HistoryModel;

import java.util.ArrayList;
import java.util.HashMap;

import common.EventBus;

import listpage.ListModel;
import listpage.ListPageView;

public class SocialHistoryActivity extends BaseActivity implements ListPageView {
    public static final int DEFAULT_FLAGS = 0;

    public ActivityCommunityRecordBinding binding;
    public final ArrayList<FileInfo.TemplateListBean> items = new ArrayList<>();
    public ListModel listModel;
    public SocialHistoryAdapter adapter;
    public int page;

    @Override
    public void initView() {
        View view = getLayoutInflater().inflate(2131427358, null, false);
        // id names the first required view that was not found
        int id = 2131231174;
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, 2131231174);
        if (backImage != null) {
            // id is updated before each lookup so that the error names the view that was not
            // found.
            id = 2131231493;
            PullLoadMoreRecyclerView recordList = (PullLoadMoreRecyclerView) ViewBindings.findChildViewById(view, 2131231493);
            if (recordList != null) {
                id = R.id.tv_title;
                if (ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    binding = new ActivityCommunityRecordBinding(root, backImage, recordList);
                    setContentView(root);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        // The model needs this activity as its view before any request, because it observes on
        // getLifecycleOwner.
        HistoryModel model = new ViewModelProvider(this).get(HistoryModel.class);
        model.view = this;
        setListModel(model);
        adapter = new SocialHistoryAdapter(this, items);
        // Each history tap sends the record's task id to the model, which refreshes this screen on
        // success.
        adapter.historyListener = taskId -> listModel.queryTask(taskId);
        binding.recordList.setLinearLayout();
        binding.recordList.setAdapter(adapter);
        binding.recordList.setPullRefreshEnable(true);
        binding.recordList.setPushRefreshEnable(true);
        binding.recordList.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The first page loads here rather than in initView, because the model and the adapter are
        // attached only in this method.
        loadPage(false);
    }

    @Override
    public void initListener() {
        binding.backImage.setOnClickListener(view -> finish());
    }

    @Override
    public void onListLoaded(ArrayList<FileInfo.TemplateListBean> list, boolean isLoadMore) {
        // A null list leaves both the items and the pull indicator unchanged. Otherwise a refresh
        // replaces the items and a load-more appends them.
        if (list != null) {
            if (!isLoadMore) {
                items.clear();
            }
            if (!list.isEmpty()) items.addAll(list);
            adapter.notifyDataSetChanged();
            binding.recordList.setPullLoadMoreCompleted();
        }
    }

    @Override
    public void onLoadFailed() {
        // Steps the page back after a failure. If a load-more went from page 2 to page 3 and
        // failed, the next load-more asks for page 3 again.
        page--;
    }

    public void setListModel(Object o) {
        this.listModel = (ListModel) o;
    }

    /**
     * Unlike the fragment, this keeps no earlier page, so onLoadFailed can only decrement.
     */
    public void loadPage(boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        HashMap<String, Object> queryMap = new HashMap<>(1);
        queryMap.put("pageNum", page);
        queryMap.put("pageSize", 10);
        listModel.loadList(queryMap, loadMore);
    }

    @Override
    public void onRefresh() {
        // Tells other screens that listen on refresh_community to reload before this list reloads
        // page one.
        EventBus.Holder.INSTANCE.with("refresh_community").postValue("refresh_community");
        loadPage(false);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
