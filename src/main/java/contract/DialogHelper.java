package contract;

import java.util.HashMap;

/**
 * Model of the result-choosing and result-list screens (ImgModel).
 */
public interface DialogHelper {

    /**
     * Submits the results the user chose to keep ({taskId, taskSign}).
     */
    void loadSamples(HashMap params);

    /**
     * Publishes the result to the community ({taskId}).
     */
    void loadPicture(HashMap params);

    /**
     * Claims the reward for a share.
     */
    void claimShareReward();

    void getProjectData(String id);

    void updateTaskIdSaveStatus(String uuid);
}
