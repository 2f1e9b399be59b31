/*
 * Shows a screen with three selectable tabs, each of which reveals its own group of views.
 * initView inflates the layout, checks that every required child exists and builds the binding.
 * initData and initListener both read that binding, so they depend on initView having run first.
 * Each tab click goes through resetViews, which clears every selection and hides every switchable
 * view, and then shows only the clicked tab's group.
 */
package com.bralarix.cn.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.databinding.ActivityCopyExtractionBinding;

/**
 * 文案提取页面
 */
public class CopyExtractionActivity extends BaseActivity {
    public static final int DEFAULT_TAB = 0;
    /**
     * Null until initView has found every required view, because it is assigned only after all
     * lookups succeed.
     */
    public ActivityCopyExtractionBinding binding;

    @Override
    public final void initData() {
        //默认选中第一个
        binding.bodyLayout.setSelected(true);
        // Each handler resets everything, then selects its own tab and shows its group;
        // bodyLayout's group is thirdLayout, headerLayout and copyText.
        binding.bodyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetViews(CopyExtractionActivity.this);
                binding.bodyLayout.setSelected(true);
                binding.thirdLayout.setVisibility(View.VISIBLE);
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.copyText.setVisibility(View.VISIBLE);
            }
        });
        // firstLayout's group is fourthLayout and sixthLayout; without the reset first, views left
        // visible by another tab would stay on screen beside them.
        binding.firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetViews(CopyExtractionActivity.this);
                binding.firstLayout.setSelected(true);
                binding.fourthLayout.setVisibility(View.VISIBLE);
                binding.sixthLayout.setVisibility(View.VISIBLE);

            }
        });
        // For example, tapping secondLayout after bodyLayout hides thirdLayout, headerLayout and
        // copyText, then leaves only fifthLayout and hintText visible among the views resetViews
        // controls.
        binding.secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetViews(CopyExtractionActivity.this);
                binding.secondLayout.setSelected(true);
                binding.fifthLayout.setVisibility(View.VISIBLE);
                binding.hintText.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Static and given the activity so the anonymous listeners can call it; it clears the selected
     * state of all three tabs and sets all seven tab-owned views to GONE. Each of the seven is
     * shown by exactly one handler, so the groups never overlap.
     */
    public static void resetViews(CopyExtractionActivity am) {
        am.binding.bodyLayout.setSelected(false);
        am.binding.firstLayout.setSelected(false);
        am.binding.secondLayout.setSelected(false);
        am.binding.thirdLayout.setVisibility(View.GONE);
        am.binding.fourthLayout.setVisibility(View.GONE);
        am.binding.fifthLayout.setVisibility(View.GONE);
        am.binding.headerLayout.setVisibility(View.GONE);
        am.binding.copyText.setVisibility(View.GONE);
        am.binding.sixthLayout.setVisibility(View.GONE);
        am.binding.hintText.setVisibility(View.GONE);
    }


    @Override
    public final void initView() {
        // With a null parent the root is inflated unattached; setContentView attaches it below.
        View rootView = getLayoutInflater().inflate(2131427360, null, false);
        // Holds the id of the lookup being tried, so after a break it still names the view that
        // was not found.
        int id;
        // Bind the required child views; the first missing one is reported below
        bind:
        {
            // Each step sets id, looks up the child and breaks out on null; lookups whose result
            // is not stored only confirm the view exists and are not passed to the binding.
            id = 2131230897;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) break bind;
            id = 2131231174;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) break bind;
            id = 2131231211;
            if (ViewBindings.findChildViewById(rootView, id) == null) break bind;
            id = 2131231213;
            if (ViewBindings.findChildViewById(rootView, id) == null) break bind;
            id = 2131231258;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) break bind;
            id = 2131231277;
            if (ViewBindings.findChildViewById(rootView, id) == null) break bind;
            id = 2131231278;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) break bind;
            id = 2131231280;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) break bind;
            id = 2131231473;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) break bind;
            id = 2131231481;
            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) break bind;
            id = 2131231482;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) break bind;
            id = 2131231700;
            if (ViewBindings.findChildViewById(rootView, id) == null) break bind;
            id = 2131231719;
            if (ViewBindings.findChildViewById(rootView, id) == null) break bind;
            id = 2131231740;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) break bind;
            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) break bind;
            id = 2131231803;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) break bind;
            id = 2131231806;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) break bind;
            // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            binding = new ActivityCopyExtractionBinding(rootLayout, linearLayout, backImage, linearLayout1,
                    linearLayout2, linearLayout3, relativeLayout, relativeLayout1, relativeLayout2,
                    textView, textView1, textView2);
            setContentView(rootLayout);
            return;
        }
        // Reached only through a break; getResourceName turns the failing id into a resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void initListener() {
        // Tapping iconImage closes this screen.
        binding.iconImage.setOnClickListener(v -> {
            finish();
        });

    }
}
