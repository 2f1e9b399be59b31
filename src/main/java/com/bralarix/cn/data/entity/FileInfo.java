/*
 * Models a list of generated-image records. The outer object holds the list, each TemplateListBean
 * carries one task's prompt, status, size, nickname, portrait and result fields, and
 * TaskResultList holds one result entry that can cross Android component boundaries as a
 * Parcelable. Most string fields start as empty strings and counters as 0, so a freshly built
 * record reads as blank rather than null. The lists, several result strings and the ad field start
 * null, and records also carry an isAdv flag.
 */
package com.bralarix.cn.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileInfo implements Serializable {


    /**
     * Stored as rows but exposed through getTemplateList and setTemplateList; the setter keeps the
     * caller's list itself, so later changes to that list show up here.
     */
    private List<TemplateListBean> rows;

    public List<TemplateListBean> getTemplateList() {
        return rows;
    }

    public void setTemplateList(List<TemplateListBean> rows) {
        this.rows = rows;
    }


    public static class TemplateListBean implements Serializable {
        /**
         * Initialised to "" so equals and isEmpty checks on a new record do not throw; a setter
         * can still put null back.
         */
        public String recordId = "";

        private String createTime = "";
        /**
         * Public int flag, read and written directly, default 0.
         */
        public int isAdv = 0;
        private String ctime = "";
        private String taskId = "";
        private String userPrompt = "";
        private String prompt = "";
        private String codes = "";

        private String thumbnail = "";
        private String nickname = "";
        private String portrait = "";
        private int isHot = 0;
        private int isCommunity = 0;
        /**
         * width and height have no initialiser and default to 0; code that divides by either one,
         * for example to get an aspect ratio, must guard against 0.
         */
        private int width;
        private int height;
        private int kudosNo = 0;


        private String styleName = "";

        private int isUnlock = 0;
        private int isCkt = 0;
        private int mjId = 0;
        /**
         * mtype also has no initialiser; it defaults to 0 like the explicit zeros around it.
         */
        private int mtype;
        private int isHd = 0;

        private String notes = "";

        /**
         * Unlike most strings here, lorades, failReason, taskResult and resultUrl start null, so
         * callers must null-check them before use.
         */
        private String lorades;

        //任务状态描述
        public String taskStatusStr;
        //失败原因
        private String failReason;
        private String taskResult;
        /**
         * Public with no accessor, unlike the private fields around it.
         */
        public String resultUrl;
        /**
         * Selection flag exposed through isChoose and setChoose; false by default.
         */
        private boolean isChoose;

        /**
         * Starts null rather than empty; getTaskResultList returns the stored list itself.
         */
        private ArrayList<TaskResultList> taskResultList;

        /**
         * Same rule as taskResultList: null until set, and the getter hands out the stored list.
         */
        private ArrayList<String> resultUrls;

        /**
         * 绘画生成的进度条
         */
        public String progressInfo = "";

        /**
         * Public and null by default; also reachable through getStyleNameList.
         */
        public List<String> styleNameList;

        /**
         * Holds a native express ad object from the imported ad SDK; it has no accessor and is
         * null unless assigned.
         */
        public TTNativeExpressAd ad;


        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public String getCodes() {
            return codes;
        }

        public void setCodes(String codes) {
            this.codes = codes;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getFailReason() {
            return failReason;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getIsCkt() {
            return isCkt;
        }

        public void setIsCkt(int isCkt) {
            this.isCkt = isCkt;
        }

        public int getIsCommunity() {
            return isCommunity;
        }

        public void setIsCommunity(int isCommunity) {
            this.isCommunity = isCommunity;
        }

        public int getIsHd() {
            return isHd;
        }

        public void setIsHd(int isHd) {
            this.isHd = isHd;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getIsUnlock() {
            return isUnlock;
        }

        public void setIsUnlock(int isUnlock) {
            this.isUnlock = isUnlock;
        }

        public int getKudosNo() {
            return kudosNo;
        }

        public void setKudosNo(int kudosNo) {
            this.kudosNo = kudosNo;
        }

        public String getLorades() {
            return lorades;
        }

        public void setLorades(String lorades) {
            this.lorades = lorades;
        }

        public int getMjId() {
            return mjId;
        }

        public void setMjId(int mjId) {
            this.mjId = mjId;
        }

        public int getMtype() {
            return mtype;
        }

        public void setMtype(int mtype) {
            this.mtype = mtype;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getProgressInfo() {
            return progressInfo;
        }

        public void setProgressInfo(String progressInfo) {
            this.progressInfo = progressInfo;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public ArrayList<String> getResultUrls() {
            return resultUrls;
        }

        public void setResultUrls(ArrayList<String> resultUrls) {
            this.resultUrls = resultUrls;
        }

        public String getStyleName() {
            return styleName;
        }

        public void setStyleName(String styleName) {
            this.styleName = styleName;
        }

        public List<String> getStyleNameList() {
            return styleNameList;
        }

        public void setStyleNameList(List<String> styleNameList) {
            this.styleNameList = styleNameList;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTaskResult() {
            return taskResult;
        }

        public void setTaskResult(String taskResult) {
            this.taskResult = taskResult;
        }

        public ArrayList<TaskResultList> getTaskResultList() {
            return taskResultList;
        }

        public void setTaskResultList(ArrayList<TaskResultList> taskResultList) {
            this.taskResultList = taskResultList;
        }

        public String getTaskStatusStr() {
            return taskStatusStr;
        }

        public void setTaskStatusStr(String taskStatusStr) {
            this.taskStatusStr = taskStatusStr;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getUserPrompt() {
            return userPrompt;
        }

        public void setUserPrompt(String userPrompt) {
            this.userPrompt = userPrompt;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * One result entry, both Serializable and Parcelable; Parcel transfer goes through
     * writeToParcel and the Parcel constructor, which must read the fields in exactly the order
     * they were written.
     */
    public static class TaskResultList implements Parcelable, Serializable {
        private String taskResult = "";
        private String taskSign = "";
        private int isCommunity = 0;
        public boolean isSelect = false;

        public int getIsCommunity() {
            return isCommunity;
        }

        public String getTaskResult() {
            return taskResult;
        }

        public String getTaskSign() {
            return taskSign;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setIsCommunity(int isCommunity) {
            this.isCommunity = isCommunity;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTaskResult(String taskResult) {
            this.taskResult = taskResult;
        }

        public void setTaskSign(String taskSign) {
            this.taskSign = taskSign;
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes taskResult, taskSign, isCommunity, then isSelect; a new field must be written
         * here and read in the constructor at the same position, or every later field is read from
         * the wrong bytes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.taskResult);
            dest.writeString(this.taskSign);
            dest.writeInt(this.isCommunity);
            // isSelect becomes one byte, 1 for true and 0 for false; the reader treats any nonzero
            // byte as true.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }

        /**
         * No-argument constructor keeps the field initialisers: empty strings, 0 and false.
         */
        public TaskResultList() {
        }

        /**
         * Reads in the same order writeToParcel writes; readString returns null when null was
         * written, so after unparcelling taskResult and taskSign can be null despite their ""
         * initialisers.
         */
        public TaskResultList(Parcel in) {
            this.taskResult = in.readString();
            this.taskSign = in.readString();
            this.isCommunity = in.readInt();
            this.isSelect = in.readByte() != 0;
        }

        /**
         * Android looks up this static CREATOR field to rebuild entries from a Parcel; newArray
         * only allocates an array of nulls.
         */
        public static final Creator<TaskResultList> CREATOR = new Creator<TaskResultList>() {
            @Override
            public TaskResultList createFromParcel(Parcel source) {
                return new TaskResultList(source);
            }

            @Override
            public TaskResultList[] newArray(int size) {
                return new TaskResultList[size];
            }
        };
    }
}
