package com.previewlibrary.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.wight.SmoothImageView;

import app.preview.VideoClickListener;
import app.preview.VisibilityUpdater;

/**
 * Stand-in for ZoomPreviewPicture's com.previewlibrary.view.BasePhotoFragment: one preview page,
 * the image loaded with Glide over a black background, a spinner until it arrives, a play button
 * for a video; a tap on the image closes the preview. Field names are those the app's preview
 * pieces (app/preview) read.
 */
public class BasePhotoFragment extends Fragment {
    public static int O0o0oůO0o0oͻů;

    /** The page's image. */
    public IThumbViewInfo O000oŠO000o͗Š;
    /** Root view, whose colour is the background. */
    public View O0OOoŨO0OOoચŨ;
    public SmoothImageView O0O0oŦO0O0oࢼŦ;
    /** Loading spinner. */
    public View O0Oo0ũO0Oo0ಒũ;
    /** Video play button. */
    public View O0o00ŬO0o00̹Ŭ;

    public static BasePhotoFragment getInstance(IThumbViewInfo item) {
        BasePhotoFragment fragment = new BasePhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_item", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        O000oŠO000o͗Š = requireArguments().getParcelable("key_item");
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        O0OOoŨO0OOoચŨ = root;
        O0O0oŦO0O0oࢼŦ = new SmoothImageView(requireContext());
        root.addView(O0O0oŦO0O0oࢼŦ, new FrameLayout.LayoutParams(-1, -1));
        O0Oo0ũO0Oo0ಒũ = new ProgressBar(requireContext());
        root.addView(O0Oo0ũO0Oo0ಒũ, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        ImageView play = new ImageView(requireContext());
        play.setImageResource(android.R.drawable.ic_media_play);
        play.setVisibility(View.GONE);
        play.setOnClickListener(new VideoClickListener(this));
        O0o00ŬO0o00̹Ŭ = play;
        root.addView(play, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        O0O0oŦO0O0oࢼŦ.setOnClickListener(v -> ((GPreviewActivity) requireActivity()).Oo0oOƆOo0oOࡂƆ());
        final VisibilityUpdater loaded = new VisibilityUpdater(this);
        Glide.with(this).load(O000oŠO000o͗Š.getUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                O0Oo0ũO0Oo0ಒũ.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                loaded.updateVisibility();
                return false;
            }
        }).into(O0O0oŦO0O0oࢼŦ);
        return root;
    }
}
