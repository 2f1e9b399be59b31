/*
 * Casts a BaseDataEntity to Project and deletes it through IProjectRepo; any other entity type
 * throws ClassCastException.
 */
package com.bralarix.cn.data.dao.project;

import com.bralarix.cn.data.dao.base.BaseDataEntity;

public final class ProjectDeleteHelper {

    public static void deleteProjectEntity(IProjectRepo projectRepo, BaseDataEntity targetEntity) {
        projectRepo.deleteEntity((Project) targetEntity);
    }
}
