package contract;

import com.bralarix.cn.data.dao.project.Project;

import java.util.List;

/**
 * Model of the Midjourney, avatar and 4-up pick screens (MJModel).
 */
public interface MidJourneyPresenter {

    void loadStyles();

    /**
     * Loads the size choices with their point prices.
     */
    void loadSizes();

    void getUserInfo();

    List<Project> getMjProgressProjects();

    void deleteByTaskId(String taskId);
}
