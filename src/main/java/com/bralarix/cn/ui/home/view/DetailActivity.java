/*
 * Shows a list screen with a back button. initView inflates the layout, checks that required
 * children exist and builds a binding holding the back image and the RecyclerView. initData fills
 * the list and attaches the adapter, and initListener wires the back button, so both need initView
 * to have run first.
 */
package com.bralarix.cn.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.databinding.ActivityDetialBinding;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

public class DetailActivity extends BaseActivity {
    public ActivityDetialBinding binding;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Filled in initData; its size sets how many rows the adapter shows.
     */
    public ArrayList<String> items = new ArrayList<>();

    @Override
    public final void initData() {
        // Adds twenty empty strings, so the list shows twenty rows whose content comes from the
        // row layout alone.
        for (int i = 0; i < 20; i++) {
            items.add("");
        }
        RCommonAdapter<String> adapter = new RCommonAdapter<String>(this, items, 2131427457) {
            @Override
            public final void convert(RViewHolder holder, String s, int position) {
                // As each row is bound, its child view gets a new ReWriteClickListener tied to
                // this activity.
                holder.getView(2131231716).setOnClickListener(new ReWriteClickListener(DetailActivity.this));
            }
        };

        binding.recyclerView.setAdapter(adapter);
        // The default LinearLayoutManager stacks rows vertically; without a layout manager the
        // RecyclerView would show nothing.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }


    @Override
    public final void initView() {
        View rootView = getLayoutInflater().inflate(2131427362, null, false);
        int id;
        // Bind the required child views; the first missing one is reported below
        bind:
        {
            // id tracks the current lookup, a null result breaks to the throw, and only backImage
            // and recyclerView are kept for the binding.
            id = 2131231174;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) break bind;
            id = 2131231247;
            if (ViewBindings.findChildViewById(rootView, id) == null) break bind;
            id = 2131231250;
            if (ViewBindings.findChildViewById(rootView, id) == null) break bind;
            id = 2131231267;
            if (ViewBindings.findChildViewById(rootView, id) == null) break bind;
            id = 2131231493;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break bind;
            id = 2131231754;
            if (ViewBindings.findChildViewById(rootView, id) == null) break bind;
            id = 2131231758;
            if (ViewBindings.findChildViewById(rootView, id) == null) break bind;
            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) break bind;
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            binding = new ActivityDetialBinding(rootLayout, backImage, recyclerView);
            setContentView(rootLayout);
            return;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void initListener() {
        // Tapping the back image finishes this activity.
        binding.backImage.setOnClickListener(v -> {
            finish();
        });
    }
}
