/*
 * Runs image-generation work for bound clients on two cached thread pools, away from the main
 * thread. A client binds, receives a LocalBinder, and calls createProject to start a generation
 * job or resumeTasks to restart work for task ids kept in UserDataSp. Each runnable receives the
 * service itself, whose pools and model are public fields.
 */
package com.bralarix.cn.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.view.WorkerAndUiTasks;

import com.bralarix.cn.R;
import com.bralarix.cn.data.dao.project.Project;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.service.model.GetPicModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.tasks.GenerateImageRunnable;
import app.tasks.PollImageResultRunnable;

/*
 * image generator with background thread
 **/
public class GetPictureService extends Service {

    /**
     * Runs PollImageResultRunnable jobs; a cached pool reuses idle threads and adds one for each
     * extra concurrent job.
     */
    public final ExecutorService taskExecutor = Executors.newCachedThreadPool();

    /**
     * Runs generation jobs and the WorkerAndUiTasks job from resumeTasks, separate from the
     * polling pool.
     */
    public final ExecutorService mjPool = Executors.newCachedThreadPool();

    public GetPicModel model;

    public static final int defaultFlag = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Android calls onCreate before onBind, so the model is set before any binder method can
        // run.
        this.model = new GetPicModel(getApplication());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder points to the same service and pools.
        return new LocalBinder();
    }

    public final class LocalBinder extends Binder {

        public final GetPictureService service = GetPictureService.this;

        /**
         * Returns at once after submitting; styleName is only stored on the project, and viewAngle
         * and baseUrl only go to the runnable.
         */
        public void createProject(final String prompt, final String codes, final String portrait, final String styleName,
                                  final String viewAngle, final String nickname, final String baseUrl) {
            Project project = new Project();
            // The task id and create time start as placeholder resource strings.
            project.taskId = getString(R.string.project_id_default);
            project.ctime = getString(R.string.project_createtime_default);
            project.prompt = prompt;
            project.styleName = styleName;
            project.codes = codes;
            project.nickname = nickname;
            project.portrait = portrait;
            project.isMj = 1;

            mjPool.submit(
                    new GenerateImageRunnable(
                            GetPictureService.this,
                            prompt,
                            codes,
                            portrait,
                            viewAngle,
                            nickname,
                            baseUrl,
                            project
                    ));
        }

        public void resumeTasks() {
            // Resume polling for any task ids that were saved before the service stopped
            if (!TextUtils.isEmpty(UserDataSp.getTaskId())) {
                taskExecutor.submit(new PollImageResultRunnable(GetPictureService.this));
            }
            // The two checks are independent, so both jobs can be submitted in one call.
            if (!TextUtils.isEmpty(UserDataSp.getMJTaskId())) {
                mjPool.submit(new WorkerAndUiTasks(GetPictureService.this, 1));
            }
        }
    }
}
