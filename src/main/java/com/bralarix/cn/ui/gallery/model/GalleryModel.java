package com.bralarix.cn.ui.gallery.model;

import gallery.GalleryContract;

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
import mvp.ViewRef;
import network.RetrofitClient;
import repository.ConfigRepository;

public class GalleryModel extends BaseViewModel implements GalleryContract {
    public final GalleryRepository galleryRepository = new GalleryRepository();
    public final ConfigRepository userRepository = new ConfigRepository();

    public GalleryModel(@NonNull Application application) {
        super(application);
        // Every construction of this model builds ProjectRepo again from the database's project
        // DAO.
        ProjectRepo.build(CoreDatabase.getInstance(application).projectDao());
    }

    /**
     * viewRef.get() is used as the lifecycle owner for observing. It must be set before
     * publishToGallery or getUserInfo is called.
     */
    public ViewRef<GalleryContract> viewRef;

    @Override
    public final void publishToGallery(HashMap params) {
        GalleryRepository repository = galleryRepository;
        // The gallery API proxy is created once and then cached on the repository.
        if (repository.galleryApi == null) {
            repository.galleryApi = (GalleryApi) RetrofitClient.getRetrofit()
                    .create(GalleryApi.class);
        }
        // The outcome is handled by PublishCallback, which gets this model.
        repository.galleryApi.publishToGallery(params)
                .observe(viewRef.get(), new BaseObserver<>(
                new PublishCallback(this)
        ));
    }

    @Override
    public final void getUserInfo() {
        LiveData<ApiResponse<User.UserInfoDTO>> user = userRepository.getApi().getUserInfo();
        user.observe(viewRef.get(), new BaseObserver<>(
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
