/*
 * Holds one image option, with a code, an image URL, a name and a selection flag, that travels
 * between Android components as a Parcelable.
 */
package com.bralarix.cn.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImgChoose implements Parcelable {
    public String codes;
    public String imgUrl;
    public String name;
    public boolean isSelect = false;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes codes, imgUrl, name, then isSelect as a byte of 1 or 0; the Parcel constructor reads
     * in the same order, so a new field must go at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.codes);
        dest.writeString(this.imgUrl);
        dest.writeString(this.name);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public ImgChoose() {
    }

    public ImgChoose(Parcel in) {
        this.codes = in.readString();
        this.imgUrl = in.readString();
        this.name = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    public static final Creator<ImgChoose> CREATOR = new Creator<ImgChoose>() {
        @Override
        public ImgChoose createFromParcel(Parcel source) {
            return new ImgChoose(source);
        }

        @Override
        public ImgChoose[] newArray(int size) {
            return new ImgChoose[size];
        }
    };
}
