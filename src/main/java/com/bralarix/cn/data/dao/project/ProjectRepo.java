/*
 * Room-backed IProjectRepo that wraps a ProjectDao and is created only through the static build
 * factory. Reads return DAO results on the calling thread. Most writes are queued with
 * ActivityUtils.runInBackground, often through static run helpers, some of them public. It
 * overrides both updateModifiedDate overloads so the inherited timestamp refresh is followed by a
 * DAO update, which makes createEntity and updateOrInsertEntityData persist changes to existing
 * rows.
 */
package com.bralarix.cn.data.dao.project;

import util.ActivityUtils;
import app.reporting.UpdateCreateFailedTask;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralarix.cn.data.dao.base.BaseRepository;
import com.bralarix.cn.data.entity.FileInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProjectRepo
        extends BaseRepository<Project>
        implements IProjectRepo {

    private final Gson gson = new Gson();

    private final Type type = new TypeToken<ArrayList<FileInfo.TaskResultList>>() {
    }.getType();

    public final ProjectDao projectDao;

    @Override
    public LiveData<PagedList<Project>> getProjectListData() {

        DataSource.Factory<Integer, Project> sourceFactory = projectDao.queryProjectListModelDataSourceFactory();

        // The pages hold up to 999 rows with placeholders enabled, and the LiveData emits a new
        // list when Room invalidates the table.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPageSize(999)
                .build();

        return new LivePagedListBuilder<>(sourceFactory, config)
                .build();
    }

    //region updateModifiedDate
    @Override
    public void updateModifiedDate(Collection<Project> saveItems) {

        // The base call sets lastUpdated on each item in memory, and then all the items are
        // written in one update.
        super.updateModifiedDate(saveItems);

        projectDao.update(saveItems.toArray(new Project[0]));
    }

    @Override
    public void updateModifiedDate(Project targetEntity) {

        // The base call refreshes the timestamp and dispatches to the collection overload above,
        // which already writes the row. The update below then writes it once more.
        super.updateModifiedDate(targetEntity);

        projectDao.update(targetEntity);
    }
    //endregion

    private ProjectRepo(ProjectDao projectDao) {
        this.projectDao = projectDao;
    }

    public static ProjectRepo build(ProjectDao projectDao) {
        return new ProjectRepo(projectDao);
    }

    @Override
    public void deleteByTaskIdIO(String taskId) {
        // This returns before the row is removed.
        ActivityUtils.runInBackground(() -> runDeleteByTaskId(this, taskId));
    }

    private static void runDeleteByTaskId(ProjectRepo projectRepo, String taskId) {
        projectRepo.projectDao.deleteByTaskId(taskId);
    }

    @Override
    public Project getProject(String taskId) {
        // The query runs on the caller's thread, and by default Room rejects such queries on the
        // main thread.
        return projectDao.queryProjectById(taskId);
    }

    @Override
    public LiveData<Project> getProjectData(String taskId) {
        // Room runs this query itself and emits again whenever the table changes.
        return projectDao.queryLiveDataProjectById(taskId);
    }

    @Override
    public List<Project> getProjectIsMjProgressList() {
        return projectDao.getProjectIsMjProgressList();
    }

    @Override
    public List<Project> getProjectIsProgressList() {
        return projectDao.getProjectIsProgressList();
    }

    @Override
    public List<Long> insertNewEntityData(Collection<Project> entityList) {
        return projectDao.insertReturnIds(entityList.toArray(new Project[0]));
    }

    @Override
    public void deleteAllCompleted() {
        // The DAO method of this name marks in-progress rows as failed rather than deleting them.
        ActivityUtils.runInBackground(projectDao::deleteAllCompleted);
    }

    @Override
    public void setArchived(String taskId, int completed) {
        ActivityUtils.runInBackground(
                () -> {

                    // The read, change and write all happen on the background thread, and a taskId
                    // with no row is ignored. An archived value of 2 hides the row from the list
                    // queries.
                    Project byId = projectDao.queryProjectById(taskId);

                    if (byId != null) {

                        byId.setCompleted(completed);

                        updateModifiedDate(byId);
                    }
                }
        );
    }

    @Override
    public void updateCreateFailed(String taskId, String errorMsg) {

        // The taskId, this repo and the message are handed to UpdateCreateFailedTask.
        ActivityUtils.runInBackground(new UpdateCreateFailedTask(taskId, this, errorMsg));
    }

    public static void runUpdateCreateFailed(ProjectRepo projectRepo, String taskId, String msg) {
        projectRepo.projectDao.updateCreateFailed(taskId, msg);
    }

    @Override
    public void updateReCreateFailed(String taskId) {
        ActivityUtils.runInBackground(() -> runUpdateReCreateFailed(this, taskId));
    }

    /**
     * The parameter named msg is passed to the DAO as the taskId.
     */
    public static void runUpdateReCreateFailed(ProjectRepo projectRepo, String msg) {
        projectRepo.projectDao.updateReCreateFailed(msg);
    }

    @Override
    public void updateImageSuccess(String taskId) {
        ActivityUtils.runInBackground(() -> runUpdateImageSuccess(this, taskId));
    }

    /**
     * This is the same DAO update as updateTaskIdSaveStatus: it sets completed to 2.
     */
    public static void runUpdateImageSuccess(ProjectRepo projectRepo, String msg) {
        projectRepo.projectDao.updateTaskIdSaveStatus(msg);
    }

    @Override
    public void updateTaskIdSaveStatus(String taskId) {
        ActivityUtils.runInBackground(() -> runUpdateTaskIdSaveStatus(this, taskId));
    }

    static void runUpdateTaskIdSaveStatus(ProjectRepo projectRepo, String taskId) {
        projectRepo.projectDao.updateTaskIdSaveStatus(taskId);
    }

    @Override
    public void updateProject(Project project) {
        // Unlike most writes here, this runs on the calling thread and does not refresh
        // lastUpdated.
        projectDao.update(project);
    }

    @Override
    public void deleteAllData() {
        ActivityUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                projectDao.deleteAllData();
            }
        });
    }

    @Override
    public List<Project> queryAllDatas() {
        return projectDao.queryAllDatas();
    }

    @Override
    public List<Project> getProjectListWhoIsProgress() {

        return projectDao.getProjectListWhoIsProgress();
    }

    @Override
    public void deleteEntity(Project project) {
        ActivityUtils.runInBackground(() -> runDeleteEntity(this, project));
    }

    private static void runDeleteEntity(ProjectRepo projectRepo, Project project) {

        // Room's @Delete matches the row by its primary key id.
        projectRepo.projectDao.delete(project);
    }

}
