package com.luck.picture.lib;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.ui.adapter.ImageChooseListAdapter;
import com.bralarix.cn.ui.adapter.SocialHistoryAdapter;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.home.image.ImageChooseListActivity;

import app.dialog.ScreenshotPermissionCallback;
import app.permission.PermissionUtils;

/**
 * Click on a part of a row or dialog; kind picks the owner: 3 a result's select icon, 4 a community
 * record's publish label, 5 the save button of the QR-code dialog.
 */
public final class ItemActionClickDispatcher implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final int kind;

    public ItemActionClickDispatcher(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                ImageChooseListAdapter chooseAdapter = (ImageChooseListAdapter) owner;
                ((ImageChooseListActivity) chooseAdapter.context).toggleSelect(chooseAdapter.taskResults.indexOf(item));
                return;
            }
            case 4: {
                // The record opens on the result screen, where it can be published.
                SocialHistoryAdapter historyAdapter = (SocialHistoryAdapter) owner;
                ShareResultActivity.start(historyAdapter.context, (FileInfo.TemplateListBean) item, false, 1);
                return;
            }
            default: {
                // Saving the QR code needs storage access first.
                Activity activity = (Activity) owner;
                PermissionUtils.requestPermission(activity, new ScreenshotPermissionCallback((ImageView) item, activity));
                return;
            }
        }
    }
}
