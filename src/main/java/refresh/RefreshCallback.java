package refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * SmartRefreshLayout's load-more listener, called by the app as refreshData().
 */
public interface RefreshCallback extends OnLoadMoreListener {

    void refreshData();

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }
}
