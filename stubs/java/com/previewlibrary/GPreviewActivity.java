package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bralarix.cn.R;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

import preview.IndicatorStyle;
import preview.PreviewPageListener;

/**
 * Stand-in for ZoomPreviewPicture's com.previewlibrary.GPreviewActivity (not on Maven Central):
 * shows the "imagePaths" images full screen, one page each, from "position", with an "n/m"
 * indicator when "type" is IndicatorStyle.Number. Field names are those the app's preview pieces
 * (preview/) read.
 */
public class GPreviewActivity extends FragmentActivity {
    /** The images. */
    public List<IThumbViewInfo> O00ooťO00ooӂť;
    /** Current page. */
    public int O0O0oŦO0O0oࢼŦ;
    /** One fragment per image. */
    public final List<BasePhotoFragment> O0OOoŨO0OOoચŨ = new ArrayList<>();
    public ViewPager O0Oo0ũO0Oo0ಒũ;
    /** "n/m" indicator; null unless the Number style was asked for. */
    public TextView O0OooūO0Oooېū;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        O00ooťO00ooӂť = getIntent().getParcelableArrayListExtra("imagePaths");
        if (O00ooťO00ooӂť == null) {
            O00ooťO00ooӂť = new ArrayList<>();
        }
        O0O0oŦO0O0oࢼŦ = getIntent().getIntExtra("position", 0);
        for (IThumbViewInfo info : O00ooťO00ooӂť) {
            O0OOoŨO0OOoચŨ.add(BasePhotoFragment.getInstance(info));
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        O0Oo0ũO0Oo0ಒũ = new ViewPager(this);
        O0Oo0ũO0Oo0ಒũ.setId(View.generateViewId());
        root.addView(O0Oo0ũO0Oo0ಒũ, new FrameLayout.LayoutParams(-1, -1));
        if (getIntent().getSerializableExtra("type") == IndicatorStyle.Number && O00ooťO00ooӂť.size() > 1) {
            O0OooūO0Oooېū = new TextView(this);
            O0OooūO0Oooېū.setTextColor(Color.WHITE);
            O0OooūO0Oooېū.setText(getString(R.string.str_01a4, O0O0oŦO0O0oࢼŦ + 1, O00ooťO00ooӂť.size()));
            root.addView(O0OooūO0Oooېū, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        }
        setContentView(root);
        O0Oo0ũO0Oo0ಒũ.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return O0OOoŨO0OOoચŨ.get(position);
            }

            @Override
            public int getCount() {
                return O0OOoŨO0OOoચŨ.size();
            }
        });
        O0Oo0ũO0Oo0ಒũ.setCurrentItem(O0O0oŦO0O0oࢼŦ);
        O0Oo0ũO0Oo0ಒũ.addOnPageChangeListener(new PreviewPageListener(this));
    }

    /** Closes the preview without an exit animation. */
    public void Oo0oOƆOo0oOࡂƆ() {
        finish();
        overridePendingTransition(0, 0);
    }
}
