/*
 * isLoadMore tells the view whether to append or replace. It also decides whether an empty result
 * counts as an empty list.
 */
package historydata;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.ui.history.model.HistoryModel;

import java.util.ArrayList;

import callback.ApiCallback;

/**
 * A page of the record list (HistoryModel.loadList), passed on to the model's view.
 */
public class ListLoadCallback extends ApiCallback<ApiResponse<ArrayList<FileInfo.TemplateListBean>>> {
    public final HistoryModel model;
    public final boolean isLoadMore;

    public ListLoadCallback(HistoryModel model, boolean isLoadMore) {
        this.model = model;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onSuccess(ApiResponse<ArrayList<FileInfo.TemplateListBean>> response) {
        ArrayList<FileInfo.TemplateListBean> list = response.getData();
        // The list goes to the view even when it is null or empty.
        model.view.onListLoaded(list, isLoadMore);
        // Example: an empty first page calls onEmpty, while an empty later page only reaches
        // onListLoaded.
        if (!isLoadMore && (list == null || list.isEmpty())) {
            model.view.onEmpty();
        }
    }

    @Override
    public void onError(String msg) {
        // The error message is not passed on.
        model.view.onLoadFailed();
    }
}
