/*
 * Backs the free-generation screen by fetching a style list, submitting a free generation request
 * and refreshing stored account data. Each request returns a LiveData that is observed with the
 * activity held in view, and the callbacks write results straight into that activity's fields and
 * widgets. The view field must therefore hold a FreeNewActivity before any method runs, because
 * every method and callback casts it. Style results replace the activity's chooseItems and reset
 * its selection. Generation results go to a delayed runnable, while errors close the loading
 * dialog and then open the VIP dialog or show a toast.
 */
package com.bralarix.cn.ui.freeshare.model;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.base.mvx.BaseViewModel;
import com.bralarix.cn.data.DataMgr;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.entity.NewUser;
import com.bralarix.cn.data.entity.User;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.ui.freeshare.FreeNewActivity;
import com.bralarix.cn.widget.dialog.VipTipDialog;

import java.util.HashMap;
import java.util.List;

import app.api.RandomResultApi;
import callback.ApiCallback;
import viewmodel.ComicViewModel;
import ZalteVik.DeviceIdHelper;
import helper.DialogHelper;
import network.RetrofitClient;
import app.ui2.BackpressureSource;
import app.ui2.BackpressureView;
import app.ui2.MultiCallback;
import repository.ConfigRepository;

public class FreeShareModel extends BaseViewModel implements BackpressureView {

    public final DialogHelper dialogHelper = new DialogHelper();
    public final ComicViewModel comicViewModel = new ComicViewModel();
    /**
     * Supplies the API that getUserInfo uses to load account details.
     */
    public final ConfigRepository userRepository = new ConfigRepository();

    public FreeShareModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set from outside after construction and cast to FreeNewActivity both when observing and
     * inside each callback, so it must be that activity; it also serves as the lifecycle owner for
     * every observer here.
     */
    public BackpressureSource view;

