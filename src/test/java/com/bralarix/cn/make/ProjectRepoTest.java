/*
 * Stores Midjourney projects through ProjectRepo on the app's Room database, then settles one as a
 * success and one as a failure. Inserts and reads run through StandIn.io off the main thread.
 * inProgress checks whether a task id is in the repo's list of Midjourney projects still in
 * progress. The two update calls are made from the test thread and take effect later, so the test
 * polls before checking completed and the stored failure text.
 */
package com.bralarix.cn.make;

import static com.bralarix.cn.StandIn.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bralarix.cn.data.dao.CoreDatabase;
import com.bralarix.cn.data.dao.project.Project;
import com.bralarix.cn.data.dao.project.ProjectRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** A Midjourney project kept through ProjectRepo: stored, read back, then marked done or failed. */
@RunWith(RobolectricTestRunner.class)
public class ProjectRepoTest {

    /**
     * Sets only the fields the test reads back, with isMj at 1 marking a Midjourney project. Every
     * other field keeps its default.
     */
    static Project mj(String taskId) {
        Project p = new Project();
        p.taskId = taskId;
        p.prompt = "a cat";
        p.isMj = 1;
        return p;
    }

    /**
     * Matches by taskId.equals, so list entries with a null taskId are passed over. The query runs
     * through io off the main thread.
     */
    static boolean inProgress(ProjectRepo repo, String taskId) throws Exception {
        return io(() -> repo.getProjectIsMjProgressList().stream().anyMatch(p -> taskId.equals(p.taskId)));
    }

    @Test
    public void storedProjectIsReadBackThenSettled() throws Exception {
        ProjectRepo repo = ProjectRepo.build(CoreDatabase.getInstance(RuntimeEnvironment.getApplication()).projectDao());
        // getNewEntityData returns the stored project, whose id the store has filled in.
        Project saved = io(() -> repo.getNewEntityData(mj("repo-done")));
        io(() -> repo.getNewEntityData(mj("repo-failed")));
        assertNotNull(saved.getId());
        Project back = io(() -> repo.getProject("repo-done"));
        assertEquals("a cat", back.prompt);
        assertNotNull(back.getDateCreated());
        assertTrue(inProgress(repo, "repo-done"));

        // The updates are not finished when these calls return. The loop polls up to 100 times at
        // 20 ms, about 2 s, and stops as soon as neither project is in progress.
        repo.updateImageSuccess("repo-done");
        repo.updateCreateFailed("repo-failed", "绘画制作失败");
        for (int i = 0; i < 100 && (inProgress(repo, "repo-done") || inProgress(repo, "repo-failed")); i++) {
            Thread.sleep(20);
        }
        assertFalse(inProgress(repo, "repo-done"));
        assertEquals(2, io(() -> repo.getProject("repo-done")).completed);
        Project failed = io(() -> repo.getProject("repo-failed"));
        // A failure stores completed -1 and puts the message into ctime, against 2 for a success.
        assertEquals(-1, failed.completed);
        assertEquals("绘画制作失败", failed.ctime);
    }
}
