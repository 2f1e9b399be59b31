/*
 * Drives the task screen. loadUserInfo fetches the profile and passes it to TaskModel$1, and
 * loadTaskList requests rewards and passes the result to a RewardCallback bound to this model.
 * Both observe with taskView's lifecycle owner, so taskView must be assigned first.
 */
package com.bralarix.cn.ui.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.base.mvx.BaseViewModel;

import contract.NetworkType;
import contract.TaskPresenter;

import app.reward.task.RewardCallback;
import remote.TaskRepository;

public class TaskModel extends BaseViewModel implements TaskPresenter {

    public final TaskRepository repository;
    /**
     * Here the view is used only to supply the lifecycle owner for both observers.
     */
    public NetworkType taskView;

    public TaskModel(@NonNull Application application) {
        super(application);
       repository = new TaskRepository();
    }

    @Override
    public final void loadUserInfo() {
        repository.getService().getUserInfo()
                .observe(taskView.getLifecycleOwner(), new BaseObserver<>(new TaskModel$1()));
    }

    @Override
    public final void loadTaskList() {
        // RewardCallback receives this model so it can return the loaded rewards through it.
        repository.fetchReward(3)
                .observe(taskView.getLifecycleOwner(), new BaseObserver<>(new RewardCallback(this)));
    }
}
