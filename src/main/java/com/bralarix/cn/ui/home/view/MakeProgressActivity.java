/*
 * Shows a waiting screen while an image is generated, picking one of several submission paths from
 * the intent extras and moving a progress bar on the main thread. initData reads the extras,
 * registers event-bus observers tied to this activity's lifecycle, then either submits a task
 * through one of the APIs or loads bundled recommendation data, and finally starts a thread
 * running ProgressTickerRunnable. progressHandler owns the progress value: in free mode it stops
 * at 50, where the fake-free case opens ShareResultActivity with a locally built result; otherwise
 * it climbs to 99 and stops. For paid requests that are not isMj, the returned record id is polled
 * every five seconds, and the subscription is disposed in onDestroy. launch fills the extras that
 * initData reads.
 */
package com.bralarix.cn.ui.home.view;

import app.home.make.ProgressQueryConsumer;
import app.home.make.RecommendListType;
import app.home.make.RecordIdObserver;
import app.home.make.PollObserver;

import common.EventBus;
import storage.SpHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;


import com.google.gson.Gson;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.base.api.IBaseObserver;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.entity.RecommendInfo;
import com.bralarix.cn.data.entity.req.SubmitReq;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.databinding.ActivityMakeProgressBinding;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.callback.NavigationObserver;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import remote.TaskRepository;

import viewmodel.ComicViewModel;
import remote.NetworkType;

import success.CreateSuccessObserver;
import failure.CreateFailObserver;
import task.HaveTaskObserver;
import ZalteVik.DeviceIdHelper;
import callback.ApiCallback;

public class MakeProgressActivity extends BaseActivity {

    public static final int defaultIndex = 0;
    public NetworkType repository;
    public String prompt;
    public ArrayList styleList;
    public int intModelType;
    public int sizeId;
    public List<RecommendInfo> recommendList;

    public String styleCode;
    public boolean isMj;
    public boolean isFree;
    public String modelType;
    public String resolution;
    public ActivityMakeProgressBinding binding;


