/*
 * Backs the image screen: network requests and local project reads are observed with
 * view.getLifecycleOwner(), so view must be set before any call. Sample and picture requests share
 * one SamplesCallback bound to this model, and project data goes to a NavigationObserver. Claiming
 * the share reward raises a per-day counter in SpHelper and then refreshes the user profile
 * through a second request.
 */
package com.bralarix.cn.ui.home.model;

import callback.ApiCallback;

import contract.DialogHelper;
import contract.ImgView;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.base.mvx.BaseViewModel;
import com.bralarix.cn.data.dao.CoreDatabase;
import com.bralarix.cn.data.dao.project.ProjectRepo;

import java.util.HashMap;

import app.ui.callback.NavigationObserver;

import remote.NetworkType;
import remote.SamplesCallback;
import com.bralarix.cn.ui.mine.model.TaskModel$1;

import remote.TaskRepository;

import datetime.DateUtil;

import storage.SpHelper;

public class ImgModel extends BaseViewModel implements DialogHelper {
    public ImgView view;
    public final ProjectRepo projectRepo;

    public final NetworkType imageRepo;
    public final TaskRepository userRepo;

    public ImgModel(@NonNull Application application) {
        super(application);
        // ProjectRepo is built from the project DAO of the application's CoreDatabase and serves
        // the local project lookups and updates.
        this.projectRepo = ProjectRepo.build(CoreDatabase.getInstance(application).projectDao());
         imageRepo = new NetworkType();
          userRepo = new TaskRepository();
    }



    //获取样图
    @Override
    public final void loadSamples(HashMap params) {
        // Samples and pictures both deliver into a SamplesCallback bound to this model, so both
        // responses go through the same handling.
        imageRepo.getApi().selectResultToUpload(params).observe(view.getLifecycleOwner(), new BaseObserver<>(new SamplesCallback(this)));
    }

    @Override
    public final void loadPicture(HashMap params) {
        imageRepo.getApi().shareToCommunity(params).observe(view.getLifecycleOwner(), new BaseObserver<>(new SamplesCallback(this)));
    }

    @Override
    public final void claimShareReward() {
        // The argument 2 is sent to fetchReward as given.
        userRepo.fetchReward(2).observe(view.getLifecycleOwner(), new BaseObserver<>(new ApiCallback() {
           @Override
           public void onSuccess(Object o) {
               ApiResponse<String> rsp = (ApiResponse<String>) o;
               // A non-empty message counts as a granted reward; otherwise the message is passed
               // to the view.
               if (!TextUtils.isEmpty(rsp.getMsg())) {
                   // The key starts with the current date in yyyy-MM-dd form, so the count starts
                   // again each calendar day.
                   String key = DateUtil.formatNow("yyyy-MM-dd") + "shareNoUse";
                   int count = SpHelper.getInt(key);
                   // SpHelper.putInt takes the value first and the key second.
                   SpHelper.putInt(count + 1, key);
                   // The user profile is fetched again after the count is raised, so the points
                   // shown include the reward.
                   userRepo.getService().getUserInfo().observe(view.getLifecycleOwner(), new BaseObserver<>(new TaskModel$1()));
               } else {
                   view.showMessage(rsp.getMsg());
               }
           }
        }));
    }

    @Override
    public final void getProjectData(String id) {
        projectRepo.getProjectData(id)
                .observe(view.getLifecycleOwner(), new NavigationObserver(this, 2));
    }



    @Override
    public final void updateTaskIdSaveStatus(String uuid) {
        // The status is updated directly on the repository, with no result observed by this model.
        projectRepo.updateTaskIdSaveStatus(uuid);
    }

}
