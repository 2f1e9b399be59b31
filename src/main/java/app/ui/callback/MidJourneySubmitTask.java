/*
 * UI-thread step that turns the thumbnail the user picked into a MidJourney job. It refuses to
 * start while the fetched progress list has entries, then builds a Project from the activity's
 * MidJourneyBean and the chosen thumbnail's chooseId, queues it on the picture service's mjPool,
 * and opens MakeProgressActivity flagged as a MidJourney run.
 */
package app.ui.callback;

import android.content.Intent;
import android.text.TextUtils;

import androidx.camera.core.impl.HdImageOrAlipayRunnable;

import com.bralarix.cn.data.dao.project.Project;
import com.bralarix.cn.data.entity.MidJourneyBean;
import com.bralarix.cn.service.GetPictureService;
import com.bralarix.cn.ui.MidJourneySelectActivity;
import com.bralarix.cn.ui.home.view.MakeProgressActivity;

import java.util.List;

public final class MidJourneySubmitTask implements Runnable {
    public final MidJourneySelectActivity activity;
    public final List list;
    public final int position;

    @Override
    public final void run() {
        MidJourneySelectActivity midJourneySelectActivity = this.activity;
        int i = this.position;
        midJourneySelectActivity.getClass();
        // A non-empty list means progress projects already exist, so only a toast is shown and no
        // new job starts.
        if (this.list.size() > 0) {
            midJourneySelectActivity.showToast(midJourneySelectActivity.getString(2131820813));
            return;
        }
        // position indexes thumbnailInfos; an index outside that list throws before any work
        // happens.
        String str = midJourneySelectActivity.midJourneyBean.thumbnailInfos.get(i).chooseId;
        if (TextUtils.isEmpty(str)) {
            midJourneySelectActivity.showToast("输入为空");
            return;
        }
        // Stored records for this mjId are deleted before the new job is queued.
        this.activity.presenter.deleteByTaskId(this.activity.midJourneyBean.mjId);
        GetPictureService.LocalBinder localBinder = this.activity.pictureBinder;
        MidJourneyBean midJourneyBean = this.activity.midJourneyBean;
        String str2 = midJourneyBean.prompt;
        String str3 = midJourneyBean.styleName;
        String str4 = midJourneyBean.mjId;
        localBinder.getClass();
        Project project = new Project();
        project.taskId = str4;
        project.chooseId = str;
        project.ctime = localBinder.service.getString(2131821093);
        project.prompt = str2;
        project.styleName = str3;
        project.isMj = 1;
        GetPictureService getPictureService = localBinder.service;
        // Submission only queues the work on mjPool; the progress screen opens without waiting for
        // it to run.
        getPictureService.mjPool.submit(new HdImageOrAlipayRunnable(getPictureService, project, 2));
        Boolean bool = Boolean.TRUE;
        Intent intent = new Intent(this.activity, MakeProgressActivity.class);
        intent.putExtra("isMj", bool);
        this.activity.startActivity(intent);
    }

    public MidJourneySubmitTask(MidJourneySelectActivity midJourneySelectActivity, List list2, int i) {
        this.activity = midJourneySelectActivity;
        this.list = list2;
        this.position = i;
    }
}
