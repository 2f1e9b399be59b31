/*
 * Shows the generated images of one template as a horizontally snapping gallery, with a preview
 * area sized to the template's aspect ratio, and lets the user copy the prompt, download or share
 * the current image and see its community status. initView inflates and binds the layout,
 * initParams reads the template from the intent and copies its result list, initData wires the
 * gallery, reactive page streams and lifecycle observers, and initListener attaches click
 * handlers; initData and initListener return at once when initParams flagged a failure.
 * currentIndex is shared state: it picks the entry used by downloading, sharing, the community
 * button and goToResultPage. File names combine a per-screen timestamp with that index, and the
 * share chooser's result triggers the delegate's reward claim.
 */
package com.bralarix.cn.ui.home.image;


import contract.DialogHelper;
import contract.ImgView;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;


import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bralarix.cn.R;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.base.LifecycleObserver;
import com.bralarix.cn.data.dao.project.Project;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.databinding.ActivityImageResultBinding;
import com.bralarix.cn.ui.adapter.ImageResultListAdapter;
import com.bralarix.cn.ui.home.model.ImgModel;
import com.bralarix.cn.widget.gallery.OffsetItemDecoration;
import com.bralarix.cn.widget.gallery.ScalePageTransformer;
import com.bralarix.cn.widget.gallery.ScreenAspectPagerSnapHelper;

import download.DownloadCallbacks;
import androidx.camera.core.impl.ListenerDispatcher;
import app.result.ResultPageCallback;
import app.result.ScrollStateNoOp;
import com.bralarix.cn.ui.adapter.helper.ItemChangeHelper;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import download.Downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;











import util.ScreenUtils;


import utils.FileShareUtils;


import app.ui.gallery.StringUtil;

import ZalteVik.DeviceIdHelper;

/**
 * Implements ImgView, and initData sets this activity as the view of the ImgModel it obtains, so
 * the model has an object to call back on.
 */
public class ImageResultListActivity extends BaseActivity implements ImgView {
    public static final int DEFAULT_INDEX = 0;

    public ActivityImageResultBinding binding;

    public final String tag = "ImageResultListActivity";
    /**
     * Filled once in initParams and later handed to the adapter as the same instance, so entries
     * changed here are the ones the gallery shows.
     */
    public final ArrayList<FileInfo.TaskResultList> taskResults = new ArrayList<>();
    public LifecycleObserver destroyObserver, resumeObserver;
    public final ArrayList<RecyclerView.OnScrollListener> scrollListeners = new ArrayList<>();
    /**
     * Set by initParams when there is nothing to show; initData and initListener check it because
     * the activity is already finishing and template or taskResults may be unusable.
     */
    public boolean loadFailed;
    /**
     * One instance serves two roles: it is attached to the list for snapping and also passed to
     * ItemChangeHelper, which receives the list's scroll events.
     */
    public final ScreenAspectPagerSnapHelper snapHelper = new ScreenAspectPagerSnapHelper();
    public FileInfo.TemplateListBean template;
    /**
     * Read from the "getReward" extra and false when the extra is absent.
     */
    public boolean rewardRequested;
    public final PublishProcessor<Object> pageSource = PublishProcessor.create();
    /**
     * Produces the timestamp part of saved file names, for example a name pattern of stamp, "_",
     * index and ".jpg".
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
    /**
     * Index into taskResults for the entry being acted on; it starts at 0 and must stay below
     * taskResults.size(), since every get(currentIndex) here would otherwise throw.
     */
    public int currentIndex = 0;
    /**
     * Empty until initParams sets it, and set only once, so every image saved from this screen
     * shares the same prefix and differs only by index.
     */
    public String stamp = "";
    public DialogHelper shareDelegate;
    /**
     * Kept only so onDestroy can shut the pool down.
     */
    private ExecutorService pageExecutor;

    /**
     * Receives a file that is ready to use: either one already on disk with non-zero length or a
     * freshly downloaded one.
     */
    public interface FileCallback {
        void onFileReady(File file);
    }

