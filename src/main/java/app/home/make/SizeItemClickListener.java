/*
 * Handles a tap on one size option, either for the comic screen's SizeAdapter (type 0) or for the
 * picture screen's PictureSizeAdapter. A user without VIP who picks a size other than 1:2 or 9:16
 * only gets a VipTipDialog, and nothing else changes. Otherwise every bean in the fragment's size
 * list is cleared and the tapped index is marked. The bean's width and height are copied into the
 * fragment, and the adapter redraws all rows.
 */
package app.home.make;

import android.view.View;

import androidx.camera.core.impl.utils.futures.DialogPermissionCallbacks;

import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.home.view.ComicFragment;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;
import com.bralarix.cn.widget.dialog.VipTipDialog;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;

public final class SizeItemClickListener implements View.OnClickListener {

    // 0: size list of the comic screen, otherwise size list of the picture screen
    public final int type;
    /**
     * Kept as a raw RCommonAdapter; onClick casts it by type, so a type that does not match the
     * adapter throws ClassCastException.
     */
    public final RCommonAdapter adapter;
    public final HomeInfo.SizeListBean bean;
    /**
     * Position in the fragment's size list that this option marks; it must be a valid index there.
     */
    public final int index;

    public SizeItemClickListener(RCommonAdapter adapter, HomeInfo.SizeListBean bean, int index, int type) {
        this.type = type;
        this.adapter = adapter;
        this.bean = bean;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                SizeAdapter sizeAdapter = (SizeAdapter) adapter;
                HomeInfo.SizeListBean sizeListBean = bean;
                int index = this.index;
                // Without VIP only the 1:2 and 9:16 sizes may be chosen
                if (!AccountSp.isVipAvailable() && !sizeListBean.getSizeName().equals("1:2") && !sizeListBean.getSizeName().equals("9:16")) {
                    VipTipDialog writingTipDialog = new VipTipDialog(sizeAdapter.fragment.requireActivity(), true,
                            "\u4f4e\u81f30.01/\u5929\uff0c\u7545\u4eab\u65e0\u9650\u7ed8\u753b\uff0c\u4e0d\u9650\u5236\u4f5c\u753b\u6b21\u6570",
                            new DialogPermissionCallbacks(sizeAdapter, 5));
                    writingTipDialog.show();
                    return;
                }
                // Only the comic branch clicks the fragment's confirmButton, and it does so before
                // the selection changes.
                sizeAdapter.fragment.binding.confirmButton.performClick();
                // Clearing every bean first leaves a single isSelect set; for example, tapping
                // index 2 after index 0 leaves only index 2 marked.
                for (int i = 0; i < sizeAdapter.fragment.sizeInfoList.size(); i++) {
                    sizeAdapter.fragment.sizeInfoList.get(i).isSelect = false;
                }
                sizeAdapter.fragment.sizeInfoList.get(index).isSelect = true;
                try {
                    sizeAdapter.fragment.width = sizeListBean.width;
                    sizeAdapter.fragment.height = sizeListBean.height;
                } catch (Exception e) {
                }
                // A full redraw is needed because two rows change: the old selection and the new
                // one.
                sizeAdapter.notifyDataSetChanged();
            }
            break;
            default: {
                PictureSizeAdapter pictureSizeAdapter = (PictureSizeAdapter) adapter;
                HomeInfo.SizeListBean sizeListBean = bean;
                int index = this.index;
                if (!AccountSp.isVipAvailable() && !sizeListBean.getSizeName().equals("1:2") && !sizeListBean.getSizeName().equals("9:16")) {
                    VipTipDialog writingTipDialog = new VipTipDialog(pictureSizeAdapter.fragment.requireActivity(), true,
                            "\u4f4e\u81f30.01/\u5929\uff0c\u7545\u4eab\u65e0\u9650\u7ed8\u753b\uff0c\u4e0d\u9650\u5236\u4f5c\u753b\u6b21\u6570",
                            new DialogPermissionCallbacks(pictureSizeAdapter, 6));
                    writingTipDialog.show();
                    return;
                }
                // The same single-selection rule as the comic branch, applied to the fragment's
                // sizeList.
                for (int i = 0; i < pictureSizeAdapter.fragment.sizeList.size(); i++) {
                    pictureSizeAdapter.fragment.sizeList.get(i).isSelect = false;
                }
                pictureSizeAdapter.fragment.sizeList.get(index).isSelect = true;
                try {
                    // Here the size goes to imageWidth and imageHeight, not to the width and
                    // height fields used on the comic fragment.
                    pictureSizeAdapter.fragment.imageWidth = sizeListBean.width;
                    pictureSizeAdapter.fragment.imageHeight = sizeListBean.height;
                } catch (Exception e) {
                }
                pictureSizeAdapter.notifyDataSetChanged();
            }
            break;
        }
    }
}
