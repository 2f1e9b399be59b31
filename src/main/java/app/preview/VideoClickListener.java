/*
 * On click, reads the fragment's video address and, when it is present, starts
 * GPVideoPlayerActivity with that address as an extra.
 */
package app.preview;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.previewlibrary.GPVideoPlayerActivity;
import com.previewlibrary.view.BasePhotoFragment;

/**
 * 描述：点击时若有视频地址, 则打开 GPVideoPlayerActivity 播放
 */
public final class VideoClickListener implements View.OnClickListener {
    /** 持有preFragment引用 */
    public final BasePhotoFragment fragment;

    @Override
    public void onClick(View v) {
        String videoUrl = fragment.O000oŠO000o͗Š.getVideoUrl();
        // A null or empty address makes the click do nothing.
        if (!(videoUrl == null || videoUrl.isEmpty())) {
            // 只读取静态字段, 读出的值未被使用
            int fragmentValue = BasePhotoFragment.O0o0oůO0o0oͻů;
            Context context = fragment.getContext();
            int playerValue = GPVideoPlayerActivity.O00ooťO00ooӂť;
            Intent intent = new Intent(context, GPVideoPlayerActivity.class);
            // The player receives the address under the key "url", so the receiving side has to
            // read that same key.
            intent.putExtra("url", videoUrl);
            context.startActivity(intent);
        }
    }

    public VideoClickListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }
}