    @Override
    public final void initParams() {
        template = (FileInfo.TemplateListBean) getIntent().getSerializableExtra("info");
        rewardRequested = getIntent().getBooleanExtra("getReward", false);
        // Three failure paths end the screen: no template, a template whose result list is null or
        // empty, or an empty copy; each sets loadFailed, shows the same error toast and calls
        // finish.
        if (template == null) {
            loadFailed = true;
            showToast("图片加载异常请重试");
            this.finish();
        } else if (template.getTaskResultList() == null || template.getTaskResultList().isEmpty()) {
            loadFailed = true;
            showToast("图片加载异常请重试");
            this.finish();
        } else {
            taskResults.addAll(template.getTaskResultList());
            // Formats the current time with the pattern above, for example 19 characters such as
            // "yyyy-MM-dd-HH-mm-ss" filled with digits.
            stamp = dateFormat.format(System.currentTimeMillis());
            if (taskResults.isEmpty()) {
                loadFailed = true;
                showToast("图片加载异常请重试");
                this.finish();
            } else {
                getIntent().getBooleanExtra("isNew", false);
            }
        }
    }


    @Override
    public final void initData() {
        if (loadFailed) { return; }

        // The ViewModelProvider ties the model to this activity, so the same ImgModel instance
        // comes back if this code runs again for the same activity.
        ImgModel vm = new ViewModelProvider(this).get(ImgModel.class);
        vm.view = this;
        setShareDelegate(vm);

        // Non-VIP accounts never see the community button; refreshCommunityButton still updates
        // its text and colours even while it is gone.
        if (!AccountSp.isVipAvailable()) {
            binding.communityButton.setVisibility(View.GONE);
        }

        binding.hintText.setText(template.getPrompt());

        // Page events: worker pool, replay of the latest one, delivery on the main thread.
        // The pool has at least two threads even on a single-core device. Otherwise it uses one
        // thread per available processor.
        ExecutorService service = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        pageExecutor = service;
        // subscribe() is called with no consumer; the returned Disposable is only handed to
        // resumeObserver together with ON_RESUME.
        Disposable resumeSubscriber = pageSource.subscribeOn(Schedulers.from(service)).replay(1).refCount()
                .observeOn(AndroidSchedulers.mainThread()).subscribe();

        // Snap position changes of the gallery list.
        Disposable destroySubscriber = Flowable.create((FlowableOnSubscribe<View>) emitter -> binding.recyclerView.addOnScrollListener(
                new ItemChangeHelper(emitter, snapHelper, false)), BackpressureStrategy.LATEST)
                .map(new ListenerDispatcher(this, 9)).subscribe(new ResultPageCallback(this));

        // Both observers are built here but only start receiving events after they are added to
        // the lifecycle further down.
        resumeObserver = new LifecycleObserver(resumeSubscriber, Lifecycle.Event.ON_RESUME);
        destroyObserver = new LifecycleObserver(destroySubscriber, Lifecycle.Event.ON_DESTROY);

        int imageOriginalWidth = template.getWidth();
        int imageOriginalHeight = template.getHeight();
        // A zero width would make the height division below throw, so the ratio falls back to 1:1
        // and the preview becomes square.
        if (imageOriginalWidth == 0) {
            imageOriginalWidth = 1;
            imageOriginalHeight = 1;
        }
        String proportionStr = imageOriginalWidth + ":" + imageOriginalHeight;
        int widthPixels = ScreenUtils.getScreenWidth(this);
        // The preview fills the screen width and keeps the template ratio; multiplication comes
        // before the integer division. Example: screen 1080, template 512x768 gives 1080*768/512 =
        // 1620 px high.
        int heightPixels = ScreenUtils.getScreenWidth(this) * imageOriginalHeight / imageOriginalWidth;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(widthPixels, heightPixels);
        binding.captureLayout.setLayoutParams(params);
        // The capture area initially shows the result at currentIndex, which is 0 at this point.
        Glide.with(this)
                .load(template.getTaskResultList().get(currentIndex).getTaskResult())
                .into(binding.shareImage);

        // The adapter receives the same screen width, ratio string and height, so its items match
        // the capture area's size.
        ImageResultListAdapter adapter = new ImageResultListAdapter(this, widthPixels, proportionStr, heightPixels);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // swapAdapter with true removes and recycles any views from a previous adapter before the
        // new one is used.
        binding.recyclerView.swapAdapter(adapter, true);
        binding.recyclerView.setLayoutManager(layoutManager);

        ScalePageTransformer pageTransformer = new ScalePageTransformer();
        pageTransformer.shrinkRatio = 0.75f;
        pageTransformer.shrinkOffset = 0.05f;
        // Stored in scrollListeners so onDestroy can detach it again.
        scrollListeners.add(pageTransformer);
        binding.recyclerView.addOnScrollListener(pageTransformer);

        // Only kept for removal in onDestroy; it is not attached to the list.
        ScrollStateNoOp adapter2checkerListener = new ScrollStateNoOp();
        scrollListeners.add(adapter2checkerListener);

        snapHelper.attachToRecyclerView(binding.recyclerView);

        // Converts 32 dp to pixels for the item offset; with density 2.75 this is (int)(32*2.75) =
        // 88 px.
        final int dpValue = 32;
        final float scale = this.getResources().getDisplayMetrics().density;
        final int decorationWidth = (int) (dpValue * scale);
        binding.recyclerView.addItemDecoration(new OffsetItemDecoration(decorationWidth));

        getLifecycle().addObserver(resumeObserver);
        getLifecycle().addObserver(destroyObserver);

        // The adapter gets the same list instance, not a copy. Later in-place changes, such as
        // setIsCommunity in goToResultPage, become visible to it after a notify.
        adapter.taskResults = taskResults;
        // notifyDataSetChanged is needed because the list was assigned after the adapter was
        // attached to the RecyclerView.
        adapter.notifyDataSetChanged();

        // Posted on the main looper with a 100 ms delay, so it runs after this method returns and
        // the adapter already holds its data.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.core.app.UiThreadTasks(this, 2), 100L);

        // Passes 1 and the result count as the two format arguments of the string resource.
        binding.actionText.setText(getString(2131820970, 1, taskResults.size()));

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the prompt at click time, then puts it on the system clipboard as plain
                // text under the label "Label".
                final String content = template.getPrompt();
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData mClipData = ClipData.newPlainText("Label", content);
                cm.setPrimaryClip(mClipData);

                Toast.makeText(ImageResultListActivity.this, 2131820973, Toast.LENGTH_LONG).show();
            }
        });

        refreshCommunityButton();
    }

    public final void downloadImage(FileCallback callback) {
        if (taskResults == null || taskResults.isEmpty()) {
            return;
        }

        // taskResults holds no nulls that the shown code adds, but the null check keeps a null
        // entry from reaching getTaskResult.
        final FileInfo.TaskResultList data = taskResults.get(currentIndex);
        if (data == null) {
            return;
        }

        // The target path is FileShareUtils.DIR, "/", stamp, "_", currentIndex and ".jpg"; the
        // download below uses the same directory with a file name built from the same parts.
        final String savePath = FileShareUtils.DIR;
        final String fileFullName = StringUtil.appendIntAndString(new StringBuilder()
                .append(savePath).append("/").append(stamp).append("_"), currentIndex, ".jpg");
        File imageFile = new File(fileFullName);
        // An existing non-empty file is reused and the callback runs synchronously, without
        // showing the loading indicator or downloading again.
        if (imageFile.exists() && imageFile.length() > 0) {
            callback.onFileReady(imageFile);
            return;
        }

        final String fileName = StringUtil.appendIntAndString(new StringBuilder().append(stamp).append("_"), currentIndex, ".jpg");
        // The loading indicator shown here is dismissed on success or error; onComplete does
        // nothing.
        DeviceIdHelper.showLoading(this);
        Downloader.download(
                data.getTaskResult(),
                new DownloadCallbacks.FileCallback(savePath, fileName) {
                    @Override
                    public final void onSuccess(Object result) {
                        // The result is cast to File; the callback runs only for a non-null file,
                        // so on error the caller gets no callback at all.
                        File file = (File) result;
                        DeviceIdHelper.dismissLoading();
                        if (file != null) {
                            callback.onFileReady(file);
                        }
                    }

                    @Override
                    public final void onError() {
                        DeviceIdHelper.dismissLoading();
                    }

                    @Override
                    public final void onComplete() {}
                });
    }



    @Override
    public final void initListener() {
        if (loadFailed) { return; }

        // Each clickable view gets a dispatcher built from this activity and an integer code; the
        // handling lives in those dispatcher classes.
        binding.subtitleText.setOnClickListener(new selection.ClickDispatcher(this, 7));
        binding.footerText.setOnClickListener(new com.luck.picture.lib.adapter.ButtonClickDispatcher(this, 9));
        binding.coverImage.setOnClickListener(new com.luck.picture.lib.adapter.ClickDispatcher(this, 10));
        binding.communityButton.setOnClickListener(new com.luck.picture.lib.camera.ClickDispatcher(this, 10));
    }

    @Override
    public final void initView() {
        // Inflated without a parent, so the inflated root becomes the content view and the binding
        // root.
        View view = getLayoutInflater().inflate(2131427370, null, false);
        // missingId always holds the ID being looked up next; when a lookup returns null the
        // nesting unwinds and the exception below names that ID.
        int missingId = 2131230864;
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131230864) != null) {
            missingId = 2131230887;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131230887);
            if (firstText != null) {
                missingId = 2131230910;
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131230910);
                if (secondText != null) {
                    missingId = 2131230913;
                    TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131230913);
                    if (thirdText != null) {
                        missingId = 2131230914;
                        TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131230914);
                        if (fourthText != null) {
                            missingId = 2131231155;
                            RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(view, 2131231155);
                            if (resultList != null) {
                                missingId = 2131231174;
                                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131231174);
                                if (firstImage != null) {
                                    missingId = 2131231208;
                                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131231208);
                                    if (secondImage != null) {
                                        missingId = 2131231214;
                                        ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, 2131231214);
                                        if (thirdImage != null) {
                                            missingId = 2131231462;
                                            RelativeLayout firstPanel = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                    2131231462);
                                            if (firstPanel != null) {
                                                missingId = 2131231479;
                                                RelativeLayout secondPanel = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                        2131231479);
                                                if (secondPanel != null) {
                                                    // The inflated root is cast to ConstraintLayout; a
                                                    // different root type would throw ClassCastException
                                                    // here.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    if ((RelativeLayout) ViewBindings.findChildViewById(view,
                                                            R.id.topPanel) != null) {
                                                        TextView fifthText = (TextView) ViewBindings.findChildViewById(view,
                                                                2131231734);
                                                        if (fifthText != null) {
                                                            TextView sixthText = (TextView) ViewBindings.findChildViewById(view,
                                                                    2131231754);
                                                            if (sixthText != null) {
                                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tv_title) != null) {
                                                                    // The binding gets the root and twelve child views;
                                                                    // the LinearLayout, topPanel and tv_title lookups
                                                                    // are only checked for presence and not stored.
                                                                    binding = new ActivityImageResultBinding(root,
                                                                            firstText, secondText, thirdText, fourthText,
                                                                            resultList, firstImage, secondImage, thirdImage,
                                                                            firstPanel, secondPanel, fifthText, sixthText);
                                                                    setContentView(root);
                                                                    return;
                                                                }
                                                                missingId = R.id.tv_title;
                                                            } else {
                                                                missingId = 2131231754;
                                                            }
                                                        } else {
                                                            missingId = 2131231734;
                                                        }
                                                    } else {
                                                        missingId = R.id.topPanel;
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
        // Reached only when a lookup failed; getResourceName turns the numeric ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setShareDelegate(Object shareDelegate) {
        // The argument must be a DialogHelper. Any other type throws ClassCastException here.
        this.shareDelegate = (DialogHelper) shareDelegate;
    }

    /**
     * Community button status
     */
    public final void refreshCommunityButton() {
        // Throws IndexOutOfBoundsException if currentIndex is outside taskResults; a null entry
        // leaves the button unchanged.
        FileInfo.TaskResultList taskResult = taskResults.get(currentIndex);
        if (taskResult != null) {
            // Three states: value 1 and value 2 each get their own text, text colour and
            // background, and any other value, including 0, gets a third text with value 2's
            // colour and background.
            if (taskResult.getIsCommunity() == 1) {
                binding.communityButton.setText(2131821089);
                binding.communityButton.setTextColor(ContextCompat.getColor(this,
                        com.bralarix.cn.R.color.white));
                binding.communityButton.setBackground(ContextCompat.getDrawable(this, 2131165293));
            } else if (taskResult.getIsCommunity() == 2) {
                binding.communityButton.setText(2131821101);
                binding.communityButton.setTextColor(ContextCompat.getColor(this, 2131034382));
                binding.communityButton.setBackground(ContextCompat.getDrawable(this, 2131165294));
            } else {
                binding.communityButton.setText(2131821088);
                binding.communityButton.setTextColor(ContextCompat.getColor(this, 2131034382));
                binding.communityButton.setBackground(ContextCompat.getDrawable(this, 2131165294));
            }
        }
    }

    public final void shareImage() {
        // The image is captured from the view's drawing cache, so the shared file contains the
        // rendered capture area rather than the downloaded file.
        binding.captureLayout.setDrawingCacheEnabled(true);
        binding.captureLayout.buildDrawingCache();
        Bitmap bitmap = binding.captureLayout.getDrawingCache();
        if (bitmap != null){
            try {
                // Same name pattern as downloadImage; an existing file for this index, downloaded
                // or shared earlier, is overwritten.
                final String path = FileShareUtils.DIR + "/" + stamp + "_" + currentIndex + ".jpg";
                File file = new File(path);
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    // Quality 100 is the highest JPEG quality; try-with-resources closes the
                    // stream even if compress throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }
                if (file.exists()) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    // From Android N on, a content URI from the FileProvider with authority
                    // package name plus ".fileprovider" is used; older versions get a plain file
                    // URI.
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                        Uri  contentUri=FileProvider.getUriForFile(this,getPackageName()+".fileprovider", file);
                        share.putExtra(Intent.EXTRA_STREAM, contentUri);
                    }else {
                        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                    }
                    share.setType("image/*");
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The read grant lets the receiving app open the content URI.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Request code 10086 is what onActivityResult matches to trigger the reward
                    // claim.
                    startActivityForResult(Intent.createChooser(share, getString(2131820943)), 10086);
                }
            }catch (Exception e){
                // Any failure while writing the file or starting the chooser ends here with the
                // error toast; a null bitmap skips sharing silently.
                showToast("图片加载异常请重试");
            }
        }
    }

    @Override
    public final void goToResultPage() {
        // Marks the current entry with value 2 in the shared list, then redraws the button from
        // that value; the adapter sees the change after its next notify.
        taskResults.get(currentIndex).setIsCommunity(2);
        refreshCommunityButton();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // claimShareReward runs for any result code, including a cancelled chooser.
        if (requestCode == 10086){
            shareDelegate.claimShareReward();
        }
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, but binding stays reachable, so the listeners can still be
        // removed from the list afterwards.
        super.onDestroy();
        // Removes the page transformer and the no-op listener; removing a listener that was never
        // added to the list has no effect.
        for (int i = 0; i < scrollListeners.size(); i++) {
            binding.recyclerView.removeOnScrollListener(scrollListeners.get(i));
        }
        scrollListeners.clear();
        if (pageExecutor != null) {
            // shutdown stops new tasks but lets already queued work finish; pageExecutor stays
            // null when initData returned early.
            pageExecutor.shutdown();
        }
    }

    @Override
    public final void showMessage(String msg) {
        // Messages from the ImgView callback go through the same short toast as local errors.
        showToast(msg);
    }

    @Override
    public final void hideLoading() {
        // Dismisses the loading indicator that downloadImage shows.
        DeviceIdHelper.dismissLoading();
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        // Hands the activity itself to callers that need a lifecycle to observe.
        return this;
    }

    @Override
    public final void onEmptyState() {

    }

    @Override
    public final void showToast(String msg) {
        // Every toast on this screen, including the error toasts in initParams and shareImage,
        // ends up here.
        DeviceIdHelper.showShortToast(msg);
    }

    @Override
    public final void onProjectLoaded(Project projectInfo) {
    }
}
