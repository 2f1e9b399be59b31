/*
 * Screen with a horizontal list of FreeModelBean types taken from DataMaker, a two-row horizontal
 * grid of ChooseItem entries, and a scrollable text field whose character count is mirrored into a
 * second label. initView inflates the layout, checks it and builds the binding. initData then uses
 * that binding to wire the adapters and listeners, so initView has to run first. Requests go
 * through a FreeShareModel held as BackpressureView: initData asks it for the first type's
 * content, and after a result with request code 1 a signed-in user's info is fetched again.
 */
package com.bralarix.cn.ui.freeshare;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;
import com.luck.picture.lib.adapter.ClickDispatcher;
import com.luck.picture.lib.adapter.ButtonClickDispatcher;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.data.DataMaker;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.data.entity.FreeModelBean;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.databinding.ActivityFreeNewBinding;
import com.bralarix.cn.ui.freeshare.model.FreeShareModel;
import com.bralarix.cn.widget.loading.LoadingCreateTaskDialog;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;
import java.util.List;

import ZalteVik.DeviceIdHelper;

import app.ui2.BackpressureSource;
import app.ui2.BackpressureView;

import touch.TouchListener;

public class FreeNewActivity extends BaseActivity implements BackpressureSource {
    public LoadingCreateTaskDialog loadingDialog;
    public RCommonAdapter typeAdapter;
    public ArrayList<ChooseItem> chooseItems = new ArrayList<>();
    public static final int DEFAULT_VALUE = 0;
    public ActivityFreeNewBinding binding;
    public ChooseItemAdapter gridAdapter;
    public int selectedPosition = -1;
    /**
     * Replaced in initData by DataMaker.freeData(), which must return at least one entry because
     * index currentIndex is read right afterwards.
     */
    public List<FreeModelBean> freeModels = new ArrayList<>();
    public BackpressureView viewModel;
    /**
     * Index into freeModels of the type shown at start; it begins at 0.
     */
    public int currentIndex = DEFAULT_VALUE;

    @Override
    public void initView() {
        // 逐个查找布局中的控件，缺失时抛出异常
        View root = getLayoutInflater().inflate(2131427365, null, false);
        // missingId always holds the ID currently being checked, so the exception below names the
        // first view that was not found.
        int missingId = 2131231055;
        TextView firstText = ViewBindings.findChildViewById(root, missingId);
        if (firstText != null) {
            missingId = 2131231174;
            ImageView firstImage = ViewBindings.findChildViewById(root, missingId);
            if (firstImage != null) {
                missingId = 2131231177;
                // Views checked only for presence are required by the layout but are not passed to
                // the binding.
                if (ViewBindings.findChildViewById(root, missingId) != null) {
                    missingId = 2131231276;
                    LinearLayout layout = ViewBindings.findChildViewById(root, missingId);
                    if (layout != null) {
                        missingId = com.google.android.material.R.id.motion_base;
                        if (ViewBindings.findChildViewById(root, missingId) != null) {
                            missingId = 2131231497;
                            RecyclerView firstList = ViewBindings.findChildViewById(root, missingId);
                            if (firstList != null) {
                                missingId = 2131231500;
                                RecyclerView secondList = ViewBindings.findChildViewById(root, missingId);
                                if (secondList != null) {
                                    missingId = 2131231758;
                                    TextView secondText = ViewBindings.findChildViewById(root, missingId);
                                    if (secondText != null) {
                                        missingId = 2131231789;
                                        ImageView secondImage = ViewBindings.findChildViewById(root, missingId);
                                        if (secondImage != null) {
                                            missingId = R.id.tv_title;
                                            if (ViewBindings.findChildViewById(root, missingId) != null) {
                                                // The binding is built, the content set and the
                                                // loading dialog shown only when every view exists;
                                                // the early return skips the throw.
                                                binding = new ActivityFreeNewBinding((RelativeLayout) root, firstText,
                                                        firstImage, layout, firstList, secondList, secondText, secondImage);
                                                setContentView(binding.getRoot());
                                                loadingDialog = new LoadingCreateTaskDialog(this);
                                                loadingDialog.showMessage();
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
        // Reached from any failed check; getResourceName turns the remembered ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void initData() {
        // The view model reports back through its view field, so it is linked before any request
        // goes out.
        FreeShareModel freeShareModel = new ViewModelProvider(this).get(FreeShareModel.class);
        freeShareModel.view = this;
        viewModel = freeShareModel;
        freeModels = DataMaker.freeData();

        binding.iconImage.setOnClickListener(new ButtonClickDispatcher(this, 5));
        binding.arrowImage.setOnClickListener(new ClickDispatcher(this, 7));

        binding.titleText.setOnTouchListener(new TouchListener());
        // ScrollingMovementMethod lets long text scroll inside the view; the touch listener is
        // installed on the same view just before it.
        binding.titleText.setMovementMethod(ScrollingMovementMethod.getInstance());

        binding.titleText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length as a plain number; for example, text "hello" sets
                // moreText to "5".
                binding.moreText.setText(editable.toString().length() + "");
            }
        });

        // Adapter for the type list: the selected model gets a highlighted background and white
        // text, and the others get no background and a fixed translucent colour.
        typeAdapter = new RCommonAdapter(FreeNewActivity.this, freeModels, 2131427466) {

            @Override
            public void convert(RViewHolder holder, Object item, int position) {
                FreeModelBean freeModel = (FreeModelBean) item;
                TextView titleText = (TextView) holder.getView(R.id.tv_title);
                LinearLayout bgLayout = (LinearLayout) holder.getView(2131231256);
                titleText.setText(freeModel.modelName);
                if (freeModel.isSelect) {
                    titleText.setBackgroundResource(2131558435);
                    titleText.setTextColor(Color.WHITE);
                } else {
                    titleText.setBackground(null);
                    titleText.setTextColor(Color.parseColor("#B3E1E2E5"));
                }
                // Each row's listener is given the row position, which it passes on to the
                // activity's click handling.
                bgLayout.setOnClickListener(new app.ui2.FreeItemClickListener(FreeNewActivity.this, position));
            }
        };

        gridAdapter = new ChooseItemAdapter(this, FreeNewActivity.this, chooseItems);
        NoScrollGridLayoutManager layoutManager = new NoScrollGridLayoutManager(FreeNewActivity.this);
        binding.secondList.setLayoutManager(layoutManager);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FreeNewActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.typeRecycler.setLayoutManager(linearLayoutManager);
        binding.typeRecycler.setAdapter(typeAdapter);

        // This replaces the three-column no-scroll manager set just above, so the grid ends up
        // with two rows laid out horizontally.
        binding.secondList.setLayoutManager(new GridLayoutManager(FreeNewActivity.this, 2,
                RecyclerView.HORIZONTAL, false));
        binding.secondList.setAdapter(gridAdapter);
        binding.secondList.setNestedScrollingEnabled(false);
        // Loading is shown before the first request is sent.
        DeviceIdHelper.showLoading(FreeNewActivity.this);
        // Starts on the type at currentIndex: its key fills the text field and its modelType is
        // sent to the view model.
        binding.titleText.setText(freeModels.get(currentIndex).key);
        viewModel.showPosition(freeModels.get(currentIndex).modelType);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 triggers a refresh, and only for a signed-in user.
        if (requestCode == 1 && AccountSp.isLogin()) {
            viewModel.getUserInfo();
        }
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
