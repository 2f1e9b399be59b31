/*
 * Inflates this screen's layout by hand and checks that the back image and the title exist,
 * failing with the missing view's resource name otherwise. The binding built in initView is what
 * initListener later uses, so the back image closes the activity.
 */
package com.bralarix.cn.ui.history.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.databinding.ActivityHistoryBinding;

public class HistoryActivity extends BaseActivity {

    public static final int DEFAULT_FLAGS = 0;

    public ActivityHistoryBinding binding;

    @Override
    public void initView() {
        View view = getLayoutInflater().inflate(2131427367, null, false);
        // id names the first required view that was not found
        int id = 2131231174;
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, 2131231174);
        if (backImage != null) {
            id = R.id.tv_title;
            // The title is only checked for presence; the binding keeps just the root and the back
            // image.
            if (ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                RelativeLayout root = (RelativeLayout) view;
                binding = new ActivityHistoryBinding(root, backImage);
                setContentView(root);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Relies on initView having already set binding; otherwise binding is still null here.
        binding.backImage.setOnClickListener(view -> finish());

    }
}
