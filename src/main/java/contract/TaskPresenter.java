package contract;

/**
 * Model of the task center (TaskModel).
 */
public interface TaskPresenter {

    void loadUserInfo();

    /**
     * Claims the market-rating reward (basic/getRewards type 3).
     */
    void loadTaskList();
}
