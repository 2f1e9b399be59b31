/*
 * Applies a style-list response to RealPersonFragment. It replaces fragment.styles with the new
 * data and chooses an initial selection from selectedStyleId, or the first style when that id is
 * 0. After refreshing the adapter, it calls selectStyle for any style whose name equals
 * pendingStyleName. Both of these one-shot fields are then cleared, so they affect only this load.
 * Finally the style container is hidden or shown depending on whether any styles arrived.
 */
package app.home.make;

import android.text.TextUtils;

import callback.ApiCallback;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.ui.home.view.RealPersonFragment;

import java.util.List;

public final class StyleListHandler extends ApiCallback<ApiResponse<List<HomeStyleInfo>>> {
    public final RealPersonFragment fragment;

    public StyleListHandler(RealPersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleResponse(ApiResponse<List<HomeStyleInfo>> t) {
        List<HomeStyleInfo> data;
        // A null response or null data returns early, leaving the old list and selection
        // untouched.
        if (t == null || t.getData() == null || (data = t.getData()) == null) {
            return;
        }
        this.fragment.styles.clear();
        this.fragment.styleIds.clear();
        // The selection is reset to -1 so it stays -1 if a requested id matches nothing.
        this.fragment.selectedIndex = -1;
        this.fragment.styles.addAll(data);
        // For example, with id 0 and three styles, the first is flagged and selectedIndex becomes
        // 0. With an empty list it stays -1.
        if (this.fragment.selectedStyleId == 0) {
            if (this.fragment.styles.size() > 0) {
                this.fragment.styles.get(0).isSelect = true;
                this.fragment.selectedIndex = 0;
            }
        } else {
            // When several styles share the id, each one is flagged and selectedIndex ends at the
            // last match.
            for (int i = 0; i < this.fragment.styles.size(); i++) {
                if (this.fragment.styles.get(i).getStyleId() == this.fragment.selectedStyleId) {
                    this.fragment.styles.get(i).isSelect = true;
                    this.fragment.selectedIndex = i;
                }
            }
        }
        this.fragment.styleAdapter.notifyDataSetChanged();
        for (int i2 = 0; i2 < this.fragment.styles.size(); i2++) {
            // This runs after the adapter refresh. selectStyle is called once for each style whose
            // name equals pendingStyleName, and an empty name matches nothing.
            if (!TextUtils.isEmpty(this.fragment.pendingStyleName) && this.fragment.styles.get(i2).getStyleName().equals(this.fragment.pendingStyleName)) {
                RealPersonFragment.selectStyle(this.fragment, i2);
            }
        }
        // Clearing these means a later load with no new request falls back to selecting the first
        // style.
        this.fragment.selectedStyleId = 0;
        this.fragment.pendingStyleName = "";
        if (this.fragment.styles.isEmpty()) {
            // 8 is View.GONE, and 0 below is View.VISIBLE.
            this.fragment.binding.styleContainer.setVisibility(8);
        } else {
            this.fragment.binding.styleContainer.setVisibility(0);
        }
    }
}
