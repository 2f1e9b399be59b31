/*
 * Displays one generated image from the launching intent and offers a row of option buttons for
 * it. initView inflates the layout, checks that every required child exists and builds the
 * binding. initData binds the model and the picture service, reads the intent, loads the image
 * through Glide and closes the screen on an HD-success event. initListener then shows either the
 * HD layout or the normal layout and attaches click dispatchers. It reads isHdImg, so initData
 * must run first; otherwise the field keeps its default false and the normal branch is used.
 */
package com.bralarix.cn.ui;

import contract.MidJourneyPresenter;
import contract.MidJourneyView;

import common.EventBus;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.ScreenClickDispatcher;
import com.luck.picture.lib.adapter.ButtonClickDispatcher;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.base.api.IBaseObserver;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.data.entity.MidJourneyBean;
import com.bralarix.cn.databinding.ActivityMidjournetSelectBinding;
import com.bralarix.cn.service.GetPictureService;
import com.bralarix.cn.ui.home.model.MJModel;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Acts as the MidJourneyView for its presenter and also holds a bound connection to
 * GetPictureService for as long as the activity lives.
 */
public class MidJourneySelectActivity extends BaseActivity implements MidJourneyView {
    /**
     * Created in initView; every later method dereferences it, so initView has to run before
     * initData and initListener.
     */
    public ActivityMidjournetSelectBinding binding;
    public MidJourneyPresenter presenter;
    /**
     * Copied from the intent extra "isHdImg" in initData; initListener branches on it.
     */
    public boolean isHdImg = false;
    /**
     * Null until onServiceConnected runs, because binding is asynchronous and finishes after
     * bindService returns.
     */
    public GetPictureService.LocalBinder pictureBinder;
    /**
     * Kept so onDestroy can pass the same instance to unbindService that was given to bindService.
     */
    public PictureServiceConnection serviceConnection;

    public MidJourneyBean midJourneyBean;

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * The cast throws ClassCastException if the object does not implement MidJourneyPresenter;
     * initData passes the MJModel it creates here.
     */
    public final void bindModel(Object model) {
        this.presenter = (MidJourneyPresenter) model;
    }

    @Override
    public final void initData() {
        // ViewModelProvider returns the same MJModel for this activity across configuration
        // changes, so the view reference is set again on each call to point at the current
        // instance.
        MJModel mjModel = new ViewModelProvider(this).get(MJModel.class);
        mjModel.view = this;
        bindModel(mjModel);

        // 绑定服务
        serviceConnection = new PictureServiceConnection();
        Intent serviceIntent = new Intent(this, GetPictureService.class);
        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);

        Intent intent = getIntent();
        if (null != intent) {
            // The extra "data" must hold a MidJourneyBean; its msgUrl is what Glide loads below.
            midJourneyBean = (MidJourneyBean) intent.getSerializableExtra("data");
            isHdImg = intent.getBooleanExtra("isHdImg", false);

            // The image is loaded as a Bitmap so the listener can read its pixel size before Glide
            // puts it into backImage.
            Glide.with(this).asBitmap()
                    .load(midJourneyBean.msgUrl)
                    .listener(new RequestListener<Bitmap>() {
                @Override
                public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    // The view is sized to the bitmap's raw pixel dimensions and centered in its
                    // parent. For example, a 1024x1024 bitmap yields 1024x1024 px layout params,
                    // whatever the screen density.
                    int imageWidth = resource.getWidth();
                    int imageHeight = resource.getHeight();

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    binding.backImage.setLayoutParams(layoutParams);

                    // The four labels stay hidden until the image has loaded, so they only ever
                    // appear over a shown image.
                    binding.firstLabel.setVisibility(View.VISIBLE);
                    binding.secondLabel.setVisibility(View.VISIBLE);
                    binding.thirdLabel.setVisibility(View.VISIBLE);
                    binding.fourthLabel.setVisibility(View.VISIBLE);
                    // Returning false lets Glide carry on and set the bitmap into backImage;
                    // returning true would mean the listener handled it and the view would stay
                    // empty.
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // False hands the failure back to Glide's normal handling; the labels stay
                    // hidden and the layout size is left unchanged.
                    return false;
                }
            }).into(binding.backImage);