    /**
     * Percentage shown on progressView; it only changes inside progressHandler, so it is only
     * written on the main thread.
     */
    public float progress;
    /**
     * Cleared by progressHandler once the free cap of 50 or the paid cap of 99 is reached.
     */
    public boolean progressRunning = true;
    public ComicViewModel viewModel;
    public String imageUrl;
    /**
     * Holds only the latest polling subscription from pollTaskResult, so onDestroy can dispose
     * just that one.
     */
    public Disposable subscription;
    public float denoisingStrength;
    public boolean isNewMake;
    public boolean isFakeFree;
    public TaskRepository taskRepo;
    /**
     * Bound to the main looper, so every update to progress and to the view happens on the UI
     * thread, whichever thread posts the message.
     */
    public final Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages whose what is 1 move the bar; any other message is passed to super and
            // ignored.
            if (msg.what == 1) {
                if (isFree) {
                    // The free path adds 10 per tick, so the exact float comparison works: 0, 10,
                    // 20, 30, 40, 50 ends after five steps.
                    if (progress == 50) {
                        progressRunning = false;
                        // 做百分百时候的逻辑
                        if (isFakeFree) {
                            // 根据本地推荐数据创建结果实体
                            FileInfo.TemplateListBean templateListBean = new FileInfo.TemplateListBean();
                            // recommendList must already have been loaded from freeAuto.json and
                            // prompt must be non-null. Every entry whose input contains prompt
                            // overwrites the bean, so the last match wins; with no match an empty
                            // bean is still passed on.
                            for (RecommendInfo recommendInfo : recommendList) {
                                if (recommendInfo.input.contains(prompt)) {
                                    templateListBean.setPrompt(recommendInfo.input);
                                    templateListBean.setUserPrompt(recommendInfo.input);
                                    templateListBean.setThumbnail(recommendInfo.tImage);
                                    templateListBean.resultUrl = recommendInfo.image;
                                    templateListBean.setWidth(1080);
                                    templateListBean.setHeight(1920);
                                    ArrayList<String> imageUrls = new ArrayList<>();
                                    imageUrls.add(recommendInfo.image);
                                    templateListBean.setResultUrls(imageUrls);
                                }
                            }
                            // Opens the result screen and closes this one, so the waiting page is
                            // not left on the back stack.
                            ShareResultActivity.start(MakeProgressActivity.this, templateListBean, false, 2);
                            finish();
                        }

                    } else {
                        progress += 10;
                    }
                } else {
                    // The paid path adds 1.5 per tick, and 1.5 × 66 = 99 exactly, so the bar holds
                    // at 99 and never shows 100 here.
                    if (progress >= 99) {
                        progressRunning = false;
                        // 做百分百时候的逻辑
                    } else {
                        progress += 1.5F;
                    }
                }
                // Runs on every what == 1 message, including after the cap is reached, so the view
                // is redrawn with the unchanged value.
                binding.progressView.setProgress(progress);
            }
        }
    };

    @Override
    public final void initListener() {
    }

    @Override
    public final void onBackPressed() {
        // In free mode back presses are ignored entirely, because super is not called; paid mode
        // just closes the screen.
        if (!isFree) {
            finish();
        }
    }

    @Override
    public final void initData() {
        repository = new NetworkType();
        taskRepo = new TaskRepository();
        viewModel = new ComicViewModel();
        binding.iconImage.setOnClickListener(new com.luck.picture.lib.camera.view.ViewClickDispatcher(this, 8));
        // launch never sets isMj, modelType, resolution or styleCode, so when started that way
        // these fall back to false or null.
        isMj = getIntent().getBooleanExtra("isMj", false);
        isFree = getIntent().getBooleanExtra("isFree", false);
        modelType = getIntent().getStringExtra("modelType");
        prompt = getIntent().getStringExtra("prompt");
        resolution = getIntent().getStringExtra("resolution");
        styleCode = getIntent().getStringExtra("styleCode");
        styleList = getIntent().getIntegerArrayListExtra("styleList");
        intModelType = getIntent().getIntExtra("intmodelType", 0);
        sizeId = getIntent().getIntExtra("sizeId", 0);
        imageUrl = getIntent().getStringExtra("imageUrl");
        denoisingStrength = getIntent().getFloatExtra("denoisingStrength", 0);
        isNewMake = getIntent().getBooleanExtra("isNewMake", false);
        isFakeFree = getIntent().getBooleanExtra("isFakeFree", false);


        // The isMj mode listens for its own success and failure events instead of the generic
        // create events; the observers stop with this activity's lifecycle.
        if (isMj) {
            binding.percentText.setText("Mj为大模型，生成四张高清图片。高峰时期可能会有出图较慢情况，等待过程中可以去试试其余模型。");
            EventBus eventBus = EventBus.Holder.INSTANCE;
            eventBus.with("EVENT_MIDJOURNEY_FAIL").observe(this, new IBaseObserver() {
                @Override
                public final void onChanged(Object o) {
                    // The failure event carries a message String; the stored MJ task id is
                    // overwritten with an empty string before the toast and finish.
                    String s = (String) o;
                    UserDataSp.setMJTaskId("");
                    MakeProgressActivity.this.showToast(s);
                    finish();
                }
            });
            eventBus.with("EVENT_MIDJOURNEY_SUCCESS").observe(this, new NavigationObserver(this, 3));
        } else {
            binding.percentText.setText("图片制作中，请耐心等待。\n可关闭等待页面，到我的作品查看结果");
            EventBus eventBus = EventBus.Holder.INSTANCE;
            eventBus.with("EVENT_CREATE_IMAGE_SUCCESS").observe(this, new CreateSuccessObserver(this, 2));
            eventBus.with("create_failed").observe(this, new CreateFailObserver(this, 1));

        }

        // Free mode has three cases: a new real submission, a fake-free run built from bundled
        // data, and an older form-map submission when isNewMake is false.
        if (isFree) {
            if (isNewMake) {
                binding.iconImage.setVisibility(View.VISIBLE);
                binding.percentText.setText("图片制作中\n白天人数较多，请耐心等待。");
                if (!isFakeFree) {
                    SubmitReq submitReq = new SubmitReq();
                    submitReq.setModelType(intModelType);
                    submitReq.setUserPrompt(prompt);
                    submitReq.setSizeId(sizeId);
                    submitReq.setStyleList(styleList);
                    // 这里根据Url有无进行判断
                    if (!TextUtils.isEmpty(imageUrl)) {
                        submitReq.userImageUrl = imageUrl;
                        submitReq.denoisingStrength = denoisingStrength;
                    }
                    // 新版制作图片的接口
                    repository.getApi().submitPaintTask(submitReq).observe(this,
                            new BaseObserver<>(new RecordIdObserver(this)));
                } else {
                    // 从本地资源 freeAuto.json 读取推荐数据
                    Gson gson = new Gson();
                    // 创建 Type 对象
                    Type type = new RecommendListType().getType();
                    // Declared outside try so that finally can close whatever was opened even if
                    // parsing throws.
                    InputStreamReader reader = null;
                    InputStream open = null;
                    try {
                        // 打开 JSON 文件
                        open = getAssets().open("freeAuto.json");
                        // 创建输入流
                        reader = new InputStreamReader(open);
                        // 使用 Gson 解析 JSON
                        recommendList = gson.fromJson(reader, type);
                        // 关闭资源
                        reader.close();
                        open.close();
                    } catch (Exception e) {
                        // Exceptions are only printed; recommendList then keeps its previous
                        // value, null on a first run, which the handler's loop relies on being
                        // set.
                        e.printStackTrace();
                    } finally {
                        // Closes again after the normal path has already closed both streams, and
                        // also covers the path where parsing threw.
                        if (open != null) {
                            try {
                                open.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Stores the prompt under the FAKE_PROMPT name through SpHelper; no network
                    // request is made on the fake-free path.
                    SpHelper.putString(prompt, "FAKE_PROMPT");

                }

            } else {
                // The older free path hides iconImage and sends a flat string map rather than a
                // SubmitReq.
                binding.iconImage.setVisibility(View.GONE);
                binding.percentText.setText("图片制作中，请耐心等待。");
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("modelType", modelType);
                stringStringHashMap.put("prompt", prompt);
                if (!TextUtils.isEmpty(styleCode)) {
                    stringStringHashMap.put("style", styleCode);
                }
                // Fixed generation settings for this path: scale 7, seed -1, 20 steps and one
                // image, with onTrial set to true.
                stringStringHashMap.put("scale", "7");
                stringStringHashMap.put("seed", "-1");
                stringStringHashMap.put("step", "20");
                stringStringHashMap.put("sizeCode", resolution);
                stringStringHashMap.put("imgNo", "1");
                stringStringHashMap.put("onTrial", "true");
                // The response goes to PollObserver, unlike the new free path, which uses
                // RecordIdObserver.
                repository.getApi().submitProductionTask(stringStringHashMap).observe(this, new BaseObserver<>(new PollObserver(this)));

            }
        } else if (!isMj) {
            // A Midjourney upscale was already submitted by GetPictureService; this screen only waits.
            binding.percentText.setText("图片制作中，可稍等到我的作品查看制作结果");
            // Builds the same request as the new free path but sends it through viewModel, and
            // handles the result inline so that it can start polling.
            SubmitReq submitReq = new SubmitReq();
            submitReq.setModelType(intModelType);
            submitReq.setUserPrompt(prompt);
            submitReq.setSizeId(sizeId);
            submitReq.setStyleList(styleList);
            // 这里根据Url有无进行判断
            if (!TextUtils.isEmpty(imageUrl)) {
                submitReq.userImageUrl = imageUrl;
                submitReq.denoisingStrength = denoisingStrength;
            }
            // 创建图形
            viewModel.getApi().submitPaintTask(submitReq).observe(this, new BaseObserver<>(new ApiCallback() {
                @Override
                public final void onSuccess(Object o) {
                    // The data is expected to be a TemplateListBean; its record id is what
                    // pollTaskResult queries.
                    ApiResponse response = (ApiResponse) o;
                    // 创建定时器，延迟2秒执行任务
                    Handler handler = new Handler();
                    // new Handler() takes the current looper; this callback is posted 2000 ms
                    // later, and polling starts right away without waiting for it.
                    handler.postDelayed(new app.tasks.NetworkType(1), 2000L);
                    // 开启网络请求轮询，获取制作图像
                    pollTaskResult(MakeProgressActivity.this, ((FileInfo.TemplateListBean) response.getData()).getRecordId());

                }

                @Override
                public final void onError(String message) {
                    // A failed submission shows the message and closes the screen, so no polling
                    // ever starts.
                    DeviceIdHelper.showShortToast(message);
                    finish();
                }
            }));

        }

        // 监听事件总线的数据
        EventBus.Holder.INSTANCE.with("EVENT_HAVE_TASK").observe(this, new HaveTaskObserver(this, 2));

        // 设置进度条
        new Thread(new androidx.constraintlayout.helper.widget.ProgressTickerRunnable(this, 7)).start();


    }


    /**
     * Polls every 5000 ms; each query is made on the main thread, where LiveData may be observed.
     * The subscription is kept on the activity, and each call replaces any earlier reference.
     */
    public static void pollTaskResult(MakeProgressActivity a, String recordId) {
        // interval emits its first tick only after 5000 ms, so the first query happens five
        // seconds after submission, not immediately.
        Observable poller = Observable.interval(5000L, TimeUnit.MILLISECONDS);
        Scheduler scheduler = Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // A second call overwrites this field without disposing the earlier poller, which then
        // keeps running.
        a.subscription = poller
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressQueryConsumer(a, recordId));


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no poll was started, for example on free or isMj runs.
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public final void initView() {
        // Must run before initData, which uses binding for its views and listeners.
        binding = ActivityMakeProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public static void launch(Context context, int modeId, String prompt, ArrayList<Integer> styleList, Boolean isFree, int sizeId, String imageUrl, float denoisingStrength, boolean isFakeFree) {
        Intent starter = new Intent(context, MakeProgressActivity.class);
        starter.putExtra("prompt", prompt);
        starter.putIntegerArrayListExtra("styleList", styleList);
        starter.putExtra("intmodelType", modeId);
        starter.putExtra("isFree", isFree);
        starter.putExtra("sizeId", sizeId);
        starter.putExtra("imageUrl", imageUrl);
        // Every launch marks the run as a new make, so free launches take the SubmitReq or
        // fake-free path and never the old string-map path.
        starter.putExtra("isNewMake", true);
        starter.putExtra("denoisingStrength", denoisingStrength);
        starter.putExtra("isFakeFree", isFakeFree);
        context.startActivity(starter);

    }


}
