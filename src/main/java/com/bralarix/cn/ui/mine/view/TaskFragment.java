/*
 * Shows the same task layout as the task activity inside a fragment, with TaskModel as its
 * presenter and click dispatchers on the header, toolbar and list rows. onCreateView creates
 * binding, which initData and refreshTaskCounts dereference. initView installs the presenter that
 * onLoginChanged needs when a "login" EventBus event arrives. Each onResume reads the counters
 * from shared preferences again, adding a free-count description that the activity version does
 * not set.
 */
package com.bralarix.cn.ui.mine.view;

import ZalteVik.DeviceIdHelper;

import common.EventBus;
import storage.SpHelper;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.ScreenClickDispatcher;
import com.luck.picture.lib.adapter.ButtonClickDispatcher;
import com.luck.picture.lib.camera.view.WidgetClickDispatcher;
import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseFragment;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.databinding.ActivityTaskBinding;
import com.bralarix.cn.ui.mine.model.TaskModel;

import contract.NetworkType;
import contract.TaskPresenter;
import datetime.DateUtil;
import selection.ClickDispatcher;
import app.ui.callback.MainPageObserver;

public class TaskFragment extends BaseFragment implements NetworkType {

    public static final int DEFAULT_STATE = 0;

    public ActivityTaskBinding binding;

    public TaskPresenter presenter;


    @Override
    public void initView() {
        // The model is scoped to the fragment itself, not to the host activity, so it lasts only
        // as long as this fragment's owner scope. taskView is then pointed at this fragment.
        TaskModel viewModel = new ViewModelProvider(TaskFragment.this).get(TaskModel.class);
        viewModel.taskView = this;
        setPresenter(viewModel);

        EventBus.Holder.INSTANCE.with("login").observe(this, new MainPageObserver(this, 2));
    }

    /**
     * Dereferences presenter, so it needs initView to have run first or it throws
     * NullPointerException.
     */
    @Override
    public void onLoginChanged(String tag) {
        DeviceIdHelper.showShortToast(tag);
        presenter.loadUserInfo();
    }

    @Override
    public void initData() {
        // Each listener class dispatches on the index passed with the owner
        binding.llHeader.setOnClickListener(new ScreenClickDispatcher(this, 10));
        binding.rlSecondItem.setOnClickListener(new WidgetClickDispatcher(this, 10));
        binding.rlFirstItem.setOnClickListener(new ClickDispatcher(this, 10));
        binding.rlToolbar.setOnClickListener(new ButtonClickDispatcher(this, 16));

    }

    /**
     * The cast throws ClassCastException for any argument that is not a TaskPresenter.
     */
    public void setPresenter(Object presenter) {
        this.presenter = (TaskPresenter) presenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the binding before returning its root view. The later callbacks read binding and
        // would fail if it were never set.
        binding = ActivityTaskBinding.inflate(inflater, container);
        return binding.rootView;
    }

    @Override
    public void initParams() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Activity getHostActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached, rather
        // than returning null.
        return requireActivity();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public void refreshTaskCounts() {
        AccountSp.getAppStartCount("taskCenter");
        // Only the fragment fills tvTaskDesc, using UserDataSp.getFreeNo through the tv_mine_desc
        // format.
        binding.tvTaskDesc.setText(getString(R.string.tv_mine_desc, UserDataSp.getFreeNo()));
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
