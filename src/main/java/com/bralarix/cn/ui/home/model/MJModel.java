/*
 * Backs a Midjourney-style generation screen as the presenter behind a MidJourneyView, fetching
 * style lists, tag items, size options and the user's account info over the network and handing
 * each result to the view. Every request is observed on the view's lifecycle owner, so the view
 * field must be assigned before any load method is called. Success callbacks alone are handled
 * here, and each skips the view update when the response or its data is null. Loading styles also
 * triggers loading the tag items. Local project records are read and deleted through a repository
 * built on the app database.
 */
package com.bralarix.cn.ui.home.model;

import callback.ApiCallback;

import contract.MidJourneyPresenter;

import contract.MidJourneyView;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.base.mvx.BaseViewModel;
import com.bralarix.cn.data.DataMgr;
import com.bralarix.cn.data.dao.CoreDatabase;
import com.bralarix.cn.data.dao.project.Project;
import com.bralarix.cn.data.dao.project.ProjectRepo;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.data.entity.PaintPointBean;
import com.bralarix.cn.data.entity.User;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import viewmodel.ComicViewModel;
import repository.ApiRepository;

public class MJModel extends BaseViewModel implements MidJourneyPresenter {

    /**
     * Public and unset by the constructor: a caller must assign it first, or the first
     * getLifecycleOwner() call throws a NullPointerException.
     */
    public MidJourneyView view;

    public final ExecutorService executor = Executors.newCachedThreadPool();

    public final ApiRepository apiRepo = new ApiRepository();

    public final ProjectRepo projectRepo;

    /**
     * The repository wraps the project DAO from the database singleton, so every instance works on
     * the same stored projects.
     */
    public MJModel(@NonNull Application application) {
        super(application);
        CoreDatabase coreDatabase = CoreDatabase.getInstance(application);
        projectRepo = ProjectRepo.build(coreDatabase.projectDao());
    }

    @Override
    public final void loadStyles() {
        // Same modelType filter as loadChooseItems, so styles and tag items come from one model
        // category.
        HashMap<String,Object> param = new HashMap<>(1);
        param.put("modelType","6");
        apiRepo.getApiService().fetchStyleList(param).observe(view.getLifecycleOwner(),new BaseObserver<>(new ApiCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResponse apiResponse = (ApiResponse) response;
                if (apiResponse != null && apiResponse.getData() != null){
                    // The raw list goes to the view unconverted; its element type is whatever the
                    // API service produced.
                    List chooseItemList = (List) apiResponse.getData();
                    view.showStyleList(chooseItemList);
                }
                // After the styles, since showing them resets the Midjourney tag row.
                loadChooseItems();
            }

        }));
    }

    public final void loadChooseItems() {
        HashMap<String,String> param = new HashMap<>(1);
        param.put("modelType","6");
        // Goes through a fresh ComicViewModel's API instead of apiRepo.
        new ComicViewModel().getApi().fetchStyleV1(param).observe(view.getLifecycleOwner(),new BaseObserver<>(new ApiCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResponse apiResponse = (ApiResponse) response;
                if (apiResponse != null && apiResponse.getData() != null){
                    view.showChooseItems((List<ChooseItem>) apiResponse.getData());
                }
            }
        }));
    }

    @Override
    public final void getUserInfo() {
        // No parameters; the user is identified by whatever the API layer sends.
        apiRepo.getApiService().getUserInfo().observe(view.getLifecycleOwner(),new BaseObserver<>(new ApiCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResponse apiResponse = (ApiResponse) response;
                if (apiResponse != null && apiResponse.getData() != null){
                    User.UserInfoDTO userInfoDTO = (User.UserInfoDTO) apiResponse.getData();
                    if (userInfoDTO != null){
                        // The remaining count is stored twice, as the point balance here and as
                        // the free count in AccountSp below.
                        UserDataSp.setPoint(userInfoDTO.getRemainNum());
                        UserDataSp.setOpenid(userInfoDTO.getUserId());
                        AccountSp.setFreeNo(userInfoDTO.getRemainNum());
                        AccountSp.setMemberStatus(userInfoDTO.getMemberStatus());
                        AccountSp.setMemberTime(userInfoDTO.getMemberExpireTimeStr());
                        // Raised only after every field is cached, so listeners reading the stores
                        // on this event see the new values.
                        DataMgr.setLoginEvent(true);
                    }
                }
            }
        }));
    }

    @Override
    public final void loadSizes() {
        // Empty map: the size rules are requested unfiltered.
        HashMap<String,String> param = new HashMap<>(0);
        apiRepo.getApiService().fetchIntegralRule(param).observe(view.getLifecycleOwner(),new BaseObserver<>(new ApiCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResponse apiResponse = (ApiResponse) response;
                if (apiResponse != null && apiResponse.getData() != null){
                    List paintPointBeanList = (List) apiResponse.getData();
                    ArrayList<ChooseItem> chooseItemList = new ArrayList<>();
                    for (int i = 0; i < paintPointBeanList.size(); i++) {
                        PaintPointBean ppb = (PaintPointBean) paintPointBeanList.get(i);
                        if (ppb != null){
                            String str = ppb.getSize();

                            try {
                                // The size string is split on commas: "1:1,1024x1024" becomes an
                                // item labelled "1:1" whose standard option carries "1024x1024"
                                // and the rule's integral cost. The second option is fixed at
                                // 1024x1024 with cost "0".
                                String[] spl = str.split(",");
                                // A size with no comma makes spl[1] throw, and a null size, id,
                                // integral or premium flag throws as well; each is caught below,
                                // so that entry is left out.
                                chooseItemList.add(new ChooseItem(spl[0],false,new ChooseItem.ExpandValueBean(ppb.getId().intValue(),"标准",spl[1],ppb.getIntegral().toString()),new ChooseItem.ExpandValueBean(ppb.getId().intValue(),"高清","1024x1024","0"),0,ppb.getIntegral().toString(),ppb.getImgUrl(), ppb.getIsPremium().intValue()));
                            }catch (Exception e){
                                // entries with a missing or malformed size are skipped
                            }
                        }
                    }
                    // Called even when every entry was skipped, so the view can get an empty list.
                    view.showSizeList(chooseItemList);
                }
            }
        }));
    }

    @Override
    public final List<Project> getMjProgressProjects() {
        // Returned directly from the repository to the caller.
        return projectRepo.getProjectIsMjProgressList();
    }

    @Override
    public final void deleteByTaskId(String taskId) {
        // Passes the task id straight to the repository's delete.
        projectRepo.deleteByTaskIdIO(taskId);
    }
}
