/*
 * Applies a style list response to the picture generation fragment, mirroring the other
 * api.ApiCallback style callback. It refills styleList and clears historyList, selects a style by
 * the requested spanCount id or else the first entry, and calls selectStyle for entries named
 * generateButton. It then clears both request fields and toggles the prompt layout by whether any
 * style arrived.
 */
package app.home.make;

import android.text.TextUtils;
import android.view.View;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;

import java.util.List;

// 风格列表回调
public final class StyleListCallback3 extends api.ApiCallback {
    public final PictureGenerateFragment fragment;

    public StyleListCallback3(PictureGenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        ApiResponse<List<HomeStyleInfo>> response = (ApiResponse<List<HomeStyleInfo>>) o;
        // 处理风格列表响应数据
        if (response != null && response.getData() != null) {
            List<HomeStyleInfo> data = response.getData();
            if (null != data) {
                fragment.styleList.clear();
                fragment.historyList.clear();
                // The position is reset before refilling, so it is -1 whenever no entry ends up
                // selected.
                fragment.selectedStylePosition = -1;
                fragment.styleList.addAll(data);
                // With no requested id the first style becomes the default; with an empty list
                // nothing is selected.
                if (fragment.spanCount == 0) {
                    if (fragment.styleList.size() > 0) {
                        fragment.styleList.get(0).isSelect = true;
                        fragment.selectedStylePosition = 0;
                    }
                } else {
                    for (int i = 0; i < fragment.styleList.size(); i++) {
                        // Matching does not stop at the first hit. Each equal id is flagged, and
                        // the last index wins.
                        if (fragment.styleList.get(i).getStyleId() == fragment.spanCount) {
                            fragment.styleList.get(i).isSelect = true;
                            fragment.selectedStylePosition = i;
                        }
                    }
                }
                fragment.styleAdapter.notifyDataSetChanged();
                for (int i = 0; i < fragment.styleList.size(); i++) {
                    if (!TextUtils.isEmpty(fragment.generateButton)) {
                        // Each entry whose name equals generateButton is passed to selectStyle, so
                        // duplicates trigger repeated calls.
                        if (fragment.styleList.get(i).getStyleName().equals(fragment.generateButton)) {
                            PictureGenerateFragment.selectStyle(fragment, i);
                        }
                    }
                }
                // Clearing here makes the requested id and name single-use, even when they matched
                // nothing.
                fragment.spanCount = 0;
                fragment.generateButton = "";

                // 如果列表为空，隐藏提示语布局，否则显示
                if (fragment.styleList.isEmpty()) {
                    fragment.binding.promptLayout.setVisibility(View.GONE);
                } else {
                    fragment.binding.promptLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
