/*
 * Applies a style-list response to RealPersonFragment through a ResponseCallback, filling
 * fragment.styleList. It clears the list and styleIds, loads the new data and flags an initial
 * style: the first one when selectedStyleId is 0, otherwise the one whose id matches. It then
 * refreshes the adapter and calls selectStyle for any style named like pendingStyleName. It clears
 * both one-shot fields and shows the style container only if styles exist.
 */
package app.home.make;

import android.text.TextUtils;

import app.net.ResponseCallback;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.ui.home.view.RealPersonFragment;

import java.util.List;

public final class StyleListReloadHandler extends ResponseCallback<ApiResponse<List<HomeStyleInfo>>> {
    public final RealPersonFragment fragment;

    public StyleListReloadHandler(RealPersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleResponse(ApiResponse<List<HomeStyleInfo>> t) {
        List<HomeStyleInfo> data;
        // A missing response or missing data exits early, so the current list stays on screen.
        if (t == null || t.getData() == null || (data = t.getData()) == null) {
            return;
        }
        this.fragment.styleList.clear();
        this.fragment.styleIds.clear();
        // -1 remains the result when selectedStyleId matches no style in the new data.
        this.fragment.selectedIndex = -1;
        this.fragment.styleList.addAll(data);
        // An id of 0 means no specific style was requested. The first entry is chosen if the list
        // is non-empty.
        if (this.fragment.selectedStyleId == 0) {
            if (this.fragment.styleList.size() > 0) {
                this.fragment.styleList.get(0).isSelect = true;
                this.fragment.selectedIndex = 0;
            }
        } else {
            // The loop does not break, so with duplicate ids the last match decides selectedIndex
            // while every match keeps its flag.
            for (int i = 0; i < this.fragment.styleList.size(); i++) {
                if (this.fragment.styleList.get(i).getStyleId() == this.fragment.selectedStyleId) {
                    this.fragment.styleList.get(i).isSelect = true;
                    this.fragment.selectedIndex = i;
                }
            }
        }
        this.fragment.styleAdapter.notifyDataSetChanged();
        for (int i2 = 0; i2 < this.fragment.styleList.size(); i2++) {
            // The name match is checked only when pendingStyleName is non-empty, and each matching
            // index is passed to selectStyle.
            if (!TextUtils.isEmpty(this.fragment.pendingStyleName) && this.fragment.styleList.get(i2).getStyleName().equals(this.fragment.pendingStyleName)) {
                RealPersonFragment.selectStyle(this.fragment, i2);
            }
        }
        // These requests apply to one load only. Resetting them keeps a later reload from
        // reapplying a stale choice.
        this.fragment.selectedStyleId = 0;
        this.fragment.pendingStyleName = "";
        if (this.fragment.styleList.isEmpty()) {
            // An empty list hides the container with View.GONE; otherwise it is made visible.
            this.fragment.binding.styleContainer.setVisibility(8);
        } else {
            this.fragment.binding.styleContainer.setVisibility(0);
        }
    }
}
