/*
 * Fills ComicFragment's size list from server data, selects the first size, and labels four
 * resolution tabs with its width and height scaled by 2, 4, 6 and 8.
 */
package app.home.make;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.ui.home.view.ComicFragment;

import callback.ApiCallback;

/**
 * 漫画尺寸列表回调: the sizes, the first one selected, and the four tabs labelled with its
 * multiples.
 */
public final class SizeStyleCallback extends ApiCallback {
    public final ComicFragment fragment;

    public SizeStyleCallback(ComicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleResponse(Object data) {
        HomeInfo info = (HomeInfo) ((ApiResponse) data).getData();
        // A missing or empty size list leaves the list, selection and labels as they were.
        if (info.getSizeList() != null && info.getSizeList().size() > 0) {
            fragment.sizeInfoList.clear();
            fragment.sizeInfoList.addAll(info.getSizeList());
            fragment.sizeInfoList.get(0).isSelect = true;
            fragment.sizeAdapter.notifyDataSetChanged();
            // The first size becomes the selection and the base for every tab label.
            fragment.width = fragment.sizeInfoList.get(0).width;
            fragment.height = fragment.sizeInfoList.get(0).height;
            // For a 512 by 768 base, the labels read 1024*1536, 2048*3072, 3072*4608 and
            // 4096*6144.
            fragment.binding.textView1.setText((fragment.width * 2) + "*" + (fragment.height * 2));
            fragment.binding.textView2.setText((fragment.width * 4) + "*" + (fragment.height * 4));
            fragment.binding.textView3.setText((fragment.width * 6) + "*" + (fragment.height * 6));
            fragment.binding.textView4.setText((fragment.width * 8) + "*" + (fragment.height * 8));
        }
    }
}
