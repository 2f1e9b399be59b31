/*
 * Runnable that branches on type. For 0 it marks a ProjectRepo task as saved, with the payload as
 * the taskId. For any other value it dismisses the activity's loading dialog, copies the selected
 * item's name into the template's style name and opens ShareResultActivity. The target and payload
 * must match the type, or the casts throw ClassCastException. The activity branch touches a
 * dialog, so it belongs on the main thread.
 */
package com.bralarix.cn.data.dao.project;

import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.ui.freeshare.FreeNewActivity;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;

import java.io.Serializable;

public final class ProjectTaskRunnable implements Runnable {
    /**
     * 0 = ProjectRepo, otherwise FreeNewActivity
     */
    public final int type;
    public final Object target;
    public final Serializable payload;

    public ProjectTaskRunnable(Object target, Serializable payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ProjectRepo.runUpdateTaskIdSaveStatus((ProjectRepo) target, (String) payload);
                break;
            }
            default: {

                FreeNewActivity activity = (FreeNewActivity) target;

                FileInfo.TemplateListBean templateListBean = (FileInfo.TemplateListBean) payload;

                activity.loadingDialog.dismiss();

                // The selectedPosition field must index into chooseItems, or get throws.
                templateListBean.setStyleName(activity.chooseItems.get(activity.selectedPosition).name);

                ShareResultActivity.start(activity, templateListBean, true, 2);
            }
        }
    }
}
