package contract;

import listpage.ListPageView;

/**
 * The "my works" list, which also pages on.
 */
public interface FilesView extends ListPageView {

    void onLoadMore();
}
