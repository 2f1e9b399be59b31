/*
 * Hosts six tiles that each open another screen. onCreateView inflates the layout, checks that all
 * required children exist and stores the binding; initData reads that binding, so it needs
 * onCreateView to have run first. Four tiles call WriteActivity.start with a different integer and
 * set of strings, one opens ReWriteActivity and one opens CopyExtractionActivity. onDestroyView
 * clears the binding, so it is valid only between onCreateView and onDestroyView.
 */
package com.bralarix.cn.ui.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.base.BaseFragment;
import com.bralarix.cn.databinding.FragmentCreateBinding;

public class CreateFragment extends BaseFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; null outside that window.
     */
    public FragmentCreateBinding binding;

    @Override
    public final void initParams() {
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // container is passed so the root's layout parameters are resolved against it, while
        // attachToRoot is false because the returned view is added by the framework.
        View rootView = inflater.inflate(2131427428, container, false);
        // Tracks the id being checked so the exception after the block can name the missing child.
        int id;
        // Bind the required child views; the first missing one is reported below
        bind:
        {
            // Two ids are only checked for presence; the six stored layouts are the ones handed to
            // the binding.
            id = 2131231453;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) break bind;
            id = 2131231454;
            RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) break bind;
            id = 2131231455;
            if (ViewBindings.findChildViewById(rootView, id) == null) break bind;
            id = 2131231456;
            if (ViewBindings.findChildViewById(rootView, id) == null) break bind;
            id = 2131231457;
            RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) break bind;
            id = 2131231458;
            RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) break bind;
            id = 2131231459;
            RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
            if (layout4 == null) break bind;
            id = 2131231460;
            RelativeLayout layout5 = ViewBindings.findChildViewById(rootView, id);
            if (layout5 == null) break bind;
            // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            binding = new FragmentCreateBinding(rootLayout, layout, layout1, layout2, layout3, layout4, layout5);
            return rootLayout;
        }
        // Reached only through a break; getResourceName converts the failing id into a resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        binding.relativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four WriteActivity tiles differ only in their arguments, passing 1, 2, 3 and
                // 4 with a title and two prompt strings each.
                WriteActivity.start(CreateFragment.this.getActivity(), 1, "Ai写作", "请输入或粘贴你要创作的内容",
                        "如：帮我写一篇2023年文秘工作总结");
            }
        });

        binding.relativeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context activity = CreateFragment.this.getActivity();
                Intent intent = new Intent(activity, ReWriteActivity.class);
                // The content extra is set to an empty string rather than left out.
                intent.putExtra("content", "");
                activity.startActivity(intent);
            }
        });

        binding.relativeLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WriteActivity.start(CreateFragment.this.getActivity(), 2, "标题助手", "请输入文章内容",
                        "请输入你要生成标题的内容");
            }
        });

        binding.relativeLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WriteActivity.start(CreateFragment.this.getActivity(), 3, "营销文案", "你想写关于什么的文案",
                        "请输入你要生成关于什么的营销文案，" +
                                " \n如：鞋子、电脑等");
            }
        });

        binding.relativeLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WriteActivity.start(CreateFragment.this.getActivity(), 4, "智能热点写作", "请输入热点内容",
                        "请输入或复制热点内容到此处");
            }
        });

        binding.relativeLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context activity = CreateFragment.this.getActivity();
                // Opens the tabbed CopyExtractionActivity screen with no extras.
                activity.startActivity(new Intent(activity, CopyExtractionActivity.class));
            }
        });

    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment object itself stays alive.
        binding = null;
    }
}
