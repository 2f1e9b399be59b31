/*
 * Shows a text field above a one-row list. The field is filled from the "content" extra and
 * locked, or left editable with the bottom layout hidden. initView inflates the layout, checks
 * that each required child view exists and builds the binding. initData and initListener read that
 * binding, so they rely on initView having run first.
 */
package com.bralarix.cn.ui.home.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.databinding.ActivityRewriteBinding;

import java.util.ArrayList;

public class ReWriteActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public ActivityRewriteBinding binding;
    public String content;
    public ArrayList<String> items = new ArrayList<>();

    @Override
    public final void initData() {
        // One empty entry gives the adapter built below a single item to bind.
        items.add("");
        content = getIntent().getStringExtra("content");
        // TextUtils.isEmpty treats a missing (null) extra like an empty one, so either case hides
        // the bottom layout and leaves the field editable.
        if (!TextUtils.isEmpty(content)) {
            binding.inputEdit.setText(content);
            binding.inputEdit.setEnabled(false);
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
        }

        ReWriteActivity$1 adapter = new ReWriteActivity$1(this, items);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public final void initView() {
        View root = getLayoutInflater().inflate(2131427378, null, false);
        // Holds the id of the view being looked up, for the error message if it is missing
        int missingId = 2131231057;
        // Each lookup sits inside the previous one's null check, so the first missing view stops
        // the chain and missingId names it in the exception.
        EditText inputEdit = (EditText) ViewBindings.findChildViewById(root, 2131231057);
        if (inputEdit != null) {
            missingId = 2131231174;
            ImageView clearImage = (ImageView) ViewBindings.findChildViewById(root, 2131231174);
            if (clearImage != null) {
                missingId = 2131231239;
                // Some views are only checked for presence and are not kept in the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(root, 2131231239) != null) {
                    missingId = 2131231240;
                    LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131231240);
                    if (bottomLayout != null) {
                        missingId = 2131231277;
                        if ((LinearLayout) ViewBindings.findChildViewById(root, 2131231277) != null) {
                            missingId = 2131231493;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131231493);
                            if (recyclerView != null) {
                                missingId = R.id.tv_title;
                                if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_title) != null) {
                                    // The inflated root must be a RelativeLayout for this cast to
                                    // succeed.
                                    RelativeLayout rootLayout = (RelativeLayout) root;
                                    binding = new ActivityRewriteBinding(rootLayout, inputEdit, clearImage,
                                            bottomLayout, recyclerView);
                                    setContentView(rootLayout);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void initListener() {
        // DEFAULT_CODE passes type 0, which WriteActivity's switch does not handle, so none of its
        // optional rows are made visible there.
        binding.clearImage.setOnClickListener(v -> WriteActivity.start(ReWriteActivity.this, DEFAULT_CODE, "背景内容", "补充", "背景内容信息补充"));
    }
}
