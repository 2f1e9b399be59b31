/*
 * View model that, when created, builds ProjectRepo from the project DAO of the application's
 * CoreDatabase; it holds no other state.
 */
package com.bralarix.cn.ui.files.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bralarix.cn.base.mvx.BaseViewModel;
import com.bralarix.cn.data.dao.CoreDatabase;
import com.bralarix.cn.data.dao.project.ProjectRepo;

public class FilesModel extends BaseViewModel  {

    public FilesModel(@NonNull Application application) {
        super(application);
        ProjectRepo.build(CoreDatabase.getInstance(application).projectDao());
    }
}
