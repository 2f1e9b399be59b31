/*
 * Applies a home-info API response to the picture generation fragment. When the response carries
 * sizes, it replaces the fragment's size list, marks the first size selected, refreshes the size
 * adapter, and fills four labels with that size scaled up. When it carries prompt examples, it
 * stores them on the fragment.
 */
package app.home.make;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;

// 主页信息回调
public final class HomeInfoCallback extends callback.ApiCallback {
    public final PictureGenerateFragment fragment;

    public HomeInfoCallback(PictureGenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        ApiResponse<HomeInfo> response = (ApiResponse<HomeInfo>) o;
        // 尺寸
        if (response.getData().getSizeList() != null && response.getData().getSizeList().size() > 0) {
            fragment.sizeList.clear();
            fragment.sizeList.addAll(response.getData().getSizeList());
            if (fragment.sizeList.size() > 0) {
                // The first size starts selected, so the base width and height below come from the
                // default choice.
                fragment.sizeList.get(0).isSelect = true;
            }
            fragment.sizeAdapter.notifyDataSetChanged();
            // Width and height are read from the adapter's first data entry, cast to a size bean,
            // right after the adapter has been notified of the refilled list.
            fragment.imageWidth = ((HomeInfo.SizeListBean) fragment.sizeAdapter.mDatas.get(0)).width;
            fragment.imageHeight = ((HomeInfo.SizeListBean) fragment.sizeAdapter.mDatas.get(0)).height;
            // Each label shows the base size times 2, 4, 6 or 8. For example, 512 by 768 gives
            // 1024*1536 for 2x and 4096*6144 for 8x.
            fragment.binding.sizeText2x.setText(fragment.imageWidth * 2 + "*" + fragment.imageHeight * 2);
            fragment.binding.sizeText4x.setText(fragment.imageWidth * 4 + "*" + fragment.imageHeight * 4);
            fragment.binding.sizeText6x.setText(fragment.imageWidth * 6 + "*" + fragment.imageHeight * 6);
            fragment.binding.sizeText8x.setText(fragment.imageWidth * 8 + "*" + fragment.imageHeight * 8);
        }
        // 提示词
        if (response.getData().getPromptExamples() != null && response.getData().getPromptExamples().size() > 0) {
            // Examples are stored only when the list is non-empty, so an empty list leaves the
            // previous examples in place.
            fragment.promptExamples = response.getData().getPromptExamples();
            Math.random();
            fragment.promptExamples.size();
        }

    }
}
