package com.previewlibrary.enitity;

import android.os.Parcelable;

/**
 * Stand-in for ZoomPreviewPicture's com.previewlibrary.enitity.IThumbViewInfo (not on Maven
 * Central): one image (or video) handed to GPreviewActivity.
 */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    String getVideoUrl();
}
