/*
 * Displays the result images of one generation task, read from the launching intent, in a
 * swipeable banner, along with the task's style, mode, aspect label and prompt. start packs the
 * task and a display type into the intent, initParams reads them back, initView inflates and
 * checks every child view into binding, and initData fills those views and picks which layout
 * groups show from type. loadImageFile turns the URL at currentIndex into a local file, using
 * timeStamp and the index as a cache key. The presenter reports back through the
 * sharecontract.View methods, and onShareSuccess and updateCommunityButton keep the share label in
 * step with the task's community state.
 */
package com.bralarix.cn.ui.gallery.view;

import gallery.CopyPromptLongClickListener;
import gallery.ResultPageListener;

import download.DownloadCallbacks;
import download.Downloader;

import common.EventBus;
import utils.FileShareUtils;
import common.ShareUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.data.DataMaker;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.databinding.ActivityCommunityResultBinding;
import com.bralarix.cn.ui.adapter.ResultBannerAdapter;
import com.bralarix.cn.ui.gallery.model.GalleryModel;
import com.bralarix.cn.widget.loading.LoadingCreateTaskDialog;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import ZalteVik.DeviceIdHelper;

import touch.TouchListener;

import com.luck.picture.lib.ScreenClickDispatcher;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the view half of sharecontract, so the presenter wired in initData reports share
 * success, errors and loading changes through the overridden callbacks below.
 */
public class ShareResultActivity extends BaseActivity implements sharecontract.View {
    /**
     * Stays null until initView succeeds, and initData, initListener and updateCommunityButton all
     * dereference it, so initView has to run before any of them.
     */
    public ActivityCommunityResultBinding binding;
    /**
     * Assigned only through setPresenter and used in onActivityResult to refresh user info after a
     * login round trip.
     */
    public viewmodel.BaseModel presenter;
    public static final int DEFAULT_TYPE = 0;
    /**
     * Values 0 to 4 each pick a layout arrangement in initData; any other value leaves the
     * inflated visibilities untouched.
     */
    public int type;
    /**
     * Read from the "info" extra and dereferenced in initData without a null check, so launching
     * without that extra fails there.
     */
    public FileInfo.TemplateListBean templateBean;
    /**
     * Filled once in initData and never reassigned, so every object holding this activity sees the
     * same list.
     */
    public final ArrayList<String> resultUrls = new ArrayList<>();
    /**
     * Second resolution with only digits and dashes, so the formatted time can sit inside a file
     * name.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
    /**
     * Index into resultUrls for both the download URL and the cache file name; it must stay in
     * 0..size-1 or loadImageFile's get throws IndexOutOfBoundsException.
     */
    public int currentIndex = 0;
    /**
     * Set once per initData, so each image index maps to one cache file,
     * "<timeStamp>_<index>.jpg", for the life of this screen.
     */
    public String timeStamp = "";
    /**
     * Stays empty when the height/width ratio matches none of the ranges in initData.
     */
    public String ratioText = "";

    /**
     * Shows one of two string resources depending on whether the file exists, and asks
     * FileShareUtils to scan it first when it does; any exception is swallowed with no toast.
     */
    public static void saveImage(ShareResultActivity activity, File file) {
        try {
            if (file.exists()) {
                FileShareUtils.scanFile(activity, file.getAbsolutePath());
                activity.showToast(activity.getString(2131820981));
            } else {
                activity.showToast(activity.getString(2131820980));
            }
        } catch (Exception e) {
            // Saving failures are ignored.
        }
    }

    /**
     * The "info" and "type" keys must match those read in initParams. When refresh is set,
     * ShareUtils.refresh runs with the launching context after the start request.
     */
    public static void start(Context context, FileInfo.TemplateListBean templateListBean, boolean refresh, int type) {
        Intent starter = new Intent(context, ShareResultActivity.class);
        starter.putExtra("info", templateListBean);
        starter.putExtra("type", type);
        context.startActivity(starter);
        if (refresh)
            ShareUtils.refresh(context);
    }

