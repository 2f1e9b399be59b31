/*
 * Gives the image service a ProjectRepo over CoreDatabase's project DAO plus a NetworkType
 * instance, both built once from the Application in the constructor.
 */
package com.bralarix.cn.service.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bralarix.cn.base.mvx.BaseViewModel;
import com.bralarix.cn.data.dao.CoreDatabase;
import com.bralarix.cn.data.dao.project.ProjectRepo;

import remote.NetworkType;

public class GetPicModel extends BaseViewModel {

    public final NetworkType picSource;

    public final ProjectRepo projectRepo;

    public GetPicModel(@NonNull Application application) {
        super(application);
        projectRepo = ProjectRepo.build(CoreDatabase.getInstance(application).projectDao());
        picSource = new NetworkType();
    }
}
