/*
 * Backs the make screen: each load method sends one API request and observes its LiveData with the
 * MakeActivity in view as the lifecycle owner. On success it writes the results straight into that
 * activity's public lists, indices, adapters and views. view must therefore hold a MakeActivity
 * before any method runs, since every callback casts it. loadHomeInfo chains into loadStyles for
 * the first model, loadLocalModels reads a bundled JSON asset instead of the network, and
 * getUserInfo saves the profile into the preference stores rather than the screen.
 */
package com.bralarix.cn.ui.home.model;

import repository.ConfigRepository;

import callback.ApiCallback;

import contract.MakeView;
import contract.StringUtils;

import app.home.make.UploadCallback;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.base.mvx.BaseViewModel;
import com.bralarix.cn.data.DataMgr;
import com.bralarix.cn.data.dao.CoreDatabase;
import com.bralarix.cn.data.dao.project.ProjectRepo;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.data.entity.PaintPointBean;
import com.bralarix.cn.data.entity.RecommendInfo;
import com.bralarix.cn.data.entity.UploadInfo;
import com.bralarix.cn.data.entity.User;
import com.bralarix.cn.data.entity.req.UploadReq;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.ui.home.view.MakeActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import viewmodel.ComicViewModel;

import upload.CosUploader;

public class HomeModel extends BaseViewModel implements StringUtils {
    /**
     * Every request and callback casts this to MakeActivity, so it must be set to one before any
     * load method is called.
     */
    public MakeView view;
    /**
     * A cached pool starts threads on demand and reuses idle ones.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public final ConfigRepository userRepo = new ConfigRepository();
    public final ComicViewModel homeRepo = new ComicViewModel();

    public HomeModel(@NonNull Application application) {
        super(application);
         // Builds ProjectRepo from the project DAO of the application's CoreDatabase.
         ProjectRepo.build(CoreDatabase.getInstance(application).projectDao());
    }

    /**
     * Asks the server for temporary upload credentials, then sends activity.lastPrompt to the
     * returned bucket and key. The activity is the lifecycle owner of the request.
     */
    @Override
    public final void uploadImage(UploadReq uploadReq) {
        //获取上传图片秘钥
        homeRepo.getApi().fetchUploadTempKey(uploadReq).observe((MakeActivity) view, new BaseObserver<>(new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResponse<UploadInfo> response = (ApiResponse<UploadInfo>) o;
                // An empty response or missing data ends the flow quietly, with no upload and no
                // message.
                if (response != null && response.getData() != null) {
                    UploadInfo data = response.getData();
                    MakeActivity activity = (MakeActivity) view;
                    if (data != null) {
                        CosUploader uploader = new CosUploader();
                        uploader.init(activity, data.getRegion(), data.getTmpSecretId(),
                                data.getTmpSecretKey(), data.getSessionToken(),
                                Long.parseLong(String.valueOf(data.getCurrentUtcSeconds().intValue() + 6000)));
                        // The listener is bound to the same activity, so upload progress and
                        // results are reported back to the make screen.
                        uploader.listener = new UploadCallback(activity);
                        uploader.upload(data.getBucketName(), data.getKey(), activity.lastPrompt);
                    }
                }
            }
        }));
    }

    //获取风格
    @Override
    public final void loadStyles(int modelType) {
        HashMap<String, Object> params = new HashMap<>();
        // The server returns only the styles for this model type, so a model change needs a fresh
        // call.
        params.put("modelType", modelType);
        homeRepo.getApi().fetchStyleList(params).observe((MakeActivity) view, new BaseObserver<>(new ApiCallback() {

            @Override
            public void onSuccess(Object o) {
                ApiResponse<List<HomeStyleInfo>> response = (ApiResponse<List<HomeStyleInfo>>) o;
                if (response != null && response.getData() != null) {
                    List<HomeStyleInfo> data = response.getData();
                    MakeActivity activity = (MakeActivity) view;
                    if (data != null) {
                        // Old styles, prompt input and selection are cleared first, so a reload
                        // never mixes the lists of two models.
                        activity.styles.clear();
                        activity.promptInput.clear();
                        activity.selectedStyleIndex = -1;
                        activity.styles.addAll(data);
                        // The first style is the default selection. A matching style
                        // below can override it.
                        if (activity.styles.size() > 0) {
                            activity.styles.get(0).isSelect = true;
                            activity.selectedStyleIndex = 0;
                        }
                        // The adapter is refreshed with the default selection before selectStyle
                        // runs for any matching name.
                        activity.styleAdapter.notifyDataSetChanged();
                        // Every style whose name equals style is passed to selectStyle.
                        // If nothing matches, the first style stays selected.
                        for (int i = 0; i < activity.styles.size(); i++) {
                            if (!TextUtils.isEmpty(activity.style)
                                    && activity.styles.get(i).getStyleName()
                                    .equals(activity.style)) {
                                activity.selectStyle(i);
                            }
                        }
                        // The requested style name is used for this one load only, so the next
                        // model switch falls back to the first style.
                        activity.style = "";
                        // The whole style section is hidden when the server returns no styles for
                        // this model.
                        if (activity.styles.isEmpty()) {
                            activity.binding.styleLayout.setVisibility(View.GONE);
                        } else {
                            activity.binding.styleLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }));
    }


    //加载本地模型
    @Override
    public final void loadLocalModels() {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type List<RecommendInfo> at runtime,
        // so Gson builds RecommendInfo objects and not plain maps.
        Type listType = new TypeToken<List<RecommendInfo>>() {
        }.getType();
        InputStream is = null;
        InputStreamReader in = null;
        try {
            is = getApplication().getAssets().open("freeAuto.json");
            in = new InputStreamReader(is);
            // The asset freeAuto.json must hold a JSON array of RecommendInfo objects.
            List<RecommendInfo> allModels = gson.fromJson(in, listType);

            // The streams are also closed in finally; that second pass covers the case where
            // parsing throws before this point.
            in.close();
            is.close();
            MakeActivity activity = (MakeActivity) view;
            // If parsing gives null, addAll throws after this clear, and allOptions is left empty.
            activity.allOptions.clear();
            activity.allOptions.addAll(allModels);
            // Sample picks are redrawn from the refilled list, so they always come from the latest
            // asset contents.
            activity.randomizeSamples();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // A failure to close the reader is rethrown unchecked, unlike the stream close
                    // above, which is only printed.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public final void loadPromptTitle() {
        // The search-terms request takes no parameters.
        HashMap<String, String> params = new HashMap<>(0);
        homeRepo.getApi().fetchSearchTerms(params).observe((MakeActivity) view, new BaseObserver<>(new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResponse<List<String>> response = (ApiResponse<List<String>>) o;
                if (response != null && response.getData() != null) {
                    List<String> data = response.getData();
                    MakeActivity activity = (MakeActivity) view;
                    // Only the first term is shown; an empty list leaves the current title
                    // unchanged.
                    if (data != null && !data.isEmpty()) {
                        activity.binding.promptTitleView.setText(data.get(0));
                    }
                }
            }
        }));
    }

    @Override
    public final void loadHomeInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // sizeStyle 1 is sent to the dictionary request.
        params.put("sizeStyle", 1);
        homeRepo.getApi().fetchDictionary(params).observe((MakeActivity) view, new BaseObserver<>(new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResponse<HomeInfo> response = (ApiResponse<HomeInfo>) o;
                if (response != null && response.getData() != null) {
                    HomeInfo data = response.getData();
                    MakeActivity activity = (MakeActivity) view;
                    // data is known to be non-null here because of the response check above.
                    if (data.getModels() != null) {
                        activity.models.clear();
                        activity.models.addAll(data.getModels());
                        if (activity.models.size() > 0) {
                            activity.models.get(0).isSelect = true;
                            activity.selectedModelIndex = 0;
                            // Styles depend on the model type, so the style request is only sent
                            // once the models have arrived, for the first model.
                            activity.viewModel.loadStyles(activity.models.get(0)
                                    .getModelType());
                        }
                        activity.modelAdapter.notifyDataSetChanged();
                    }
                    if (data.getSizeList() != null) {
                        activity.sizes.clear();
                        activity.sizes.addAll(data.getSizeList());
                        // The first size is marked selected, and its width and height below become
                        // the starting output size.
                        if (activity.sizes.size() > 0) {
                            activity.sizes.get(0).isSelect = true;
                        }
                        activity.sizeAdapter.notifyDataSetChanged();
                        if (!activity.sizes.isEmpty()) {
                            activity.width = activity.sizes.get(0).width;
                            activity.height = activity.sizes.get(0).height;
                        }
                        // The size labels are refreshed even when the list is empty, with width
                        // and height left unchanged.
                        activity.updateSizeLabels();
                    }
                    if (data.getPromptExamples() != null && data.getPromptExamples().size() > 0) {
                        // The prompt examples replace sizeList only when the server sends at least
                        // one.
                        activity.sizeList = data.getPromptExamples();
                        Math.random();
                        activity.sizeList.size();
                    }
                }
            }
        }));
    }

    @Override
    public final void getUserInfo() {
        userRepo.getApi().getUserInfo().observe((MakeActivity) view, new BaseObserver<>(new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResponse<User.UserInfoDTO> response = (ApiResponse<User.UserInfoDTO>) o;
                if (response != null && response.getData() != null) {
                    User.UserInfoDTO userInfoDTO = response.getData();
                    // The profile is copied into UserDataSp and AccountSp, so later screens read
                    // it without another request.
                    UserDataSp.setNickname(userInfoDTO.getNickname());
                    UserDataSp.setUserId(userInfoDTO.getUserId());
                    UserDataSp.setHeadimgurl(userInfoDTO.getAvatar());
                    // remainNum is stored both as the point balance and, below, as AccountSp's
                    // free number.
                    UserDataSp.setPoint(userInfoDTO.getRemainNum());
                    // The user id is also stored as the openid.
                    UserDataSp.setOpenid(userInfoDTO.getUserId());
                    UserDataSp.setVipLevel(userInfoDTO.vipLevel);
                    AccountSp.setFreeNo(userInfoDTO.getRemainNum());
                    AccountSp.setMemberStatus(userInfoDTO.getMemberStatus());
                    AccountSp.setMemberTime(userInfoDTO.getMemberExpireTimeStr());
                    // The login event is raised only after all the profile values are saved.
                    DataMgr.setLoginEvent(true);
                }
            }

            @Override
            public void onError(String error) {
            }
        }));
    }

    @Override
    public final void loadChooseItems() {
        HashMap<String, String> params = new HashMap<>(0);
        homeRepo.getApi().fetchIntegralRule(params).observe((MakeActivity) view, new BaseObserver<>(new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResponse<List<PaintPointBean>> response = (ApiResponse<List<PaintPointBean>>) o;
                if (response != null && response.getData() != null) {
                    List<PaintPointBean> list = response.getData();
                    List<ChooseItem> itemList = new ArrayList<>();
                    // The index i is the position in the server list, so only the first entry is
                    // built as selected.
                    for (int i = 0; i < list.size(); i++) {
                        PaintPointBean paintPointBean = list.get(i);
                        if (paintPointBean != null) {
                            String size = paintPointBean.getSize();
                            try {
                                // For a size such as "a,b", split[0] becomes the item's first
                                // field and split[1] the standard option's value.
                                String[] split = size.split(",");
                                // 构建ChooseItem对象
                                ChooseItem item = new ChooseItem(
                                        split[0],
                                        i == 0,
                                        new ChooseItem.ExpandValueBean(paintPointBean.getId().intValue(), "标准", split[1], paintPointBean.getIntegral().toString()),
                                        new ChooseItem.ExpandValueBean(paintPointBean.getId().intValue(), "高清", "1024x1024", "0"),
                                        0,
                                        paintPointBean.getIntegral().toString(),
                                        paintPointBean.getImgUrl(),
                                        paintPointBean.getIsPremium().intValue()
                                );
                                itemList.add(item);
                            } catch (Exception e) {
                                // 尺寸格式不对时跳过该项
                            }
                        }
                    }
                }
            }
        }));
    }

}