    @Override
    public final void showPosition(int modelType) {
        // The request carries one string field, so a modelType of 6 is sent as "6".
        HashMap map = new HashMap<>(1);
        map.put("modelType", "" + modelType);
        LiveData<ApiResponse<List<ChooseItem>>> listLiveData = comicViewModel.getApi().fetchStyleV1(map);
        FreeNewActivity activity = (FreeNewActivity) view;
        // Using the activity as owner ties the callback to its lifecycle, so responses that arrive
        // after it is destroyed are not delivered.
        listLiveData.observe(activity, new BaseObserver<>(
                new ApiCallback() {
                    @Override
                    public final void onSuccess(Object o) {
                        ApiResponse response = (ApiResponse) o;
                        // A null response or null data leaves the current list and the loading
                        // indicator unchanged.
                        if (response != null && response.getData() != null) {
                            List data = (List) response.getData();
                            FreeNewActivity activity = (FreeNewActivity) view;
                            DeviceIdHelper.dismissLoading();
                            if (data != null) {
                                // Clearing first and resetting selectedPosition to -1 keeps a
                                // stale index from pointing past the new, possibly shorter, list.
                                activity.chooseItems.clear();
                                activity.selectedPosition = -1;
                                for (int i = 0; i < data.size(); i++) {
                                    ChooseItem item = (ChooseItem) data.get(i);
                                    // Only items of type 1 are kept; every other type is dropped
                                    // whatever the model type.
                                    if (item.type == 1) {
                                        // Model type 6 only offers a fixed set of styles
                                        if (activity.freeModels.get(activity.currentIndex).modelType == 6) {
                                            // The model is picked by currentIndex into freeModels,
                                            // so that index must be valid when the response
                                            // arrives; names must match exactly, including case
                                            // and spacing.
                                            if (item.name.equals("\u65e0\u98ce\u683c") || item.name.equals("\u5bab\u5d0e\u9a8f")
                                                    || item.name.equals("\u8d5b\u535a\u670b\u514b")
                                                    || item.name.equals("\u76ae\u514b\u65af")
                                                    || item.name.equals("\u8fea\u58eb\u5c3c")
                                                    || item.name.equals("\u56fd\u98ce")
                                                    || item.name.equals("\u5409\u535c\u529b")
                                                    || item.name.equals("\u6f2b\u753b")) {
                                                activity.chooseItems.add(item);
                                            }
                                        } else {
                                            activity.chooseItems.add(item);
                                        }
                                    }
                                }
                                // The adapter is refreshed once, after all additions, rather than
                                // once per item.
                                activity.gridAdapter.notifyDataSetChanged();
                                // An empty filtered list, for example when no item has type 1,
                                // hides the whole style section.
                                if (activity.chooseItems.isEmpty()) {
                                    activity.binding.styleContainer.setVisibility(View.GONE);
                                } else {
                                    activity.binding.styleContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
        ));
    }

    @Override
    public final void showUser(NewUser userName) {
        DialogHelper helper = dialogHelper;
        HashMap<String, String> map = new HashMap<>();
        // The request body combines the prompt and style codes from the argument with the stored
        // avatar URL and nickname.
        map.put("prompt", userName.getPrompt());
        map.put("style", userName.getCodes());
        map.put("portrait", UserDataSp.getHeadimgurl());
        map.put("nickname", UserDataSp.getNickname());
        // The API proxy is created lazily on first use and kept on the shared DialogHelper, so
        // later calls reuse it.
        if (helper.freeRandomApi == null) {
            helper.freeRandomApi = (RandomResultApi) RetrofitClient.getRetrofit()
                    .create(RandomResultApi.class);
        }
        LiveData<ApiResponse<FileInfo.TemplateListBean>> liveData = helper.freeRandomApi.fetchFreeRandomResult(map);
        FreeNewActivity activity = (FreeNewActivity) view;
        liveData.observe(activity, new BaseObserver<>(
                new ApiCallback() {
                    @Override
                    public final void onSuccess(Object o) {
                        ApiResponse response = (ApiResponse) o;
                        FileInfo.TemplateListBean bean;
                        if (response == null) {
                            bean = null;
                        } else {
                            bean = (FileInfo.TemplateListBean) response.getData();
                        }
                        FreeNewActivity activity = (FreeNewActivity) view;
                        // On success the result is shown only after a 3000 ms delay, through a
                        // Handler on the main thread where LiveData delivers callbacks; the
                        // loading dialog is not dismissed in this branch.
                        if (bean != null) {
                            new Handler()
                                    .postDelayed(new androidx.constraintlayout.motion.widget.ShowFreeResultRunnable(activity,
                                    bean, 3), 3000L);
                        } else {
                            // A response without data still ends the wait by closing the dialog,
                            // but shows no message.
                            activity.loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public final void onError(String s) {
                        FreeNewActivity activity = (FreeNewActivity) view;
                        activity.loadingDialog.dismiss();
                        // Free uses are exhausted: offer the VIP dialog instead of an error
                        if (s.equals("\u514d\u8d39\u6b21\u6570\u5df2\u7528\u5b8c\uff0c\u8bf7\u53bb\u5145\u503c")) {
                            new VipTipDialog(activity, false,
                                    "\u4f4e\u81f30.01/\u5929\uff0c\u7545\u4eab\u65e0\u9650\u7ed8\u753b\uff0c\u4e0d\u9650\u5236\u4f5c\u753b\u6b21\u6570",
                                    new MultiCallback(activity, 0)).showDialog();
                        } else {
                            activity.showToast(s);
                        }
                    }

                    @Override
                    public final void onComplete() {}
                }
        ));
    }

    @Override
    public final void getUserInfo() {
        LiveData<ApiResponse<User.UserInfoDTO>> user = userRepository.getApi().getUserInfo();
        FreeNewActivity activity = (FreeNewActivity) view;
        user.observe(activity, new BaseObserver<>(
                new ApiCallback() {
                    @Override
                    public final void onSuccess(Object o) {
                        ApiResponse response = (ApiResponse) o;
                        if (response != null && response.getData() != null) {
                            User.UserInfoDTO data = (User.UserInfoDTO) response.getData();
                            if (data != null) {
                                // The remaining count is stored both as points and as the free
                                // count, so the two values match after each refresh.
                                UserDataSp.setPoint(data.getRemainNum());
                                UserDataSp.setOpenid(data.getUserId());
                                AccountSp.setMemberStatus(data.getMemberStatus());
                                AccountSp.setMemberTime(data.getMemberExpireTimeStr());
                                AccountSp.setFreeNo(data.getRemainNum());
                                // Set last, after every account field has been stored.
                                DataMgr.setLoginEvent(true);
                            }
                        }
                    }
                }
        ));
    }
}
