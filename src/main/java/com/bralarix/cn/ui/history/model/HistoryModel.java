/*
 * Bridges list screens to the history API: each method sends one request through the repository
 * and observes the result on the attached view's lifecycle owner. Loaded pages go to a
 * ListLoadCallback, and a successful delete or task request asks the view to refresh. The view
 * field must be set before any call, because every method reads its lifecycle owner from it.
 */
package com.bralarix.cn.ui.history.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.base.mvx.BaseViewModel;
import com.bralarix.cn.data.entity.req.DelReq;

import java.util.ArrayList;
import java.util.HashMap;

import callback.ApiCallback;

import historydata.HistoryRepository;
import historydata.ListLoadCallback;

import listpage.ListModel;

import listpage.ListPageView;

public class HistoryModel extends BaseViewModel implements ListModel {

    /**
     * Set by the hosting screen right after it obtains the model; used for the lifecycle owner and
     * for refreshing after a success.
     */
    public ListPageView view;//视图
    public HistoryRepository repository = new HistoryRepository();

    public HistoryModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadList(HashMap hashMap, boolean isLoadMore) {
        // isLoadMore is passed on to the callback so the view can tell whether to append to or
        // replace its items.
        repository.getApi().fetchRecordList(hashMap)
                .observe(view.getLifecycleOwner(),
                        new BaseObserver<>(new ListLoadCallback(this, isLoadMore)));
    }

    @Override
    public void deleteItem(String templateId) {
        DelReq req = new DelReq();
        // The request carries a list of ids, so the single id is wrapped in a one-element list.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(templateId);
        req.setIds(ids);
        repository.getApi().removeRecordsBatch(req)
                .observe(view.getLifecycleOwner(), new BaseObserver<>(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                view.onRefresh();
            }

            @Override
            public void onError(String msg) {
            }
        }));
    }

    @Override
    public void queryTask(String templateId) {
        HashMap<String, Object> queryMap = new HashMap<>(1);
        // Sends the given id under the key taskId to the remove-from-community endpoint and
        // reloads the view's list on success.
        queryMap.put("taskId", templateId);
        repository.getApi().removeFromCommunity(queryMap)
                .observe(view.getLifecycleOwner(), new BaseObserver<>(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                view.onRefresh();
            }

            @Override
            public void onError(String msg) {
            }
        }));
    }
}
