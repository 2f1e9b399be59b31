package listpage;

import com.bralarix.cn.data.entity.FileInfo;

import java.util.ArrayList;

import mvp.BaseView;

/**
 * A paged record list (history, my works, community submissions).
 */
public interface ListPageView extends BaseView<ListModel> {

    void onListLoaded(ArrayList<FileInfo.TemplateListBean> list, boolean isLoadMore);

    void onLoadFailed();

    /**
     * Reloads from the first page.
     */
    void onRefresh();

    /**
     * A first page with no records; lists without an empty state show nothing more.
     */
    default void onEmpty() {
    }
}
