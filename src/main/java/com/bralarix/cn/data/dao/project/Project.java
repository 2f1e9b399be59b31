/*
 * Room entity for the project table, one row per generation task, which inherits its id and
 * timestamps from BaseDataEntity. Every column is a public field that also has a getter and
 * setter. taskResultList, progressInfo and chooseId start as empty strings rather than null, while
 * the other String fields start null.
 */
package com.bralarix.cn.data.dao.project;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.bralarix.cn.data.dao.base.BaseDataEntity;

@Entity(tableName = "project")
public class Project extends BaseDataEntity {
    /**
     * The width and height are plain ints and default to 0 when never set.
     */
    @ColumnInfo(name = "width")
    public int width;

    @ColumnInfo(name = "height")
    public int height;

    /**
     * This column also carries status text: ProjectDao writes the failure message into ctime when
     * a task fails.
     */
    @ColumnInfo(name = "ctime")
    public String ctime;

    @ColumnInfo(name = "styleName")
    public String styleName;

    @ColumnInfo(name = "codes")
    public String codes;

    /**
     * The field name differs from its column name resultList, so SQL must refer to resultList.
     */
    @ColumnInfo(name = "resultList")
    public String taskResultList = "";

    @ColumnInfo(name = "progress_info")
    public String progressInfo = "";

    @ColumnInfo(name = "chooseId")
    public String chooseId = "";

    /**
     * Besides 0, ProjectDao writes -1 when a task fails and 2 once it is saved. Rows with 2 are
     * left out of the paged list and queryAllDatas.
     */
    @ColumnInfo(name = "completed")
    public int completed;//0:处理中

    @ColumnInfo(name = "prompt")
    public String prompt;

    /**
     * ProjectDao compares this with 1 and 0 to split in-progress rows into two lists.
     */
    @ColumnInfo(name = "isMj")
    public int isMj;

    /**
     * Almost every ProjectDao lookup and status update matches on this column. It carries no
     * unique constraint here, so the single-row lookups assume one row per task.
     */
    @ColumnInfo(name = "taskId")
    public String taskId;

    @ColumnInfo(name = "nickname")
    public String nickname;

    @ColumnInfo(name = "portrait")
    public String portrait;

    public String getChooseId() {
        return chooseId;
    }

    public String getCodes() {
        return codes;
    }

    public int getCompleted() {
        return completed;
    }

    public String getCtime() {
        return ctime;
    }

    public int getHeight() {
        return height;
    }

    public int getIsMj() {
        return isMj;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getProgressInfo() {
        return progressInfo;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getStyleName() {
        return styleName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskResultList() {
        return taskResultList;
    }

    public int getWidth() {
        return width;
    }

    public void setChooseId(String chooseId) {
        this.chooseId = chooseId;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIsMj(int isMj) {
        this.isMj = isMj;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setProgressInfo(String progressInfo) {
        this.progressInfo = progressInfo;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskResultList(String taskResultList) {
        this.taskResultList = taskResultList;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
