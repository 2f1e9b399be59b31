/*
 * Handles a tap on one size item of SizeAdapter3. Without an active VIP, sizes other than "1:2"
 * and "9:16" only open a VIP tip dialog. Otherwise the tapped position becomes the only selected
 * bean in the fragment's sizeList, its width and height are copied to the fragment, and the
 * adapter redraws.
 */
package app.home.make;

import android.view.View;

import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.widget.dialog.VipTipDialog;

public final class SizeItemClickListener2 implements View.OnClickListener {
    public final SizeAdapter3 adapter;
    public final HomeInfo.SizeListBean bean;
    public final int position;

    @Override
    public final void onClick(View v) {
        SizeAdapter3 adapter2 = adapter;
        HomeInfo.SizeListBean bean2 = bean;
        int position2 = position;
        if (!AccountSp.isVipAvailable() && !bean2.getSizeName().equals("1:2") && !bean2.getSizeName().equals("9:16")) {
            VipTipDialog dialog = new VipTipDialog(adapter2.fragment.requireActivity(), true, "低至0.01/天，畅享无限绘画，不限制作画次数", new androidx.core.view.inputmethod.CallbackDispatcher(adapter2, 8));
            dialog.showDialog();
            return;
        }
        // The default size tab is clicked programmatically before the list selection changes, so
        // its own click handling runs first.
        adapter2.fragment.binding.defaultSizeTab.performClick();
        for (int i = 0; i < adapter2.fragment.sizeList.size(); i++) {
            ((HomeInfo.SizeListBean) adapter2.fragment.sizeList.get(i)).isSelect = false;
        }
        ((HomeInfo.SizeListBean) adapter2.fragment.sizeList.get(position2)).isSelect = true;
        try {
            adapter2.fragment.width = bean2.width;
            adapter2.fragment.height = bean2.height;
        } catch (Exception e) {
        }
        // A full refresh, so every row rebinds with its new isSelect flag.
        adapter2.notifyDataSetChanged();
    }

    public SizeItemClickListener2(SizeAdapter3 adapter2, HomeInfo.SizeListBean bean2, int position2) {
        adapter = adapter2;
        bean = bean2;
        position = position2;
    }

}
