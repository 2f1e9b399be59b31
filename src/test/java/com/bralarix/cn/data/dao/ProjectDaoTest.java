/*
 * Stores one Project through the Room ProjectDao of the app's CoreDatabase singleton and reads it
 * back by task id. It then marks that task saved and checks that the full list no longer holds it.
 * Every DAO call runs inside StandIn.io, which returns the row that was read to the test thread
 * for the field checks.
 */
package com.bralarix.cn.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.bralarix.cn.StandIn;
import com.bralarix.cn.data.dao.project.Project;
import com.bralarix.cn.data.dao.project.ProjectDao;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** Projects stored through the Room database and read back by task id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProjectDaoTest {

    @Test
    public void newProjectIsStoredAndReadBack() throws Exception {
        ProjectDao dao = CoreDatabase.getInstance(RuntimeEnvironment.getApplication()).projectDao();
        // A fixed instant, so comparing after the round trip shows the stored date comes back
        // equal to the millisecond.
        DateTime created = new DateTime(1_700_000_000_000L);
        Project project = new Project();
        project.setTaskId("dao-task");
        project.setPrompt("a cat");
        project.setDateCreated(created);
        project.setLastUpdated(created);

        // Room refuses queries on the main thread.
        Project stored = StandIn.io(() -> {
            dao.insertReturnIds(project);
            Project read = dao.queryProjectById("dao-task");
            // After this call, no row from queryAllDatas may carry the task id. So that query
            // leaves out a task once updateTaskIdSaveStatus has marked it.
            dao.updateTaskIdSaveStatus("dao-task");
            for (Project p : dao.queryAllDatas()) {
                assertNotEquals("dao-task", p.getTaskId());
            }
            return read;
        });

        // A non-null id shows the insert gave the row a key.
        assertNotNull(stored.getId());
        assertEquals("a cat", stored.getPrompt());
        assertEquals(created, stored.getDateCreated());
    }
}