            // The observer is tied to this activity's lifecycle, so it stops with the activity.
            // Any value posted on "EVENT_MIDJOURNEY_HD_SUCCESS" closes the screen, and the payload
            // is ignored.
            EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_HD_SUCCESS").observe(this, new IBaseObserver<FileInfo.TemplateListBean>() {
                @Override
                public final void onChanged(FileInfo.TemplateListBean value) {
                    finish();
                }
            });
        }else {
            // Without an intent there is no image to show, so the screen closes at once.
            finish();
        }
    }

    @Override
    public final void initListener() {
        // In HD mode only the seventh option row is visible, and the first four rows get no click
        // listener, so they stay inert. In normal mode rows five and six are shown and rows one to
        // four each get a dispatcher built with this activity and an integer argument.
        if (isHdImg) {
            binding.fifthOptionLayout.setVisibility(View.GONE);
            binding.sixthOptionLayout.setVisibility(View.GONE);
            binding.seventhOptionLayout.setVisibility(View.VISIBLE);
        }else {
            binding.fifthOptionLayout.setVisibility(View.VISIBLE);
            binding.sixthOptionLayout.setVisibility(View.VISIBLE);
            binding.seventhOptionLayout.setVisibility(View.GONE);

            binding.firstOptionLayout.setOnClickListener(new ButtonClickDispatcher(this, 1));
            binding.secondOptionLayout.setOnClickListener(new com.luck.picture.lib.adapter.ClickDispatcher(this, 3));
            binding.thirdOptionLayout.setOnClickListener(new com.luck.picture.lib.camera.ClickDispatcher(this, 4));
            binding.fourthOptionLayout.setOnClickListener(new com.luck.picture.lib.camera.view.ViewClickDispatcher(this, 2));
        }
        // checkImage gets its listener in both modes, unlike the option rows.
        binding.checkImage.setOnClickListener(new ScreenClickDispatcher(this, 3));
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public final void initView() {
        // Inflated with no parent and attachToRoot false; the root becomes the content view only
        // after every required child has been found.
        View view = getLayoutInflater().inflate(2131427375, null, false);
        // 依次查找必需的控件，缺少时报出对应的ID
        int missingId = 2131230834;
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, 2131230834);
        if (backImage != null) {
            missingId = 2131230872;
            LinearLayout firstOptionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131230872);
            if (firstOptionLayout != null) {
                missingId = 2131230873;
                LinearLayout secondOptionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131230873);
                if (secondOptionLayout != null) {
                    missingId = 2131230874;
                    LinearLayout thirdOptionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131230874);
                    if (thirdOptionLayout != null) {
                        missingId = 2131230875;
                        LinearLayout fourthOptionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131230875);
                        if (fourthOptionLayout != null) {
                            missingId = 2131230876;
                            // This view and the next two are checked only for presence and are not
                            // kept in the binding.
                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131230876) != null) {
                                missingId = 2131230877;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131230877) != null) {
                                    missingId = 2131231156;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131231156) != null) {
                                        missingId = 2131231174;
                                        ImageView checkImage = (ImageView) ViewBindings.findChildViewById(view, 2131231174);
                                        if (checkImage != null) {
                                            missingId = 2131231236;
                                            LinearLayout fifthOptionLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                    2131231236);
                                            if (fifthOptionLayout != null) {
                                                missingId = 2131231237;
                                                LinearLayout sixthOptionLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                        2131231237);
                                                if (sixthOptionLayout != null) {
                                                    missingId = 2131231238;
                                                    LinearLayout seventhOptionLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                            2131231238);
                                                    if (seventhOptionLayout != null) {
                                                        missingId = 2131231674;
                                                        TextView firstLabel = (TextView) ViewBindings.findChildViewById(view,
                                                                2131231674);
                                                        if (firstLabel != null) {
                                                            missingId = 2131231675;
                                                            TextView secondLabel = (TextView) ViewBindings.findChildViewById(view,
                                                                    2131231675);
                                                            if (secondLabel != null) {
                                                                missingId = 2131231676;
                                                                TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view,
                                                                        2131231676);
                                                                if (thirdLabel != null) {
                                                                    missingId = 2131231677;
                                                                    TextView fourthLabel = (TextView) ViewBindings.findChildViewById(view,
                                                                            2131231677);
                                                                    if (fourthLabel != null) {
                                                                        missingId = com.bralarix.cn.R.id.tv_title;
                                                                        // tv_title must exist but is not passed to the
                                                                        // binding.
                                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                                com.bralarix.cn.R.id.tv_title)
                                                                                != null) {
                                                                            // The layout root must be a RelativeLayout, or this
                                                                            // cast throws ClassCastException.
                                                                            RelativeLayout rootView = (RelativeLayout) view;
                                                                            binding = new ActivityMidjournetSelectBinding(rootView,
                                                                                    backImage, firstOptionLayout, secondOptionLayout,
                                                                                    thirdOptionLayout, fourthOptionLayout, checkImage,
                                                                                    fifthOptionLayout, sixthOptionLayout,
                                                                                    seventhOptionLayout, firstLabel, secondLabel,
                                                                                    thirdLabel, fourthLabel);
                                                                            // The content view is set only on the all-found
                                                                            // path; every other path falls through to the
                                                                            // exception below.
                                                                            setContentView(rootView);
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
                }
            }
        }
        // getResourceName turns the ID into its "package:type/name" form, so the error names the
        // view instead of showing a raw number.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Part of the MidJourneyView contract; this screen ignores the list.
     */
    @Override
    public final void showStyleList(List<HomeStyleInfo> list) {

    }

    /**
     * Part of the MidJourneyView contract; the list is ignored here too.
     */
    @Override
    public final void showSizeList(List<ChooseItem> list) {

    }

    /**
     * An inner class rather than a static one, so the callback can write the activity's
     * pictureBinder field.
     */
    public final class PictureServiceConnection implements ServiceConnection {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only when the service returns its LocalBinder, which means the
            // service has to run in the same process.
            pictureBinder = (GetPictureService.LocalBinder) service;
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * unbindService is the counterpart of the bindService call in initData.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The null check skips unbinding when initData never created the connection.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
    }
}
