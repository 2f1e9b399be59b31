/*
 * Fetches the app's initial data at startup and stores it in preferences. The tab list is saved
 * twice: as Java-serialized bytes in Base64 under "appTab", and as JSON through AccountSp. The
 * payment switch, ad and audit switches and the customer-service phone and QR code are also saved.
 * The view must implement SplashView, because onConfigLoaded is called on it after success and
 * after error, so startup continues either way.
 */
package com.bralarix.cn.ui.auth.model;

import repository.ConfigRepository;

import storage.SpHelper;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.base.mvx.BaseViewModel;
import com.bralarix.cn.data.entity.AppConfig;
import com.bralarix.cn.data.entity.AppData;
import com.bralarix.cn.data.entity.AppTab;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;

import callback.ApiCallback;

import contract.SplashModel;
import contract.SplashView;

import mvp.BaseView;

public class UserDataModel extends BaseViewModel implements SplashModel {

    /**
     * Cast to SplashView in both callbacks, so any view set here must implement that interface.
     */
    public BaseView<SplashModel> view;
    public final ConfigRepository repository = new ConfigRepository();

    public UserDataModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadAppConfig() {
        // The request carries an empty parameter map.
        HashMap<String, String> params = new HashMap<>(0);
        repository.getApi().fetchAppInitialData(params)
                .observe(view.getLifecycleOwner(), new BaseObserver<>(new ApiCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // A null response skips all storing but still reaches onConfigLoaded.
                        ApiResponse<AppData> response = (ApiResponse<AppData>) o;
                        if (response != null) {
                            // Assumes getData() is non-null whenever the response is.
                            AppConfig config = response.getData().getAppConfig();
                            List<AppTab> appTabs = response.getData().getAppTabs();
                            if (appTabs != null) {
                                Gson gson = new Gson();
                                List<AppTab> tabs = response.getData().getAppTabs();
                                if (tabs != null) {
                                    // 序列化后以 Base64 存入 SharedPreferences
                                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                                    try {
                                        ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
                                        try {
                                            objectStream.writeObject(tabs);
                                            // Base64.DEFAULT inserts line breaks, so the stored
                                            // text spans several lines.
                                            String encoded = new String(Base64.encode(byteStream.toByteArray(), Base64.DEFAULT));
                                            SharedPreferences.Editor editor = SpHelper.preferences.edit();
                                            editor.putString("appTab", encoded);
                                            // commit() writes synchronously, so the value is saved
                                            // before the JSON copy below.
                                            editor.commit();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        } finally {
                                            // Exceptions from either close() are swallowed by the
                                            // outer catch.
                                            byteStream.close();
                                            objectStream.close();
                                        }
                                    } catch (Throwable ignored) {
                                        // 保存失败时忽略
                                    }
                                }
                                // The JSON copy is stored even when serialization failed.
                                AccountSp.setAppTabs(gson.toJson(appTabs));
                            }
                            if (config != null) {
                                // The Huawei pay switch is stored apart from the customer-service
                                // block, which can be absent.
                                UserDataSp.setHwPaySwitch(config.huaweiPaySwitch);
                                AppConfig.CustomServiceConfigDTO customServiceConfig = config.getCustomServiceConfig();
                                if (customServiceConfig != null) {
                                    UserDataSp.setPhone(customServiceConfig.getPhone());
                                    UserDataSp.setWechatCodeUrl(customServiceConfig.getGroupQrcode());
                                }
                                // The ad and audit switches are stored only when config is
                                // present; otherwise the earlier values stay.
                                AccountSp.setOpenAdView(config.getAdvertiseSwitch());
                                AccountSp.setAuditSwitch(config.getAuditSwitch());
                            }
                        }
                        ((SplashView) view).onConfigLoaded();
                    }

                    // A failed request still signals the view, so startup does not wait on the
                    // config.
                    @Override
                    public void onError(String msg) {
                        ((SplashView) view).onConfigLoaded();
                    }
                }));
    }

    /**
     * Holds nothing to free.
     */
    @Override
    public void release() {

    }
}
