package refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more listener of the app's lists, as SmartRefreshLayout's OnLoadMoreListener.
 */
public interface RefreshCallback extends OnLoadMoreListener {

    void refreshData();

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }
}
