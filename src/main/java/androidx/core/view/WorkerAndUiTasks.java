/*
 * Runs one of several small tasks from a single Runnable, chosen by an integer kind that is fixed
 * at construction together with an untyped target. Kind 1 polls a remote image result in a
 * blocking loop and reports the outcome through project repository updates and EventBus events.
 * Kinds 0, 2 and 3 each do one short action, and every other kind reports an upload failure. The
 * target must match the type the chosen branch casts to, or a ClassCastException follows.
 */
package androidx.core.view;


import app.picture.DispatchRunnable;

import app.home.make.UploadCallback2;

import common.EventBus;
import util.ActivityUtils;

import android.text.TextUtils;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.dao.project.Project;
import com.bralarix.cn.data.entity.MidJourneyBean;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.service.GetPictureService;
import com.bralarix.cn.service.model.GetPicModel;
import com.bralarix.cn.ui.home.image.ImageResultListActivity;
import com.bralarix.cn.ui.home.view.MidJourneyFragment;

import java.util.HashMap;
import java.util.List;

/** Runs the work selected by {@code kind} on {@code target}. */
public final class WorkerAndUiTasks implements Runnable {
  /**
   * Read once per run; every value other than 0 to 3 reaches the default branch.
   */
  public final int kind;
  public final Object target;

  public WorkerAndUiTasks(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        // core-ktx's View.postDelayed(delay, action) runnable: runs the Kotlin action.
        ((kotlin.jvm.functions.Function0) this.target).invoke();
        break;
      }
      case 1: {
        GetPictureService service = (GetPictureService) this.target;
        // The id read here is sent on every poll, but the emptiness check below rereads the stored
        // id, so clearing it ends polling at the next non-null response.
        String mjTaskId = UserDataSp.getMJTaskId();
        // Poll the task result every 6 seconds until it succeeds or fails
        while (true) {
          try {
            while (true) {
              GetPicModel model = service.model;
              HashMap map = new HashMap<>(2);
              map.put("taskId", mjTaskId);
              ApiResponse<MidJourneyBean> response = (ApiResponse) model.picSource.getApi()
                  .fetchThumbnailResult(map).execute().body();
              // A null body skips all checks and waits for the next poll.
              if (response != null) {
                if (TextUtils.isEmpty(UserDataSp.getMJTaskId())) {
                  return;
                }
                // Code 1000007 is not 1, 1003704 or 3, so after queuing the UI runnable it also
                // reaches the failure branch and stops polling.
                if (response.getCode() == 1000007) {
                  ActivityUtils.runOnUiThread(new app.tasks.NetworkType(0));
                }
                if (response.getCode() == 1) {
                  MidJourneyBean data = response.getData();
                  // Code 1 with null data is polled again like a pending result.
                  if (data != null) {
                    model.projectRepo.updateImageSuccess(mjTaskId);
                    EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_SUCCESS").postValue(data);
                    return;
                  }
                } else if (response.getCode() != 1003704 && response.getCode() != 3) {
                  model.projectRepo.updateCreateFailed(mjTaskId, response.getMsg());
                  EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_FAIL").postValue(response.getMsg());
                  return;
                }
              }
              Thread.sleep(6000);
            }
          } catch (Exception e) {
            // wait one poll interval, then retry
            if (!app.tasks.PollPause.afterFailure(e, 6000)) {
              // A false result from afterFailure ends the task; true lets the outer loop resume
              // polling.
              return;
            }
          }
        }
      }
      case 2: {
        ImageResultListActivity activity = (ImageResultListActivity) this.target;
        activity.shareImage();
        break;
      }
      case 3: {
        MidJourneyFragment fragment = (MidJourneyFragment) this.target;
        try {
          // If this lookup throws, the exception is caught and nothing is dispatched to the UI.
          List<Project> list = fragment.presenter.getMjProgressProjects();
          ActivityUtils.runOnUiThread(new DispatchRunnable(fragment, list, 1));
        } catch (Exception e) {
        }
        break;
      }
      default: {
        UploadCallback2 callback = (UploadCallback2) this.target;
        // The dialog is dismissed only if it is showing, before the fixed failure toast.
        if (callback.fragment.fragment.loadingDialog.isShowing()) {
          callback.fragment.fragment.loadingDialog.dismiss();
        }
        callback.fragment.fragment.showToast("\u53c2\u8003\u56fe\u4e0a\u4f20\u5931\u8d25");
        break;
      }
    }
  }
}
