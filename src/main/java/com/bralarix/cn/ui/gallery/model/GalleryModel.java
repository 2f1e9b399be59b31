/*
 * Provides gallery publishing and a user-info request for a screen, and observes both through the
 * lifecycle owner that view supplies. The constructor also initializes ProjectRepo with the
 * project DAO from the app database, so creating this model prepares that repository. Publishing
 * creates the gallery API once on first use, then hands each response to a PublishCallback that
 * receives this model.
 */
package com.bralarix.cn.ui.gallery.model;

import viewmodel.BaseModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.base.mvx.BaseViewModel;
import com.bralarix.cn.data.dao.CoreDatabase;
import com.bralarix.cn.data.dao.project.ProjectRepo;
import com.bralarix.cn.data.entity.User;

import java.util.HashMap;

import app.api.GalleryApi;
import callback.ApiCallback;
import gallerydata.GalleryRepository;
import gallerydata.PublishCallback;
import mvp.BaseView;
import network.RetrofitClient;
import repository.ConfigRepository;

public class GalleryModel extends BaseViewModel implements BaseModel {
    public final GalleryRepository galleryRepository = new GalleryRepository();
    public final ConfigRepository userRepository = new ConfigRepository();

    public GalleryModel(@NonNull Application application) {
        super(application);
        // Runs on every construction, so each new model passes the DAO to ProjectRepo again.
        ProjectRepo.build(CoreDatabase.getInstance(application).projectDao());
    }

    /**
     * view.getLifecycleOwner() is used for observing. It must be set before
     * publishToGallery or getUserInfo is called.
     */
    public BaseView<BaseModel> view;

    @Override
    public final void publishToGallery(HashMap params) {
        GalleryRepository repository = galleryRepository;
        // The proxy is created only on the first publish and stored on the repository, so later
        // calls reuse it.
        if (repository.galleryApi == null) {
            repository.galleryApi = (GalleryApi) RetrofitClient.getRetrofit()
                    .create(GalleryApi.class);
        }
        // params is passed to the API unchanged, and the result goes to a PublishCallback built
        // with this model.
        repository.galleryApi.publishToGallery(params)
                .observe(view.getLifecycleOwner(), new BaseObserver<>(
                new PublishCallback(this)
        ));
    }

    @Override
    public final void getUserInfo() {
        LiveData<ApiResponse<User.UserInfoDTO>> user = userRepository.getApi().getUserInfo();
        // The owner comes from view at call time, so a null view throws here before any request is
        // observed.
        user.observe(view.getLifecycleOwner(), new BaseObserver<>(
                new ApiCallback() {
                    @Override
                    public final void onSuccess(Object o) {
                        ApiResponse response = (ApiResponse) o;
                        if (response != null) {
                            response.getData();
                        }
                    }
                }
        ));
    }

}
