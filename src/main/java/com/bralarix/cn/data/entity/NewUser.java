/*
 * Holds one generated-image task together with its author's display data and an output size, and
 * carries it between Android components through Parcel. writeToParcel and the Parcel constructor
 * must handle the ten fields in the same order and with the same types, because Parcel reads by
 * position. CREATOR is how the framework rebuilds an instance; it calls that constructor. The
 * no-argument constructor starts with empty strings and a 960 by 1568 size, and the Parcel
 * constructor replaces each of these defaults.
 */
package com.bralarix.cn.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewUser implements Parcelable {
    private String ctime = "";
    private String taskId = "";
    private String prompt = "";
    private String codes = "";
    private String taskResult = "";
    private String nickname = "";
    private String portrait = "";
    private String styleName = "";
    /**
     * This default applies only to objects built with the no-argument constructor. A parceled copy
     * carries whatever width and height were written.
     */
    private int width = 960;
    private int height = 1568;

    public NewUser() {}

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public String getTaskResult() {
        return taskResult;
    }

    public void setTaskResult(String taskResult) {
        this.taskResult = taskResult;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order of these writes is the wire format. A new field has to be added at the same
        // position here and in the Parcel constructor, or every later field is read into the wrong
        // slot.
        parcel.writeString(ctime);
        parcel.writeString(taskId);
        parcel.writeString(prompt);
        parcel.writeString(codes);
        parcel.writeString(taskResult);
        parcel.writeString(nickname);
        parcel.writeString(portrait);
        parcel.writeString(styleName);
        parcel.writeInt(width);
        parcel.writeInt(height);
    }

    public static final Parcelable.Creator<NewUser> CREATOR =
            new Parcelable.Creator<NewUser>() {
                @Override
                public NewUser createFromParcel(Parcel parcel) {
                    return new NewUser(parcel);
                }

                @Override
                public NewUser[] newArray(int i) {
                    return new NewUser[i];
                }
            };

    public NewUser(Parcel parcel) {
        // A string set to null through a setter is written and read back as null, so the
        // empty-string defaults are not guaranteed after a round trip.
        this.ctime = parcel.readString();
        this.taskId = parcel.readString();
        this.prompt = parcel.readString();
        this.codes = parcel.readString();
        this.taskResult = parcel.readString();
        this.nickname = parcel.readString();
        this.portrait = parcel.readString();
        this.styleName = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
