/*
 * Handles a successful style-list response for RealPersonFragment by rebuilding the fragment's
 * style list and selection state, then refreshing the adapter and the list's visibility.
 */
package app.home.make;

import android.text.TextUtils;

import callback.ApiCallback;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.ui.home.view.RealPersonFragment;

import java.util.List;

public final class RealPersonStyleCallback extends ApiCallback {
    public final RealPersonFragment fragment;

    public RealPersonStyleCallback(RealPersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        ApiResponse o = (ApiResponse) result;
        List list;
        // A null response or null data leaves the fragment untouched.
        if (o != null && o.getData() != null && (list = (List) o.getData()) != null) {
            this.fragment.styles.clear();
            this.fragment.styleIds.clear();
            this.fragment.selectedIndex = -1;
            this.fragment.styles.addAll(list);
            // A selectedStyleId of 0 means no preset, so the first style is selected; otherwise
            // every style with that id is marked, selectedIndex ends at the last match, and it
            // stays -1 if nothing matches.
            if (this.fragment.selectedStyleId == 0) {
                if (this.fragment.styles.size() > 0) {
                    this.fragment.styles.get(0).isSelect = true;
                    this.fragment.selectedIndex = 0;
                }
            } else {
                for (int i = 0; i < this.fragment.styles.size(); i = i + 1) {
                    if (this.fragment.styles.get(i).getStyleId() == this.fragment.selectedStyleId) {
                        this.fragment.styles.get(i).isSelect = true;
                        this.fragment.selectedIndex = i;
                    }
                }
            }
            this.fragment.styleAdapter.notifyDataSetChanged();
            // Each style whose name equals a non-empty pendingStyleName is handed to selectStyle
            // by its index.
            for (int i = 0; i < this.fragment.styles.size(); i = i + 1) {
                if (!TextUtils.isEmpty(this.fragment.pendingStyleName) && this.fragment.styles.get(i).getStyleName().equals(this.fragment.pendingStyleName)) {
                    RealPersonFragment.selectStyle(this.fragment, i);
                }
            }
            // Both presets are cleared so they apply to this response only, not to later reloads.
            this.fragment.selectedStyleId = 0;
            this.fragment.pendingStyleName = "";
            if (!this.fragment.styles.isEmpty()) {
                this.fragment.binding.styleRecyclerView.setVisibility(0);
            } else {
                this.fragment.binding.styleRecyclerView.setVisibility(8);
            }
        }
    }
}
