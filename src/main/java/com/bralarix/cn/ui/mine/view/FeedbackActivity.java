/*
 * Runs a feedback screen whose work is handed to a FeedbackModel view model. initView inflates the
 * layout and checks six child views before building the binding. initData obtains the model and
 * gives it this activity as its view. initListener attaches click dispatchers to the add-image and
 * submit controls through the binding, so initView has to run before it. The activity meets the
 * FeedbackView contract by exposing itself as lifecycle owner.
 */
package com.bralarix.cn.ui.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;
import com.luck.picture.lib.adapter.ClickDispatcher;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.databinding.ActivityFeedbackBinding;
import com.bralarix.cn.ui.mine.model.FeedbackModel;

import contract.FeedbackView;
import contract.FeedbackViewModel;

public class FeedbackActivity extends BaseActivity implements FeedbackView {
    public ActivityFeedbackBinding binding;
    /**
     * Typed as the FeedbackViewModel contract, though initData fills it with a FeedbackModel.
     */
    public FeedbackViewModel viewModel;

    @Override
    public final void initView() {
        View view = getLayoutInflater().inflate(2131427364, null, false);
        // id follows the current lookup, so the exception names whichever required view is missing
        // first.
        int id = 2131231054;
        EditText firstEditText = ViewBindings.findChildViewById(view, 2131231054);
        if (firstEditText != null) {
            id = 2131231055;
            EditText secondEditText = ViewBindings.findChildViewById(view, 2131231055);
            if (secondEditText != null) {
                id = 2131231174;
                ImageView imageView = ViewBindings.findChildViewById(view, 2131231174);
                if (imageView != null) {
                    id = 2131231789;
                    TextView textView = ViewBindings.findChildViewById(view, 2131231789);
                    if (textView != null) {
                        id = R.id.tv_title;
                        if (ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                            id = 2131231861;
                            if (ViewBindings.findChildViewById(view, 2131231861) != null) {
                                // Only five items go into the binding; tv_title and 2131231861
                                // must exist but are not kept.
                                RelativeLayout rootLayout = (RelativeLayout) view;
                                binding = new ActivityFeedbackBinding(rootLayout, firstEditText, secondEditText, imageView, textView);
                                setContentView(rootLayout);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // 布局中缺少必需的控件
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initData() {
        // ViewModelProvider hands back the same FeedbackModel for this activity across
        // configuration changes. activityView is therefore reassigned here so the model points at
        // the current activity instance.
        FeedbackModel model = new ViewModelProvider(this).get(FeedbackModel.class);
        model.activityView = this;
        viewModel = model;
    }

    @Override
    public final void initListener() {
        // Each dispatcher gets this activity and a distinct code, 15 for adding an image and 14
        // for submitting. The actions themselves live in the two dispatcher classes.
        binding.addImage.setOnClickListener(new ClickDispatcher(this, 15));
        binding.submitButton.setOnClickListener(new com.luck.picture.lib.camera.ClickDispatcher(this,
                14));
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        // Returning the activity lets callers of the FeedbackView contract tie observers to this
        // screen's lifecycle.
        return this;
    }

    @Override
    public final void init() {
        // The count returned for the key "feed" is discarded.
        AccountSp.getAppStartCount("feed");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
