/*
 * Popup that shows one task result image at full screen width, shaped to its template's aspect
 * ratio. The constructor fits the preview view through a ConstraintSet ratio, asks the view
 * model's loader for the image at matching pixel size, and closes on a tap on the layout or the
 * back key.
 */
package com.bralarix.cn.widget.loading;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bralarix.cn.data.entity.FileInfo;

import app.component.GenerateViewModel;
import app.component.ImageLoader;

import razerdp.basepopup.BasePopupWindow;

import util.ScreenUtils;

public class LoadingPreviewDialog extends BasePopupWindow {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public LoadingPreviewDialog(Context context, GenerateViewModel viewModel, FileInfo.TemplateListBean templateListBean, FileInfo.TaskResultList taskResult) {
        super(context);
        setContentView(createPopupById(2131427609));
        setPopupFadeEnable(true);
        setOutSideDismiss(true);
        setOutSideTouchable(false);
        setBackPressEnable(true);
        ImageView previewView = getContentView().findViewById(2131231204);
        ConstraintLayout constraintLayout = getContentView().findViewById(2131231465);
        //按照模板的固定比例设置图片现实
        int width = templateListBean.getWidth();
        int height = templateListBean.getHeight();
        // A zero width falls back to 960 by 1568 for both the ratio and the requested size, which
        // also keeps the division below from dividing by zero.
        if (width == 0) {
            width = 960;
            height = 1568;
        }
        // Multiplying before dividing keeps integer precision: a 1080-pixel screen with a 960 by
        // 1568 template gives 1080 * 1568 / 960 = 1764.
        int dHeight = ScreenUtils.getScreenWidth(context) * height / width;
        String ratio = width + ":" + height;
        ConstraintSet constraintSet = new ConstraintSet();
        // The clone copies the layout's current constraints, so applyTo writes them back with only
        // the image ratio changed.
        constraintSet.clone(constraintLayout);
        constraintSet.setDimensionRatio(2131231204, ratio);
        constraintSet.applyTo(constraintLayout);
        ImageLoader imageLoader = viewModel.load(taskResult.getTaskResult());
        imageLoader.override(ScreenUtils.getScreenWidth(context), dHeight);
        imageLoader.crossFade();
        imageLoader.centerCrop();
        imageLoader.into(previewView);

        constraintLayout.setOnClickListener(view -> dismiss());
    }
}
