package listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * SmartRefreshLayout's load-more listener, called by the app as onRefresh(layout).
 */
public interface ActionCallback extends OnLoadMoreListener {

    void onRefresh(RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onRefresh(refreshLayout);
    }
}
