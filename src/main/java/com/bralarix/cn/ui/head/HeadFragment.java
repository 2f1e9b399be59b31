/*
 * Runs a picture-task screen. The user picks one style from a three-column grid, picks an aspect
 * ratio from three buttons, and enters prompt text. An MJModel obtained from ViewModelProvider
 * acts as the presenter: initView asks it for styles and sizes, and it answers through
 * showChooseItems and showSizeList. initView also binds GetPictureService and keeps its binder. It
 * listens on three EventBus channels, where success, failure and a VIP requirement each close the
 * loading dialog. A success is passed to MidJourneySelectActivity together with the prompt and the
 * chosen style names. initView and initData use binding, so they depend on onCreateView having
 * built it first.
 */
package com.bralarix.cn.ui.head;

import app.picture.FocusHighlightListener;
import app.permission.PermissionUtils;

import touch.TouchListener;

import contract.MidJourneyPresenter;
import contract.MidJourneyView;

import common.EventBus;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseFragment;
import com.bralarix.cn.base.api.IBaseObserver;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.data.entity.MidJourneyBean;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.databinding.FragmentHeadBinding;
import com.bralarix.cn.service.GetPictureService;
import com.bralarix.cn.ui.MidJourneySelectActivity;
import com.bralarix.cn.ui.home.model.MJModel;
import com.bralarix.cn.widget.dialog.VipTipDialog;
import com.bralarix.cn.widget.loading.LoadingCreateTaskDialog;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HeadFragment extends BaseFragment implements MidJourneyView {
    public FragmentHeadBinding binding;
    /**
     * Shared with styleAdapter. After showChooseItems or a row tap, the only item marked isSelect
     * is the chosen style.
     */
    public ArrayList<ChooseItem> styleItems = new ArrayList<>();
    public RCommonAdapter styleAdapter;
    public int selectedIndex = 0; // 默认选中第一个风格
    /**
     * Despite the name, this holds the list passed to showSizeList, replaced as a whole on each
     * call.
     */
    public ArrayList<ChooseItem> selectedItems = new ArrayList<>();
    /**
     * Starts as "1:1" to match linearLayout1, which initData preselects; the linearLayout2 handler
     * sets "3:4".
     */
    public String ratio = "1:1";
    public String prompt = "";
    public LoadingCreateTaskDialog loadingDialog;
    /**
     * Stays null until onServiceConnected runs, which happens some time after bindService returns.
     */
    public GetPictureService.LocalBinder pictureBinder;
    public MidJourneyPresenter presenter;
    public static final int DEFAULT_TAB = 0;
    /**
     * Non-null once bound, so a second initView call on the same instance does not bind the
     * service again.
     */
    public PictureServiceConnection serviceConnection;

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
        // ViewModelProvider keeps one MJModel per fragment scope. Setting view each time points
        // the model's callbacks at this fragment instance.
        MJModel homeModel = new ViewModelProvider(this).get(MJModel.class);
        homeModel.view = this;
        setPresenter(homeModel);
        Intent bindIntent = new Intent(requireActivity(), GetPictureService.class);
        if (serviceConnection == null) {
            serviceConnection = new PictureServiceConnection();
            // The binding is made on the activity, so onDestroy must unbind through the activity
            // too; BIND_AUTO_CREATE starts the service if needed.
            requireActivity().bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        loadingDialog = new LoadingCreateTaskDialog(requireActivity());
        EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_SUCCESS").observe(this, (IBaseObserver) data -> {
            // The success result is handled only while the loading dialog is showing, so a success
            // event that arrives when no task is pending here opens nothing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                MidJourneyBean midJourneyBean = (MidJourneyBean) data;
                loadingDialog.dismiss();
                midJourneyBean.prompt = prompt;
                // Joins each selected style name with a trailing ';'. Only one row can be
                // selected, so a chosen "Ink" gives "Ink;".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < styleItems.size(); i++) {
                    ChooseItem item = styleItems.get(i);
                    if (item.isSelect) {
                        sb.append(item.name).append(";");
                    }
                }
                midJourneyBean.styleName = sb.toString();
                Context context = getActivity();
                Intent intent = new Intent(context, MidJourneySelectActivity.class);
                intent.putExtra("data", midJourneyBean);
                intent.putExtra("isHdImg", false);
                context.startActivity(intent);
            }
        });
        // 任务失败，关闭对话框
        EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_FAIL").observe(this, (IBaseObserver) data -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Unlike the dialog dismissal, the failure message is shown even when the dialog was
            // not open.
            showToast((String) data);
        });
        // 需要永久会员，关闭对话框并弹出会员提示
        EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_VIP").observe(this, (IBaseObserver) data -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            new VipTipDialog(getActivity(), true, "Mj模型仅限永久会员使用，一次可以生成4张图片",
                    new androidx.core.view.inputmethod.CallbackDispatcher(this, 6)).show();
        });
        // 初始化风格列表
        styleAdapter = new FragmentAdapter(requireContext(), styleItems, 2131427464) {
            @Override
            public void convert(RViewHolder holder, Object item, int position) {
                ChooseItem chooseItem = (ChooseItem) item;
                TextView textView = holder.getView(R.id.tv_title);
                LinearLayout linearLayout = holder.getView(R.id.layout);
                textView.setText(chooseItem.name);

                // The row's background reflects its isSelect flag, so a redraw after the flags
                // change moves the highlight.
                if (chooseItem.isSelect) {
                    linearLayout.setBackgroundResource(2131558430);
                } else {
                    linearLayout.setBackgroundResource(2131558431);
                }
                // The tap clears every flag, marks this row, redraws the whole list and loads the
                // style's image into imageView1. position was captured when the row was bound.
                linearLayout.setOnClickListener(v -> {
                    for (int i = 0; i < styleItems.size(); i++) {
                        styleItems.get(i).isSelect = false;
                    }
                    chooseItem.isSelect = true;
                    styleAdapter.notifyDataSetChanged();
                    selectedIndex = position;
                    Glide.with(requireContext())
                            .load(styleItems.get(selectedIndex).imgUrl).into(binding.imageView1);

                });
            }
        };
        // StyleLayoutManager gives three fixed columns and does not scroll.
        binding.recyclerView1.setLayoutManager(new StyleLayoutManager(requireContext()));
        binding.recyclerView1.setAdapter(styleAdapter);
        binding.imageView2.setOnClickListener(v -> {
            requireActivity().finish();
        });
        binding.editText1.setMovementMethod(ScrollingMovementMethod.getInstance());
        // 设置焦点改变监听器
        binding.editText1.setOnFocusChangeListener(new FocusHighlightListener(0));
        // 设置编辑框的点击事件
        binding.editText1.setOnClickListener(v -> {
            // Focus is turned on at the tap, so the prompt field takes focus and the keyboard only
            // when touched.
            binding.editText1.setFocusableInTouchMode(true);
            binding.editText1.setFocusable(true);
            binding.editText1.requestFocus();
        });
        // 支持长按选中文本
        binding.editText1.setOnTouchListener(new TouchListener());
        binding.editText1.setTextIsSelectable(true);
        // The results come back asynchronously through showChooseItems and showSizeList.
        presenter.loadStyles();
        presenter.loadSizes();
    }

    @Override
    public void showSizeList(List<ChooseItem> data) {
        selectedItems.clear();
        selectedItems.addAll(data);
    }

    @Override
    public void showChooseItems(List<ChooseItem> data) {
        // Replaces the styles and selects the first by default. An empty list selects nothing,
        // leaves selectedIndex as it was and leaves the preview image alone.
        styleItems.clear();
        styleItems.addAll(data);
        if (styleItems.size() > 0) {
            styleItems.get(0).isSelect = true;
            selectedIndex = 0;
            Glide.with(requireContext())
                    .load(styleItems.get(selectedIndex).imgUrl).into(binding.imageView1);
        }
        styleAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // A tap on the picture asks for storage, then picks the photo that submits the task.
        binding.imageView1.setOnClickListener(v -> PermissionUtils.requestPermission(requireActivity(),
                new androidx.camera.core.impl.ListenerDispatcher(this, 0)));
        // Matches ratio's default of "1:1", so the first button shows as chosen before any tap.
        binding.linearLayout1.setSelected(true);
        // The three buttons act as one single-choice group: clear all, then select the tapped
        // one and take its ratio.
        binding.linearLayout1.setOnClickListener(new com.luck.picture.lib.adapter.ClickDispatcher(this, 9));
        binding.linearLayout2.setOnClickListener(v -> {
            resetSelectionButtons();
            binding.linearLayout2.setSelected(true);
            ratio = "3:4";
        });
        binding.linearLayout3.setOnClickListener(new com.luck.picture.lib.camera.ClickDispatcher(this, 8));
    }

    public void setPresenter(Object presenter) {
        // Throws ClassCastException unless the argument implements MidJourneyPresenter; initView
        // passes the MJModel.
        this.presenter = (MidJourneyPresenter) presenter;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Returns the fragment, not its view lifecycle, so anything observed through it stays
        // active until the fragment itself is destroyed.
        return this;
    }

    @Override
    public Activity getHostActivity() {
        return requireActivity();
    }

    @Override
    public void clearPrompt() {

    }

    /**
     * Callers clear all three buttons first, then select one, so only a single ratio button
     * appears selected.
     */
    public void resetSelectionButtons() {
        // 取消所有按钮的选中状态
        binding.linearLayout1.setSelected(false);
        binding.linearLayout2.setSelected(false);
        binding.linearLayout3.setSelected(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled, and the result code and data are not read: a logged-in
        // user's info is reloaded whatever the outcome.
        if (requestCode == 1 && AccountSp.isLogin()) {
            presenter.getUserInfo();
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the binding by hand. id always names the view being checked, so the exception
        // reports the first required child that was not found. For example, if linearLayout2 is
        // absent, the check stops with id set to linearLayout2. box_selected_icon_items and
        // layout1 are checked but not kept in the binding.
        View view = inflater.inflate(2131427432, container, false);
        int id = R.id.box_selected_icon_items;
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.box_selected_icon_items)) != null) {
            id = R.id.editText1;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.editText1);
            if (editText != null) {
                id = R.id.imageView1;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView1);
                if (imageView != null) {
                    id = R.id.layout1;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout1)) != null) {
                        id = R.id.linearLayout1;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout1);
                        if (linearLayout != null) {
                            id = R.id.linearLayout2;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout2);
                            if (linearLayout2 != null) {
                                id = R.id.linearLayout3;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout3);
                                if (linearLayout3 != null) {
                                    id = R.id.recyclerView1;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView1);
                                    if (recyclerView != null) {
                                        id = R.id.imageView2;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView2);
                                        if (imageView2 != null) {
                                            // The layout's root must be a RelativeLayout, or this
                                            // cast throws ClassCastException.
                                            RelativeLayout rootView = (RelativeLayout) view;
                                            binding = new FragmentHeadBinding(rootView, editText, imageView, linearLayout, linearLayout2, linearLayout3, recyclerView, imageView2);
                                            return rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public class PictureServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires GetPictureService to return a LocalBinder from onBind.
            pictureBinder = (GetPictureService.LocalBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    @Override
    public void onDestroy() {
        // Exceptions are swallowed, such as an unbind of a connection that is not bound or
        // requireActivity after detach, so that super.onDestroy still runs.
        try {
            requireActivity().unbindService(serviceConnection);
        } catch (Exception ignore) {
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; the fragment itself may
        // outlive it.
        binding = null;
    }

    /**
     * Base of this fragment's list adapter; row listeners reach the fragment through outer.
     */
    public abstract class FragmentAdapter extends RCommonAdapter {
        public final HeadFragment outer = HeadFragment.this;

        public FragmentAdapter(Context context, List datas, int layoutId) {
            super(context, datas, layoutId);
        }
    }
}
