/*
 * Shows a screen whose layout is inflated and checked by hand in initView, which stores the
 * resulting binding in a field. initData reads that binding, so initView has to run first or
 * binding is still null. initData makes one image close the screen, fills in a fixed version
 * string and passes clicks on the title text to a ScreenClickDispatcher.
 */
package com.bralarix.cn.ui.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;
import com.luck.picture.lib.ScreenClickDispatcher;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity {
    /**
     * Null until initView completes, and set only when every required child view was found.
     */
    public ActivityAboutBinding binding;

    @Override
    public final void initView() {
        View view = getLayoutInflater().inflate(2131427356, null, false);
        // id always holds the view currently being checked, so a failed lookup makes the exception
        // name that view's resource. For example, a null result for 2131231174 leaves id at
        // 2131231174.
        int id = 2131231163;
        if (ViewBindings.findChildViewById(view, 2131231163) != null) {
            id = 2131231174;
            ImageView imageView = ViewBindings.findChildViewById(view, 2131231174);
            if (imageView != null) {
                id = 2131231673;
                if (ViewBindings.findChildViewById(view, 2131231673) != null) {
                    id = 2131231697;
                    AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, 2131231697);
                    if (appCompatTextView != null) {
                        id = R.id.tv_title;
                        if (ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                            id = 2131231802;
                            TextView textView = ViewBindings.findChildViewById(view, 2131231802);
                            if (textView != null) {
                                // The root is cast to RelativeLayout, and the binding takes it
                                // plus the three views kept above. The other checked views only
                                // have to exist.
                                RelativeLayout rootLayout = (RelativeLayout) view;
                                binding = new ActivityAboutBinding(rootLayout, imageView, appCompatTextView, textView);
                                setContentView(rootLayout);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // 布局中缺少必需的控件
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        binding.logoImage.setOnClickListener(v -> finish());
        binding.versionText.setText("版本号：1.5.0");
        // The dispatcher receives this activity and the code 8; what a click does is decided
        // inside ScreenClickDispatcher.
        binding.titleText.setOnClickListener(new ScreenClickDispatcher(this, 8));
    }

    @Override
    public final void initListener() {

    }
}
