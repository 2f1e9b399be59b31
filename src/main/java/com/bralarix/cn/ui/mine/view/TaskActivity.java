/*
 * Shows the task center screen. It inflates the task layout, makes a TaskModel view model its
 * presenter, puts click dispatchers on the back button, header, toolbar and list rows, and fills
 * the task counters from shared preferences. initListener and refreshTaskCounts dereference
 * binding, so initView must run first. A "login" EventBus event ends in onLoginChanged, which
 * needs the presenter set in initData. Each onResume reads the stored counts again, so changes
 * made while the screen was hidden show when it returns.
 */
package com.bralarix.cn.ui.mine.view;

import common.EventBus;
import storage.SpHelper;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.adapter.ButtonClickDispatcher;
import com.luck.picture.lib.camera.view.WidgetClickDispatcher;
import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.databinding.ActivityTaskBinding;
import com.bralarix.cn.ui.mine.model.TaskModel;

import contract.NetworkType;
import contract.TaskPresenter;
import datetime.DateUtil;
import selection.ClickDispatcher;
import app.ui.callback.NavigationObserver;

public class TaskActivity extends BaseActivity implements NetworkType {

    public static final int DEFAULT_STATE = 0;

    public ActivityTaskBinding binding;

    public TaskPresenter presenter;

    @Override
    public void onLoginChanged(String tag) {
        showToast(tag);
        presenter.loadUserInfo();
    }

    @Override
    public void initData() {
        // The provider scopes the model to this activity, so a recreated activity gets the same
        // TaskModel back. Assigning taskView here points that model at the current instance.
        TaskModel viewModel = new ViewModelProvider(TaskActivity.this).get(TaskModel.class);
        viewModel.taskView = this;
        setPresenter(viewModel);
        AccountSp.getAppStartCount("taskCenter");

        EventBus.Holder.INSTANCE.with("login").observe(TaskActivity.this, new NavigationObserver(this, 4));
    }

    /**
     * Takes Object and casts it, so an argument that is not a TaskPresenter throws
     * ClassCastException at run time, not at compile time.
     */
    public void setPresenter(Object presenter) {
        this.presenter = (TaskPresenter) presenter;
    }

    @Override
    public void initListener() {
        // Each listener class dispatches on the index passed with the owner
        binding.ivBack.setOnClickListener(new WidgetClickDispatcher(this, 9));
        binding.llHeader.setOnClickListener(new ClickDispatcher(this, 9));
        binding.rlSecondItem.setOnClickListener(new ButtonClickDispatcher(this, 15));
        binding.rlFirstItem.setOnClickListener(new com.luck.picture.lib.adapter.ClickDispatcher(this, 18));
        binding.rlToolbar.setOnClickListener(new com.luck.picture.lib.camera.ClickDispatcher(this, 18));
    }

    @Override
    public void initView() {
        binding = ActivityTaskBinding.inflate(getLayoutInflater(), null);
        setContentView(binding.rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * videoNo fills both the first and third format arguments, with today's used count between
     * them. The totals sit under fixed keys, while the used count read changes whenever the
     * formatted day changes.
     */
    public void refreshTaskCounts() {
        AccountSp.getAppStartCount("taskCenter");
        // Used counts are stored under date-prefixed keys
        binding.tvTaskVideoCount.setText(getString(R.string.tv_task_video_count,
                SpHelper.getInt("videoNo"),
                SpHelper.getInt(DateUtil.formatNow("yyyy-MM-dd") + "videoNoUse"),
                SpHelper.getInt("videoNo")));
        binding.tvTaskAction.setText(getString(R.string.tv_task_action,
                SpHelper.getInt("videoPoint")));
        binding.tvTaskReward.setText(getString(R.string.tv_task_reward,
                SpHelper.getInt(DateUtil.formatNow("yyyy-MM-dd") + "shareNoUse"),
                SpHelper.getInt("shareNo")));
        // The progress and title rows reuse the tv_task_action format, each with its own stored
        // point value.
        binding.tvTaskProgress.setText(getString(R.string.tv_task_action,
                SpHelper.getInt("shareNoPoint")));
        binding.tvTaskTitle.setText(getString(R.string.tv_task_action,
                SpHelper.getInt("marketScorePoint")));

    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTaskCounts();
    }
}
