/*
 * Applies a HomeInfo response to the real-person fragment. A non-null size list replaces sizeList
 * with the first entry preselected, and the fragment takes the first adapter item's width and
 * height. Four size tabs then show those dimensions scaled by 2, 4, 6 and 8. A non-empty list of
 * prompt examples is stored on the fragment.
 */
package app.home.make;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.ui.home.view.RealPersonFragment;

import callback.ApiCallback;

/**
 * 尺寸列表回调
 */
public final class SizeListCallback extends ApiCallback {
    public final RealPersonFragment fragment;

    @Override
    public final void handleResponse(Object data) {
        ApiResponse response = (ApiResponse) data;
        if (((HomeInfo) response.getData()).getSizeList() != null) {
            this.fragment.sizeList.clear();
            this.fragment.sizeList.addAll(((HomeInfo) response.getData()).getSizeList());
            if (this.fragment.sizeList.size() > 0)
                this.fragment.sizeList.get(0).isSelect = true;
            this.fragment.sizeAdapter.notifyDataSetChanged();
            RealPersonFragment fragment = this.fragment;
            // Dimensions are read from the adapter's mDatas rather than from sizeList, so this
            // block relies on the adapter holding the refreshed items.
            if (fragment.sizeAdapter.mDatas.size() > 0) {
                fragment.width = ((HomeInfo.SizeListBean) fragment.sizeAdapter.mDatas.get(0)).width;
                fragment.height = ((HomeInfo.SizeListBean) fragment.sizeAdapter.mDatas.get(0)).height;
                // Example: a first entry of 512 by 768 labels the tabs 1024*1536, 2048*3072,
                // 3072*4608 and 4096*6144.
                fragment.binding.sizeTab2.setText((fragment.width * 2) + "*" + (fragment.height * 2));
                fragment.binding.sizeTab4.setText((fragment.width * 4) + "*" + (fragment.height * 4));
                fragment.binding.sizeTab6.setText((fragment.width * 6) + "*" + (fragment.height * 6));
                fragment.binding.sizeTab8.setText((fragment.width * 8) + "*" + (fragment.height * 8));
            }
        }
        if (((HomeInfo) response.getData()).getPromptExamples() != null
                && ((HomeInfo) response.getData()).getPromptExamples().size() > 0) {
            this.fragment.promptExamples = ((HomeInfo) response.getData()).getPromptExamples();
            Math.random();
            this.fragment.promptExamples.size();
        }
    }

    public SizeListCallback(RealPersonFragment fragment) {
        this.fragment = fragment;
    }
}
