/*
 * Runnable that, when run, passes its stored name and content to
 * ProjectRepo.runUpdateCreateFailed. The casts happen then, so repo must be a ProjectRepo and
 * content a String.
 */
package app.reporting;

import com.bralarix.cn.data.dao.project.ProjectRepo;

public final class UpdateCreateFailedTask implements Runnable {
    public final Object repo;
    public final String name;
    public final Object content;

    public UpdateCreateFailedTask(String name, Object repo, Object content) {
        this.repo = repo;
        this.name = name;
        this.content = content;
    }

    @Override
    public void run() {
        ProjectRepo.runUpdateCreateFailed((ProjectRepo) repo, name, (String) content);
    }
}
