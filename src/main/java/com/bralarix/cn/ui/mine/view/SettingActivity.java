/*
 * Builds the settings screen. initView binds the inflated layout, and init attaches the MineModel
 * presenter, applies login-dependent visibility, hides three rows and gives each row and the back
 * button a click listener. The presenter calls refresh through MineView, which re-applies the
 * login check, so visibility follows login state without rebuilding the screen. Each listener
 * class is used on two views, built once with 0 and once with 1 as its second argument.
 */
package com.bralarix.cn.ui.mine.view;

import TelraNor.AutoVipPolicyClickListener;
import TelraNor.AboutPrivacyClickListener;
import TelraNor.SettingFeedbackClickListener;
import TelraNor.SettingAgreementClickListener;
import TelraNor.SettingMemberClickListener;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;
import com.luck.picture.lib.camera.ClickDispatcher;
import com.luck.picture.lib.camera.view.ViewClickDispatcher;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.databinding.ActivitySettingBinding;
import com.bralarix.cn.ui.mine.model.MineModel;

import contract.MineView;
import contract.MinePresenter;

public class SettingActivity extends BaseActivity implements MineView {
    public ActivitySettingBinding binding;
    public MinePresenter model;

    @Override
    public final void init() {
        // ViewModelProvider returns the same MineModel for this activity across configuration
        // changes.
        MineModel mineModel = new ViewModelProvider(this).get(MineModel.class);
        // mineView is set before setModel, so model callbacks such as refresh reach
        // this activity.
        mineModel.mineView = this;
        setModel(mineModel);
        // refreshLoginState reads binding, so initView must have run before init.
        refreshLoginState();
        // itemNine and itemThree here, and itemSeven below, are set GONE but still get listeners.
        // A GONE view takes no space and receives no taps, so those listeners stay idle until the
        // row is shown.
        binding.itemNineLayout.setVisibility(View.GONE);
        binding.itemThreeLayout.setVisibility(View.GONE);
        // Each listener gets this activity plus a trailing int. For example,
        // SettingFeedbackClickListener is built with 0 for the back image and with 1 for
        // itemFourLayout.
        binding.backImage.setOnClickListener(new SettingFeedbackClickListener(this, 0));
        binding.itemSixLayout.setOnClickListener(new SettingAgreementClickListener(this, 0));
        binding.itemTwoLayout.setOnClickListener(new AboutPrivacyClickListener(this, 0));
        binding.itemSevenLayout.setVisibility(View.GONE);
        binding.itemFiveLayout.setOnClickListener(new ClickDispatcher(this, 17));
        binding.itemSevenLayout.setOnClickListener(new ViewClickDispatcher(this, 15));
        binding.itemFourLayout.setOnClickListener(new SettingFeedbackClickListener(this, 1));
        binding.itemNineLayout.setOnClickListener(new SettingMemberClickListener(this, 1));
        binding.itemThreeLayout.setOnClickListener(new AutoVipPolicyClickListener(this, 1));
        binding.itemOneLayout.setOnClickListener(new SettingAgreementClickListener(this, 1));
        binding.itemTenLayout.setOnClickListener(new AboutPrivacyClickListener(this, 1));
        binding.itemEightLayout.setOnClickListener(new SettingMemberClickListener(this, 0));
        binding.versionText.setOnClickListener(new AutoVipPolicyClickListener(this, 0));
    }

    @Override
    public final void initListener() {

    }

    /**
     * Logged-out users get INVISIBLE rather than GONE, so versionText and itemEightLayout keep
     * their space and the rows around them do not shift when the login state changes.
     */
    public final void refreshLoginState() {
        if (AccountSp.isLogin()) {
            binding.versionText.setVisibility(View.VISIBLE);
            binding.itemEightLayout.setVisibility(View.VISIBLE);
        } else {
            binding.versionText.setVisibility(View.INVISIBLE);
            binding.itemEightLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void initView() {
        View view = getLayoutInflater().inflate(2131427379, null, false);
        // Tracks the id of the view being looked up, for the error message
        int id = 2131231174;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231174);
        // The lookups are nested, so the first missing view stops the chain with id still holding
        // that view's ID. If the third item layout were absent, id would hold the third item's ID,
        // and no later lookup would run.
        if (imageView != null) {
            id = 2131231688;
            RelativeLayout itemLayout1 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131231688);
            if (itemLayout1 != null) {
                id = 2131231689;
                RelativeLayout itemLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131231689);
                if (itemLayout2 != null) {
                    id = 2131231696;
                    RelativeLayout itemLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131231696);
                    if (itemLayout3 != null) {
                        id = 2131231708;
                        RelativeLayout itemLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131231708);
                        if (itemLayout4 != null) {
                            id = 2131231721;
                            RelativeLayout itemLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131231721);
                            if (itemLayout5 != null) {
                                id = 2131231729;
                                RelativeLayout itemLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view,
                                        2131231729);
                                if (itemLayout6 != null) {
                                    id = 2131231730;
                                    RelativeLayout itemLayout7 = (RelativeLayout) ViewBindings.findChildViewById(view,
                                            2131231730);
                                    if (itemLayout7 != null) {
                                        id = 2131231742;
                                        RelativeLayout itemLayout8 = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                2131231742);
                                        if (itemLayout8 != null) {
                                            id = 2131231748;
                                            RelativeLayout itemLayout9 = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                    2131231748);
                                            if (itemLayout9 != null) {
                                                id = 2131231766;
                                                RelativeLayout itemLayout10 = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                        2131231766);
                                                if (itemLayout10 != null) {
                                                    id = 2131231768;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view,
                                                            2131231768);
                                                    if (textView != null) {
                                                        // tv_title is only checked for presence; it is not
                                                        // passed into the binding.
                                                        id = R.id.tv_title;
                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                R.id.tv_title) != null) {
                                                            // The inflated root must itself be a RelativeLayout,
                                                            // since it becomes both the binding root and the
                                                            // content view.
                                                            RelativeLayout root = (RelativeLayout) view;
                                                            binding = new ActivitySettingBinding(root,
                                                                    imageView, itemLayout1, itemLayout2, itemLayout3,
                                                                    itemLayout4, itemLayout5, itemLayout6, itemLayout7,
                                                                    itemLayout8, itemLayout9, itemLayout10, textView);
                                                            setContentView(root);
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
        // getResourceName turns the failing ID into its resource name, which makes the exception
        // message readable.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public final void setModel(Object model) {
        // This cast is unchecked, so anything other than a MinePresenter throws
        // ClassCastException.
        this.model = (MinePresenter) model;
    }

    @Override
    public final Activity getHostActivity() {
        // Returned to the presenter through MineView whenever it asks for the host Activity.
        return this;
    }

    @Override
    public final void refresh() {
        // Called by the presenter; it only re-applies the login-dependent visibility.
        refreshLoginState();
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        // This activity is the LifecycleOwner that the presenter gets through MineView.
        return this;
    }
}