    @Override
    public final void onShareSuccess() {
        // Value 2 is the state updateCommunityButton maps to share_over.
        templateBean.setIsCommunity(2);
        // Posts on the "refresh_history" channel so its observers reload their history.
        EventBus.Holder.INSTANCE.with("refresh_history")
                .postValue("refresh_history");
        updateCommunityButton();
    }

    @Override
    public final void initParams() {
        templateBean = (FileInfo.TemplateListBean) getIntent().getSerializableExtra("info");
        type = getIntent().getIntExtra("type", DEFAULT_TYPE);
    }

    @Override
    public final void initData() {
        // The full-screen preview (GPreviewActivity) loads its images with Glide itself.
        new LoadingCreateTaskDialog(this).showMessage();

        // The provider is scoped to this activity, so the same GalleryModel comes back after a
        // configuration change; its view field is pointed at this instance again each time.
        GalleryModel model = new ViewModelProvider(this).get(GalleryModel.class);
        model.view = this;
        setPresenter(model);

        resultUrls.addAll(templateBean.getResultUrls());

        // Fixed before the empty check, so cache names share one timestamp for every index.
        timeStamp = dateFormat.format(System.currentTimeMillis());

        // With no URLs the screen cannot show or save anything; returning right after finish keeps
        // the banner code below from running on an empty list.
        if (resultUrls.isEmpty()) {
            showToast(getString(R.string.cannot_download));
            finish();
            return;
        }

        if (type == DEFAULT_TYPE) {
            binding.communityLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            binding.communityLayout.setVisibility(View.VISIBLE);
            binding.firstLayout.setVisibility(View.GONE);
            binding.fifthLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.VISIBLE);
            updateCommunityButton();
        } else if (type == 2) {
            binding.communityLayout.setVisibility(View.VISIBLE);
            binding.firstLayout.setVisibility(View.GONE);
        } else if (type == 3) {
            binding.communityLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.GONE);
        } else if (type == 4) {
            binding.communityLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.backButton.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(templateBean.getStyleName())) {
            binding.codeText.setText("无风格");
        } else {
            binding.codeText.setText(templateBean.getStyleName());
        }

        // Runs after the type branches, so for type 1 a VIP level below 10 hides fifthLayout
        // again.
        if (UserDataSp.getVipLevel() >= 10) {
            binding.fifthLayout.setVisibility(View.VISIBLE);
        } else {
            binding.fifthLayout.setVisibility(View.GONE);
        }

        List<ChooseItem> allMode = DataMaker.modeData();
        // No break, so when several modes share a type the last match wins; with no match modeText
        // keeps its inflated text.
        for (int i = 0; i < allMode.size(); i++) {
            if (templateBean.getMtype() == allMode.get(i).type) {
                binding.modeText.setText(allMode.get(i).name);
            }
        }
        // Mode type 6 overrides whatever the loop set.
        if (templateBean.getMtype() == 6) {
            binding.modeText.setText("Mjdjourney");
        }

        if (templateBean.getIsCkt() == 1) {
            binding.amountText.setText("有");
        } else {
            binding.amountText.setText("无");
        }

        // Map the height/width ratio to an aspect label
        int w = templateBean.getWidth();
        int h = templateBean.getHeight();
        // The zero-width guard matters because h * 1.0 / 0 is Infinity or NaN, and new BigDecimal
        // throws NumberFormatException on either.
        double honW = w == 0 ? 0 : h * 1.0 / w;
        BigDecimal bigDecimal = new BigDecimal(honW);
        // ROUND_UP rounds away from zero at two places: 1920 / 1080 = 1.7778 becomes 1.78, which
        // lands in the 9:16 range.
        double ratio_wh = bigDecimal.setScale(2, BigDecimal.ROUND_UP).doubleValue();

        // The ranges do not overlap, so at most one label is set. Labels read width:height because
        // the ratio is height over width, e.g. 1080 / 1920 = 0.5625 → 0.57 → "16:9". A zero width
        // gives 0 and no label.
        if (ratio_wh > 0.96 && ratio_wh < 1.04) ratioText = "1:1";
        if (ratio_wh > 1.96 && ratio_wh < 2.04) ratioText = "1:2";
        if (ratio_wh > 0.52 && ratio_wh < 0.6) ratioText = "16:9";
        if (ratio_wh > 1.72 && ratio_wh < 1.8) ratioText = "9:16";
        if (ratio_wh > 0.71 && ratio_wh < 0.79) ratioText = "4:3";
        if (ratio_wh > 1.29 && ratio_wh < 1.37) ratioText = "3:4";

        // Only these two labels show the icon; otherwise it keeps its inflated visibility.
        if (ratioText.equals("16:9") || ratioText.equals("1:1")) {
            binding.ratioIcon.setVisibility(View.VISIBLE);
        }

        binding.labelText.setText(ratioText);
        binding.valueText.setText(templateBean.getUserPrompt());
        // Lets a prompt longer than the view scroll inside the TextView instead of being cut off.
        binding.valueText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.valueText.setOnTouchListener(new TouchListener());
        binding.valueText.setOnLongClickListener(new CopyPromptLongClickListener(this));

        // A swipe hint is shown only when there is more than one page to swipe.
        if (resultUrls.size() > 1) {
            binding.statusText.setText("滑动保存");
            binding.priceText.setText("滑动保存");
        }

        int width = templateBean.getWidth();
        int height = templateBean.getHeight();
        // Only width is checked: a zero width falls back to 960x1568, but a zero height with a
        // nonzero width gives a banner height of 0.
        if (width == 0) {
            width = 960;
            height = 1568;
        }

        int bannerWidth = util.ScreenUtils.getScreenWidth(this);
        // Integer math scales the banner to the screen width: a 1080 px screen with 960x1568 gives
        // 1080 * 1568 / 960 = 1764.
        int bannerHeight = util.ScreenUtils.getScreenWidth(this) * height / width;
        // Passed to the adapter as a "width:height" string, e.g. "960:1568".
        String ratio = width + ":" + height;
        // Several results get gallery padding and GalleryPageListener. A single result gets
        // ResultPageListener and no gallery effect.
        if (resultUrls.size() > 1) {
            // Both branches register ResultPageListener and the same indicator colours; they
            // differ only in the gallery padding applied on the multi-image path.
            binding.banner.setAdapter(new ResultBannerAdapter(this, bannerWidth, bannerHeight, ratio,
                            resultUrls)).addBannerLifecycleObserver(this).isAutoLoop(false)
                    .setIndicator(new CircleIndicator(this))
                    .setBannerGalleryEffect(screenutils.Metrics.getGalleryPadding(this),
                            screenutils.Metrics.getGalleryPadding(this))
                    .addOnPageChangeListener(new ResultPageListener(this))
                    .setIndicatorNormalColor(Color.parseColor("#999999"))
                    .setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.banner.setAdapter(new ResultBannerAdapter(this, bannerWidth, bannerHeight, ratio,
                            resultUrls)).addBannerLifecycleObserver(this).isAutoLoop(false)
                    .setIndicator(new CircleIndicator(this))
                    .addOnPageChangeListener(new ResultPageListener(this))
                    .setIndicatorNormalColor(Color.parseColor("#999999"))
                    .setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public final void initListener() {
        // Every click goes to a dispatcher built with this activity and an integer code. Codes
        // repeat across different dispatcher classes (6 twice, 5 twice), so the code alone does
        // not identify the action.
        binding.dismissButton.setOnClickListener(new com.luck.picture.lib.camera.view.ViewClickDispatcher(this, 4));

        binding.seventhLayout.setOnClickListener(new ScreenClickDispatcher(this, 6));
        binding.backButton.setOnClickListener(new com.luck.picture.lib.camera.view.WidgetClickDispatcher(this, 5));
        binding.secondLayout.setOnClickListener(new clicklisteners.ResultClickListener(this, 5));

        binding.sixthLayout.setOnClickListener(new com.luck.picture.lib.adapter.ButtonClickDispatcher(this, 6));
        binding.fifthLayout.setOnClickListener(new com.luck.picture.lib.adapter.ClickDispatcher(this, 8));

        binding.iconImage.setOnClickListener(new com.luck.picture.lib.camera.ClickDispatcher(this, 7));
    }

    // Binds the layout's child views; a missing view fails with its resource name.
    @Override
    public final void initView() {
        View view = getLayoutInflater().inflate(2131427359, null, false);
        // Holds the ID of the view being checked, so the exception at the end names the first one
        // that is missing.
        int i = 2131230843;
        Banner banner = (Banner) ViewBindings.findChildViewById(view, 2131230843);
        if (banner != null) {
            i = 2131230864;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131230864);
            if (layout != null) {
                i = 2131230879;
                LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131230879);
                if (layout1 != null) {
                    i = 2131230885;
                    LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131230885);
                    if (layout2 != null) {
                        i = 2131230886;
                        LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131230886);
                        if (layout3 != null) {
                            i = 2131230889;
                            LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131230889);
                            if (layout4 != null) {
                                i = 2131230898;
                                LinearLayout layout5 = (LinearLayout) ViewBindings.findChildViewById(view, 2131230898);
                                if (layout5 != null) {
                                    i = 2131230910;
                                    LinearLayout layout6 = (LinearLayout) ViewBindings.findChildViewById(view,
                                            2131230910);
                                    if (layout6 != null) {
                                        i = 2131231174;
                                        ImageView view1 = (ImageView) ViewBindings.findChildViewById(view, 2131231174);
                                        if (view1 != null) {
                                            i = 2131231248;
                                            LinearLayout layout7 = (LinearLayout) ViewBindings.findChildViewById(view,
                                                    2131231248);
                                            if (layout7 != null) {
                                                // The root itself is cast, so a root that is not a
                                                // RelativeLayout throws ClassCastException instead
                                                // of the missing-view exception.
                                                RelativeLayout layout8 = (RelativeLayout) view;
                                                TextView view2 = (TextView) ViewBindings.findChildViewById(view,
                                                        2131231720);
                                                if (view2 != null) {
                                                    TextView view3 = (TextView) ViewBindings.findChildViewById(view,
                                                            2131231723);
                                                    if (view3 != null) {
                                                        TextView view4 = (TextView) ViewBindings.findChildViewById(view,
                                                                2131231737);
                                                        if (view4 != null) {
                                                            TextView view5 = (TextView) ViewBindings.findChildViewById(view,
                                                                    2131231750);
                                                            if (view5 != null) {
                                                                TextView view6 = (TextView) ViewBindings.findChildViewById(view,
                                                                        2131231764);
                                                                if (view6 != null) {
                                                                    TextView view7 = (TextView) ViewBindings.findChildViewById(view,
                                                                            2131231777);
                                                                    if (view7 != null) {
                                                                        TextView view8 = (TextView) ViewBindings.findChildViewById(view,
                                                                                2131231778);
                                                                        if (view8 != null) {
                                                                            // This view must exist, but it is not passed to the
                                                                            // binding.
                                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                                    2131231782) != null) {
                                                                                TextView view9 = (TextView) ViewBindings.findChildViewById(view,
                                                                                        2131231786);
                                                                                if (view9 != null) {
                                                                                    TextView view10 = (TextView) ViewBindings.findChildViewById(view,
                                                                                            2131231787);
                                                                                    if (view10 != null) {
                                                                                        View view11 = ViewBindings.findChildViewById(view,
                                                                                                2131231840);
                                                                                        if (view11 != null) {
                                                                                            // The argument order has to match the binding
                                                                                            // constructor's parameter order, since most
                                                                                            // arguments share a type.
                                                                                            binding = new ActivityCommunityResultBinding(layout8,
                                                                                                    banner, layout, layout1, layout2,
                                                                                                    layout3, layout4, layout5, layout6,
                                                                                                    view1, layout7, view2, view3, view4,
                                                                                                    view5, view6, view7, view8, view9,
                                                                                                    view10, view11);
                                                                                            // setContentView runs only after every lookup
                                                                                            // succeeds; on any failure the method throws before
                                                                                            // the screen gets content.
                                                                                            setContentView(layout8);
                                                                                            return;
                                                                                        }
                                                                                        i = 2131231840;
                                                                                    } else {
                                                                                        i = 2131231787;
                                                                                    }
                                                                                } else {
                                                                                    i = 2131231786;
                                                                                }
                                                                            } else {
                                                                                i = 2131231782;
                                                                            }
                                                                        } else {
                                                                            i = 2131231778;
                                                                        }
                                                                    } else {
                                                                        i = 2131231777;
                                                                    }
                                                                } else {
                                                                    i = 2131231764;
                                                                }
                                                            } else {
                                                                i = 2131231750;
                                                            }
                                                        } else {
                                                            i = 2131231737;
                                                        }
                                                    } else {
                                                        i = 2131231723;
                                                    }
                                                } else {
                                                    i = 2131231720;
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
        // Turns the failing ID into its resource name, so the message shows a readable view name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called with either the cached file or the freshly downloaded one; it is never called on an
     * empty list, a null URL, a download error or a null download result.
     */
    public interface FileReadyCallback {
        void onFileReady(File file);
    }

    // Uses the cached copy of the current image, downloading it first when missing.
    public final void loadImageFile(FileReadyCallback callback) {
        // Returns without calling the callback, so callers get no signal in this case.
        if (resultUrls.isEmpty()) {
            return;
        }

        String url = resultUrls.get(currentIndex);
        if (url == null) {
            return;
        }

        // Built the same way as the directory and name given to the download callback below, so a
        // later call for the same index can find the file.
        String fileName = FileShareUtils.DIR + "/" + timeStamp + "_" + currentIndex + ".jpg";
        File file = new File(fileName);
        // A zero-length file counts as missing and triggers a fresh download.
        if (file.exists() && file.length() > 0) {
            callback.onFileReady(file);
        } else {
            // The loading indicator shown here is dismissed in both onSuccess and onError.
            DeviceIdHelper.showLoading(this);
            Downloader.download(url, new DownloadCallbacks.FileCallback(FileShareUtils.DIR, timeStamp + "_" + currentIndex + ".jpg") {

                @Override
                public final void onSuccess(Object result) {
                    File downloaded = (File) result;
                    DeviceIdHelper.dismissLoading();
                    // A null result only dismisses the indicator; the callback is skipped.
                    if (downloaded != null) {
                        callback.onFileReady(downloaded);
                    }
                }

                @Override
                public final void onError() {
                    DeviceIdHelper.dismissLoading();
                }

                @Override
                public final void onComplete() {
                }
            });
        }
    }

    /**
     * Community state 1 shows status_ing, 2 shows share_over and anything else shows share; a null
     * task leaves the label unchanged.
     */
    public final void updateCommunityButton() {
        if (templateBean != null) {
            if (templateBean.getIsCommunity() == 1) {
                binding.shareText.setText(R.string.status_ing);
            } else if (templateBean.getIsCommunity() == 2) {
                binding.shareText.setText(R.string.share_over);
            } else {
                binding.shareText.setText(R.string.share);
            }
        }
    }

    /**
     * Takes Object and casts, so any non-BaseModel argument fails at runtime instead of at compile
     * time.
     */
    public final void setPresenter(Object presenter) {
        // Anything that is not a viewmodel.BaseModel throws ClassCastException here. initData
        // passes the GalleryModel.
        this.presenter = (viewmodel.BaseModel) presenter;
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void showError(String error) {
        // Errors from the presenter appear only as a toast, with no other change to the screen.
        showToast(error);
    }

    @Override
    public final void dismissLoading() {
        DeviceIdHelper.dismissLoading();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 marks a return from a flow after which the user may be logged in; user
        // info is fetched only when AccountSp reports a login. The presenter is set before
        // initData's empty-list return, so it is non-null once initData has run.
        if (requestCode == 1 && AccountSp.isLogin()) {
            presenter.getUserInfo();
        }
    }

}
