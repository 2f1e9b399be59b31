package com.previewlibrary;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

/**
 * Stand-in for ZoomPreviewPicture's com.previewlibrary.GPVideoPlayerActivity: plays the "url"
 * video full screen.
 */
public class GPVideoPlayerActivity extends Activity {
    public static int O00ooťO00ooӂť;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
    }
}
