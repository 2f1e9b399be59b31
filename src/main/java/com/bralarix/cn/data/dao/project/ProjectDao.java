/*
 * Room DAO for the project table. Besides the generated insert, update and delete, it reads rows
 * by taskId and by the completed status code. It also feeds a paged source ordered newest first.
 * Its UPDATE statements change status for one task or in bulk without touching the lastUpdated
 * column.
 */
package com.bralarix.cn.data.dao.project;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ProjectDao {
    @Update
    void update(Project... data);

    @Delete
    void delete(Project... data);

    /**
     * The returned ids follow the order of the arguments, and BaseRepository relies on that order
     * to assign ids back to entities.
     */
    @Insert
    List<Long> insertReturnIds(Project... appPackageInfoEntityList);

    /**
     * Saved rows (completed 2) are hidden, and the newest dateCreated comes first.
     */
    @Query("SELECT * FROM Project WHERE completed != 2 ORDER BY dateCreated DESC")
    DataSource.Factory<Integer, Project> queryProjectListModelDataSourceFactory();


    @Query("SELECT * FROM Project WHERE taskId == '制作中'")
    Project getProjectIsProgress();

    @Query("SELECT * FROM Project WHERE completed == 0")
    List<Project> getProjectListWhoIsProgress();

    @Query("SELECT * FROM Project WHERE taskId = :taskId")
    Project queryProjectById(String taskId);

    @Query("SELECT * FROM Project WHERE taskId = :taskId")
    LiveData<Project> queryLiveDataProjectById(String taskId);

    @Query("SELECT * FROM Project WHERE completed = 0 AND isMj = 1")
    List<Project> getProjectIsMjProgressList();

    @Query("SELECT * FROM Project WHERE completed = 0 AND isMj = 0")
    List<Project> getProjectIsProgressList();

    @Query("DELETE FROM Project WHERE taskId = :taskId")
    void deleteByTaskId(String taskId);

    /**
     * Despite its name, this deletes nothing: every in-progress row (completed 0) becomes -1 and
     * gets a fixed message in ctime.
     */
    @Query(
            "UPDATE Project" +
                    " SET completed = -1, ctime = '制作失败请重试'" +
                    " WHERE completed = 0"
    )
    void deleteAllCompleted();

    @Query(
            "UPDATE Project" +
                    " SET completed = -1," +
                    "ctime =:msg" +
                    " WHERE (taskId = :taskId )"
    )
    void updateCreateFailed(String taskId, String msg);

    /**
     * This sets the task back to 0, so the in-progress queries return it again.
     */
    @Query("UPDATE Project SET completed = 0 WHERE (taskId = :taskId )")
    void updateReCreateFailed(String taskId);

    @Query("UPDATE Project SET completed = 2 WHERE (taskId = :taskId )")
    void updateTaskIdSaveStatus(String taskId);

    @Query("UPDATE Project SET taskId = :taskId WHERE id = :id")
    void updateProject(Long id, String taskId);

    @Query("DELETE FROM Project")
    void deleteAllData();

    @Query("SELECT * FROM Project WHERE completed != 2")
    List<Project> queryAllDatas();

}
