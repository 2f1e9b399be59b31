/*
 * Repository contract for Project rows, mostly looked up by taskId. It offers paged and list
 * queries, a LiveData lookup, and status changes that mark a task failed, re-queued, saved or
 * archived. ProjectRepo implements it; most of its writes go to a background thread, while the
 * list queries run on the caller's thread.
 */
package com.bralarix.cn.data.dao.project;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.bralarix.cn.data.dao.base.IBaseRepository;

import java.util.List;

public interface IProjectRepo extends IBaseRepository<Project> {
    LiveData<PagedList<Project>> getProjectListData();

    List<Project> getProjectListWhoIsProgress();

    void deleteByTaskIdIO(String taskId);

    Project getProject(String taskId);

    LiveData<Project> getProjectData(String taskId);

    List<Project> getProjectIsMjProgressList();

    List<Project> getProjectIsProgressList();

    void updateImageSuccess(String taskId);

    void deleteEntity(Project project);

    void deleteAllCompleted();

    /**
     * ProjectRepo stores this value in the completed column.
     */
    void setArchived(String taskId, int archived);

    void updateCreateFailed(String taskId, String errorMsg);

    void updateReCreateFailed(String taskId);

    void updateTaskIdSaveStatus(String taskId);

    void updateProject(Project project);

    void deleteAllData();

    List<Project> queryAllDatas();
}
