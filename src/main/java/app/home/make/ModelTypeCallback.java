/*
 * Refreshes ComicFragment's style grid from a server style list, keeping the selected index in
 * step with it: -1 while empty, 0 once filled.
 */
package app.home.make;

import android.view.View;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.ui.home.view.ComicFragment;

import java.util.List;

import callback.ApiCallback;

/**
 * 漫画风格列表回调: replaces the styles and selects the first one; an empty list hides the
 * style grid.
 */
public final class ModelTypeCallback extends ApiCallback {
    public final ComicFragment fragment;

    public ModelTypeCallback(ComicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleResponse(Object data) {
        // A null list leaves the current styles and selection untouched.
        List<HomeStyleInfo> styles = (List<HomeStyleInfo>) ((ApiResponse) data).getData();
        if (styles == null) {
            return;
        }
        fragment.styleList.clear();
        // Reset first, so an empty list leaves no stale selection.
        fragment.selectedStyleIndex = -1;
        fragment.styleList.addAll(styles);
        if (!styles.isEmpty()) {
            // The flag is set on the incoming item, which addAll has just placed at index 0.
            styles.get(0).isSelect = true;
            fragment.selectedStyleIndex = 0;
        }
        fragment.styleAdapter.notifyDataSetChanged();
        fragment.binding.recyclerView2.setVisibility(styles.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
