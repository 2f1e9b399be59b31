/*
 * Shows the images generated for one task in a two-column grid and lets the user select results,
 * with a live selected-of-total count on the confirm text. initView builds the binding that the
 * other methods use. initData requests the project for the task id read in initParams and sets up
 * the adapter. onProjectLoaded rebuilds the stored project into a TemplateListBean and fills
 * resultList, which the adapter also reads, so toggleSelect changes show in the grid.
 * goToResultPage passes the template on to ImageResultListActivity and closes this screen.
 */
package com.bralarix.cn.ui.home.image;

import contract.DialogHelper;
import contract.ImgView;

import common.EventBus;
import common.ShareUtils;

import ZalteVik.DeviceIdHelper;

import selection.ClickDispatcher;

import navigation.Navigator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.ScreenCallbacks;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.data.dao.project.Project;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.databinding.ActivityImageChooseBinding;
import com.bralarix.cn.ui.adapter.ImageChooseListAdapter;
import com.bralarix.cn.ui.home.model.ImgModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ImageChooseListActivity extends BaseActivity implements ImgView {
    public static final int TYPE_DEFAULT;
    public String taskId;
    /**
     * Shared with the adapter after onProjectLoaded. Because the field is final, the list is
     * cleared and refilled in place rather than replaced, so the adapter's reference stays valid.
     */
    public final ArrayList<FileInfo.TaskResultList> resultList = new ArrayList<>();
    /**
     * Holds the position last passed to toggleSelect, or -1 before any toggle. It only records
     * that position and does not decide which item gets flipped.
     */
    public int selectedIndex = -1;
    public int selectedCount = 0;
    /**
     * Starts empty and is replaced by the loaded project in onProjectLoaded. goToResultPage passes
     * whatever is held here as the info extra.
     */
    public FileInfo.TemplateListBean template = new FileInfo.TemplateListBean();
    public ImageChooseListAdapter adapter;
    public ActivityImageChooseBinding binding;
    public DialogHelper presenter;
    public final Gson gson = new Gson();
    /**
     * Gson cannot recover the element type from a raw class, so this Type is needed to parse the
     * stored result JSON into a typed list.
     */
    public final Type listType = new ImageChooseListActivity$3().getType();

    public boolean active = true;
    /**
     * Counts handler ticks. Its value modulo 3 picks one of three visibility states for the back
     * and blink images.
     */
    public int tickCount = 0;
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only messages with what == 1 advance the cycle. For example, tick 1 shows only the
            // blink image, tick 2 shows both, tick 3 hides both, and tick 4 repeats tick 1.
            if (msg.what == 1) {
                tickCount++;
                if (tickCount % 3 == 0) {
                    binding.backImage.setVisibility(View.INVISIBLE);
                    binding.blinkImage.setVisibility(View.INVISIBLE);
                } else if (tickCount % 3 == 1) {
                    binding.backImage.setVisibility(View.INVISIBLE);
                    binding.blinkImage.setVisibility(View.VISIBLE);

                } else if (tickCount % 3 == 2) {
                    binding.backImage.setVisibility(View.VISIBLE);
                    binding.blinkImage.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    static {
        TYPE_DEFAULT = 0;
    }

    public void setPresenter(Object presenter) {
        // Throws ClassCastException unless the argument implements DialogHelper. initData passes
        // the ImgModel here, so that model acts as the presenter.
        this.presenter = (DialogHelper) presenter;
    }

    @Override
    public void initParams() {
        taskId = getIntent().getStringExtra("taskId");
    }

    @Override
    public void initData() {
        ImgModel imgModel = new ViewModelProvider(this).get(ImgModel.class);
        imgModel.view = this;
        setPresenter(imgModel);
        presenter.getProjectData(taskId);

        // The observer is bound to this activity's lifecycle, and any value posted on
        // create_failed closes the screen.
        EventBus.Holder.INSTANCE.with("create_failed").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });

        adapter = new ImageChooseListAdapter(this, template);
        adapter.itemCallback = new ScreenCallbacks(this);

        // Shows 0 selected against the list size at this moment. toggleSelect writes the real
        // count later.
        binding.confirmText.setText(getString(2131820969, 0, resultList.size()));
        binding.imageList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.imageList.setAdapter(adapter);

        // When exactly one result is already present, it is selected automatically, so the count
        // reads 1 of 1 without a tap.
        if (resultList.size() == 1){
            toggleSelect(0);
        }
        new Thread(new androidx.constraintlayout.helper.widget.ProgressTickerRunnable(this, 5))
                .start();
    }

    @Override
    public void initListener() {
        binding.albumImage.setOnClickListener(new ClickDispatcher(this, 6));
        // The banner is shown only when no VIP is available, and tapping it opens the VIP screen.
        if (AccountSp.isVipAvailable()) {
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.startVipActivity(ImageChooseListActivity.this);
            }
        });

        binding.titleText.setOnClickListener(new com.luck.picture.lib.adapter.ButtonClickDispatcher(this, 8));
    }

    /**
     * Both branches flip the flag of the item at position, so any valid position toggles that
     * item. A position outside the list throws IndexOutOfBoundsException, and a null entry there
     * throws NullPointerException. The count is then rebuilt from scratch, skipping nulls. For
     * example, with three results where 0 and 2 are selected, toggleSelect(2) clears item 2 and
     * the text is built from 1 and 3.
     */
    public void toggleSelect(int position) {
        // An empty list returns early and leaves selectedIndex and the count unchanged.
        if (resultList.isEmpty()) return;

        if (selectedIndex == position) {
            resultList.get(selectedIndex).isSelect = !resultList.get(selectedIndex).isSelect;
            adapter.notifyItemChanged(selectedIndex);
        } else {
            resultList.get(position).isSelect = !resultList.get(position).isSelect;
            adapter.notifyItemChanged(position);
        }
        selectedIndex = position;

        selectedCount = 0;
        for (int i = 0; i < resultList.size(); i++) {
            FileInfo.TaskResultList v = resultList.get(i);
            if (v == null) continue;
            if (v.isSelect) {
                selectedCount++;
            }
        }
        binding.confirmText.setText(getString(2131820969, selectedCount, resultList.size()));
    }

    @Override
    public void goToResultPage() {
        // Marks the task as saved, posts refresh_history for any observer and dismisses the
        // loading indicator. It then opens the result list with isNew false and finishes, so back
        // does not return here.
        presenter.updateTaskIdSaveStatus(template.getTaskId());
        EventBus.Holder.INSTANCE.with("refresh_history").postValue("refresh_history");
        DeviceIdHelper.dismissLoading();
        FileInfo.TemplateListBean info = template;
        Intent intent = new Intent(this, ImageResultListActivity.class);
        intent.putExtra("isNew", false);
        intent.putExtra("info", info);
        startActivity(intent);
        ShareUtils.refresh(this);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        active = false;
    }

    @Override
    public void onEmptyState() {
    }

    @Override
    public void initView() {
        View view = getLayoutInflater().inflate(2131427368, null, false);
        // Each required child view is looked up in turn; id holds the one that is missing
        int id = 2131230883;
        TextView titleText = ViewBindings.findChildViewById(view, 2131230883);
        if (titleText != null) {
            id = 2131230918;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(view, 2131230918);
            if (contentLayout != null) {
                id = 2131231170;
                ImageView backImage = ViewBindings.findChildViewById(view, 2131231170);
                if (backImage != null) {
                    id = 2131231171;
                    ImageView blinkImage = ViewBindings.findChildViewById(view, 2131231171);
                    if (blinkImage != null) {
                        id = 2131231174;
                        ImageView albumImage = ViewBindings.findChildViewById(view, 2131231174);
                        if (albumImage != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            RecyclerView imageList = ViewBindings.findChildViewById(view, 2131231496);
                            if (imageList != null) {
                                // These three views are only checked for presence and are not kept
                                // in the binding, yet a layout without them still fails here.
                                if (ViewBindings.findChildViewById(view, R.id.topPanel) != null) {
                                    if (ViewBindings.findChildViewById(view, 2131231754) != null) {
                                        TextView confirmText = ViewBindings.findChildViewById(view, 2131231776);
                                        if (confirmText != null) {
                                            if (ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                                                // The binding is assigned only here, so initData,
                                                // initListener and the handler all need this method
                                                // to have completed first.
                                                binding = new ActivityImageChooseBinding(rootLayout, titleText,
                                                        contentLayout, backImage, blinkImage, albumImage,
                                                        imageList, confirmText);
                                                setContentView(rootLayout);
                                                return;
                                            }
                                            id = R.id.tv_title;
                                        } else {
                                            id = 2131231776;
                                        }
                                    } else {
                                        id = 2131231754;
                                    }
                                } else {
                                    id = R.id.topPanel;
                                }
                            } else {
                                id = 2131231496;
                            }
                        }
                    }
                }
            }
        }
        // Reached for any missing view. The exception names that view's resource, so the faulty
        // layout can be found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onProjectLoaded(Project dbProject) {
        // A null project is ignored, and the current template and list stay as they are.
        if (dbProject != null) {
            FileInfo.TemplateListBean project = new FileInfo.TemplateListBean();
            project.setCtime(dbProject.getCtime());
            project.setWidth(dbProject.getWidth());
            project.setHeight(dbProject.getHeight());
            project.setTaskId(dbProject.getTaskId());
            project.setPrompt(dbProject.getPrompt());
            project.setCodes(dbProject.getCodes());
            project.setNickname(dbProject.getNickname());
            project.setPortrait(dbProject.getPortrait());
            project.setStyleName(dbProject.getStyleName());
            // Results are stored as a JSON string and parsed through listType. A null string makes
            // Gson return null, which the check below handles.
            project.setTaskResultList(gson.fromJson(dbProject.getTaskResultList(), listType));
            project.setProgressInfo(dbProject.progressInfo);

            template = project;
            adapter.template = project;
            // The list is cleared before the null check. When the project has no results, the list
            // stays empty and the adapter is not notified.
            resultList.clear();
            if (template.getTaskResultList() != null) {
                resultList.addAll(template.getTaskResultList());
                // From here on the adapter reads this same list, so isSelect changes made by
                // toggleSelect appear after notifyItemChanged.
                adapter.taskResults = resultList;
                adapter.notifyDataSetChanged();
            }

            // A null or non-numeric progressInfo throws NumberFormatException. The exception is
            // swallowed, so the title stays as it was.
            try {
                if (Integer.parseInt(dbProject.progressInfo) > 0) {//有进度时刷新界面标题
                    binding.titleText.setText(getString(2131821079));
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void showToast(String msg) {
        DeviceIdHelper.showShortToast(msg);
    }

    @Override
    public void hideLoading() {
        DeviceIdHelper.dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }
}
