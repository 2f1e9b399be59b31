/*
 * Shows a writing screen whose title, label, hint and optional rows come from Intent extras set by
 * start. start packs the four values into the Intent. initView inflates the layout, verifies every
 * required child view and builds the binding. initData then copies the extras into that binding
 * and sets up a one-row list, and initListener makes the back image close the screen. Because
 * binding is assigned only in initView, the other two methods rely on it having run first.
 */
package com.bralarix.cn.ui.home.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.databinding.ActivityWriteBinding;

import java.util.ArrayList;

public class WriteActivity extends BaseActivity {
    /**
     * initData's switch has no case for 0, so this type leaves every optional row as the layout
     * defines it.
     */
    public static final int DEFAULT_TYPE = 0;
    public ActivityWriteBinding binding;
    public ArrayList<String> items = new ArrayList<>();

    /**
     * Stores type, title, name and hint under the keys "type", "title", "name" and "hint", which
     * initData reads back by the same names.
     */
    public static void start(FragmentActivity activity, int type, String title, String name, String hint) {
        Intent intent = new Intent(activity, WriteActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("name", name);
        intent.putExtra("hint", hint);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public final void initData() {
        // One empty entry gives the adapter built below a single item to bind.
        items.add("");
        // The title extra goes to the counter text and the name extra to the publish text. A
        // missing extra yields null.
        binding.tvCounter.setText(getIntent().getStringExtra("title"));
        binding.tvPublish.setText(getIntent().getStringExtra("name"));
        binding.etContent.setHint(getIntent().getStringExtra("hint"));
        // A missing type defaults to 1. Only 3 and 4 have an effect: 3 shows the fourth and second
        // rows, and 4 shows the toolbar and third rows. Any other value, such as 0 from
        // DEFAULT_TYPE or the default 1, leaves visibility unchanged. This code only ever makes
        // rows visible and never hides them.
        int type = getIntent().getIntExtra("type", 1);
        switch (type) {
            case 3:
                binding.rlFourthItem.setVisibility(View.VISIBLE);
                binding.rlSecondItem.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.rlToolbar.setVisibility(View.VISIBLE);
                // Being the last case, 4 needs no break.
                binding.rlThirdItem.setVisibility(View.VISIBLE);
        }

        WriteActivity$1 adapter = new WriteActivity$1(this, items);
        binding.rvImages.setAdapter(adapter);
        binding.rvImages.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public final void initView() {
        // The layout is inflated without a parent; setContentView attaches it further down.
        View root = getLayoutInflater().inflate(2131427384, null, false);
        // Holds the id of the view being looked up, for the error message if it is missing
        int missingId = 2131231057;
        // missingId is updated before each nested lookup, so when one returns null the exception
        // below names exactly that id.
        EditText contentEdit = (EditText) ViewBindings.findChildViewById(root, 2131231057);
        if (contentEdit != null) {
            missingId = 2131231066;
            // Some views, like this one, are only checked for presence and are not passed to the
            // binding.
            if ((EditText) ViewBindings.findChildViewById(root, 2131231066) != null) {
                missingId = 2131231068;
                if ((EditText) ViewBindings.findChildViewById(root, 2131231068) != null) {
                    missingId = 2131231174;
                    ImageView backImage = (ImageView) ViewBindings.findChildViewById(root, 2131231174);
                    if (backImage != null) {
                        missingId = 2131231277;
                        if ((LinearLayout) ViewBindings.findChildViewById(root, 2131231277) != null) {
                            missingId = 2131231469;
                            RelativeLayout fourthItem = (RelativeLayout) ViewBindings.findChildViewById(root, 2131231469);
                            if (fourthItem != null) {
                                missingId = 2131231472;
                                RelativeLayout secondItem = (RelativeLayout) ViewBindings.findChildViewById(root,
                                        2131231472);
                                if (secondItem != null) {
                                    missingId = 2131231476;
                                    RelativeLayout thirdItem = (RelativeLayout) ViewBindings.findChildViewById(root,
                                            2131231476);
                                    if (thirdItem != null) {
                                        missingId = 2131231480;
                                        RelativeLayout toolbarLayout = (RelativeLayout) ViewBindings.findChildViewById(root,
                                                2131231480);
                                        if (toolbarLayout != null) {
                                            missingId = 2131231493;
                                            RecyclerView imagesRecycler = (RecyclerView) ViewBindings.findChildViewById(root,
                                                    2131231493);
                                            if (imagesRecycler != null) {
                                                missingId = 2131231731;
                                                if ((EditText) ViewBindings.findChildViewById(root, 2131231731) != null) {
                                                    missingId = 2131231754;
                                                    TextView counterText = (TextView) ViewBindings.findChildViewById(root,
                                                            2131231754);
                                                    if (counterText != null) {
                                                        missingId = 2131231792;
                                                        if ((TextView) ViewBindings.findChildViewById(root, 2131231792)
                                                                != null) {
                                                            missingId = R.id.tv_title;
                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(root,
                                                                    R.id.tv_title);
                                                            if (titleText != null) {
                                                                // The inflated root must be a RelativeLayout, or
                                                                // this cast throws ClassCastException.
                                                                RelativeLayout rootLayout = (RelativeLayout) root;
                                                                // The binding receives ten references: the root
                                                                // followed by nine of the checked children.
                                                                binding = new ActivityWriteBinding(rootLayout,
                                                                        contentEdit, backImage, fourthItem, secondItem,
                                                                        thirdItem, toolbarLayout, imagesRecycler,
                                                                        counterText, titleText);
                                                                setContentView(rootLayout);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void initListener() {
        // Tapping the back image closes this screen without setting any result.
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
