package contract;

import mvp.BaseView;

/**
 * Task center screen (TaskActivity, TaskFragment).
 */
public interface NetworkType extends BaseView<TaskPresenter> {

    void onLoginChanged(String tag);
}
