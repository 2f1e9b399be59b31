package com.bralarix.cn.make;

import static com.bralarix.cn.StandIn.SERVER;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import com.bralarix.cn.StandIn;
import com.bralarix.cn.account.Accounts;
import com.bralarix.cn.data.dao.CoreDatabase;
import com.bralarix.cn.data.dao.project.Project;
import com.bralarix.cn.data.dao.project.ProjectRepo;
import com.bralarix.cn.ui.home.image.ImageChooseListActivity;
import com.bralarix.cn.ui.home.image.ImageResultListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** A task's pictures kept in Room are chosen, kept on the stand-in, and shown in the result gallery. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    /**
     * Reading SERVER in a static field initialises StandIn when the test class loads, before any
     * test runs.
     */
    static final Object STAND_IN = SERVER;

    @Test
    public void chosenPicturesAreKeptAndShown() throws Exception {
        Accounts.login("13800000064");
        // One free use covers the single task submitted next.
        SERVER.grantFreeUses("13800000064", 1);
        String taskId = MidjourneyTest.start("apps/aiPainting/paintingTask/sd/submit", "application/json",
                "{\"userPrompt\":\"a garden\",\"modelType\":3}");
        Project project = new Project();
        project.taskId = taskId;
        project.prompt = "a garden";
        project.width = 768;
        project.height = 768;
        project.taskResultList = "[{\"taskResult\":\"" + System.getProperty("api.base.url") + "images/" + taskId
                + "_0.png\",\"taskSign\":\"0\"}]";
        ProjectRepo repo = ProjectRepo.build(CoreDatabase.getInstance(RuntimeEnvironment.getApplication()).projectDao());
        // The row is inserted off the main thread before the choose screen opens, because the
        // screen loads it by task id.
        StandIn.io(() -> repo.getNewEntityData(project));

        ImageChooseListActivity choose = Robolectric.buildActivity(ImageChooseListActivity.class,
                new Intent().putExtra("taskId", taskId)).setup().get();
        // Tapping the select icon of row 0 counts one selection, and tapping the title then starts
        // the result gallery.
        StandIn.await(() -> choose.resultList.size() == 1);
        MakeTest.tapRow(choose.binding.imageList, 0, com.bralarix.cn.R.id.select_icon);
        assertEquals(1, choose.selectedCount);
        choose.binding.titleText.performClick();

        Intent shown = MidjourneyTest.started(ImageResultListActivity.class);
        // on a device the record with its picture list crosses to the next screen in a parcel
        Parcel parcel = Parcel.obtain();
        // Writing the extras to a parcel makes the test fail if the record or its picture list
        // cannot be flattened as on a device. The parcel is recycled right after.
        shown.getExtras().writeToParcel(parcel, 0);
        parcel.recycle();
        ImageResultListActivity gallery = Robolectric.buildActivity(ImageResultListActivity.class, shown).setup().get();
        // The gallery shows the project's prompt as hint text and one result.
        assertEquals("a garden", gallery.binding.hintText.getText().toString());
        assertEquals(1, gallery.taskResults.size());
        // completed reaching 2 shows the choice settled the Room project.
        MidjourneyTest.awaitLong(() -> MidjourneyTest.stored(taskId).completed == 2);
    }
}
