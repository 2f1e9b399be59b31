package com.previewlibrary.wight;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for ZoomPreviewPicture's com.previewlibrary.wight.SmoothImageView: the page's image
 * view, fitted to the screen. The listener types are those the app's preview pieces implement.
 */
public class SmoothImageView extends AppCompatImageView {
    /** Told the background alpha (0..255) while the image moves. */
    public interface oOooOu119oOooOu1051u119_2 {
        void oOooOęoOooOၑę(int alpha);
    }

    /** Told when the enter transform has finished. */
    public interface O000ou160O000ou357u160_2 {
        void oOooOęoOooOၑę();
    }

    /** Holds the page fragment. */
    public interface oOooou11aoOooou44eu11a_2 {
    }

    public SmoothImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
