/*
 * Handles a tap on a size tile. A non-VIP user who picks a size other than 1:2 or 9:16 gets a VIP
 * tip dialog and nothing else changes. Otherwise it clicks the preview view, marks only the tapped
 * entry selected in the activity's sizes list, copies the entry's width and height into the
 * activity, refreshes the size labels and redraws the grid.
 */
package app.home.make;

import android.view.View;

import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.widget.dialog.VipTipDialog;
import app.ui2.MultiCallback;

import java.util.Objects;

public final class SizeClickListener implements View.OnClickListener {
    public final SizeAdapter2 adapter;
    public final HomeInfo.SizeListBean bean;
    public final int position;

    public SizeClickListener(SizeAdapter2 sizeAdapter2, HomeInfo.SizeListBean sizeListBean, int i) {
        this.adapter = sizeAdapter2;
        this.bean = sizeListBean;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SizeAdapter2 sizeAdapter2 = this.adapter;
        HomeInfo.SizeListBean sizeListBean = this.bean;
        int i = this.position;
        // Without VIP only the 1:2 and 9:16 sizes can be chosen
        if (!AccountSp.isVipAvailable() && !sizeListBean.getSizeName().equals("1:2") && !sizeListBean.getSizeName().equals("9:16")) {
            new VipTipDialog(Objects.requireNonNull(sizeAdapter2.activity), true,
                    "\u4f4e\u81f30.01/\u5929\uff0c\u7545\u4eab\u65e0\u9650\u7ed8\u753b\uff0c\u4e0d\u9650\u5236\u4f5c\u753b\u6b21\u6570",
                    new MultiCallback(sizeAdapter2, 5)).show();
            return;
        }
        sizeAdapter2.activity.binding.previewView.performClick();
        // Every flag is cleared before the tapped one is set, which keeps exactly one size
        // selected. The position indexes the activity's sizes list, so the adapter's rows must
        // line up with that list.
        for (int i2 = 0; i2 < sizeAdapter2.activity.sizes.size(); i2++) {
            ((HomeInfo.SizeListBean) sizeAdapter2.activity.sizes.get(i2)).isSelect = false;
        }
        ((HomeInfo.SizeListBean) sizeAdapter2.activity.sizes.get(i)).isSelect = true;
        try {
            // Any exception while setting the size or labels is swallowed, and the selection
            // change is still redrawn below.
            sizeAdapter2.activity.width = sizeListBean.width;
            sizeAdapter2.activity.height = sizeListBean.height;
            sizeAdapter2.activity.updateSizeLabels();
        } catch (Exception unused) {
        }
        sizeAdapter2.notifyDataSetChanged();
    }
}
