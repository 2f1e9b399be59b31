/*
 * Parcelable wrapper of one picture URL that the preview library can carry between screens.
 */
package com.bralarix.cn.data.entity;

import android.os.Parcel;

import com.previewlibrary.enitity.IThumbViewInfo;

/** One picture handed to the full-screen preview ("imagePaths"). */
public class ImageViewInfo implements IThumbViewInfo {
    public String url;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * This returns null, so no video address is supplied with the picture.
     */
    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the URL is written. createFromParcel reads exactly one string back, so the two must
     * stay in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    /**
     * A new instance is built from the single string written by writeToParcel.
     */
    public static final Creator<ImageViewInfo> CREATOR = new Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel in) {
            return new ImageViewInfo(in.readString());
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };
}
