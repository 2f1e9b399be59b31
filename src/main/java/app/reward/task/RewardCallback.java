package app.reward.task;

import com.bralarix.cn.ui.mine.model.TaskModel;

import callback.ApiCallback;

/**
 * Answer of the task-centre reward claim (TaskModel.loadTaskList): a granted reward changes the
 * points, so the user info is loaded again.
 */
public class RewardCallback extends ApiCallback<Object> {
    public final TaskModel model;

    public RewardCallback(TaskModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(Object response) {
        model.loadUserInfo();
    }
}
