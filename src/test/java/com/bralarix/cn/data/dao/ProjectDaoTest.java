package com.bralarix.cn.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bralarix.cn.data.dao.project.Project;
import com.bralarix.cn.data.dao.project.ProjectDao;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Executors;

/** Projects stored through the Room database and read back by task id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProjectDaoTest {

    @Test
    public void newProjectIsStoredAndReadBack() throws Exception {
        ProjectDao dao = CoreDatabase.getInstance(RuntimeEnvironment.getApplication()).projectDao();
        DateTime created = new DateTime(1_700_000_000_000L);
        Project project = new Project();
        project.setTaskId("task-1");
        project.setPrompt("a cat");
        project.setDateCreated(created);
        project.setLastUpdated(created);

        // Room refuses queries on the main thread.
        Project stored = Executors.newSingleThreadExecutor().submit(() -> {
            dao.insertReturnIds(project);
            Project read = dao.queryProjectById("task-1");
            dao.updateTaskIdSaveStatus("task-1");
            assertTrue(dao.queryAllDatas().isEmpty());
            return read;
        }).get();

        assertNotNull(stored.getId());
        assertEquals("a cat", stored.getPrompt());
        assertEquals(created, stored.getDateCreated());
    }
}
