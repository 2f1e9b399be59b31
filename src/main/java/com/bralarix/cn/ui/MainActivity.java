/*
 * Serves as the app's main screen. It inflates the main layout and checks that each required view
 * exists, binds the picture service so that pending tasks resume on connect, and hosts four
 * fragments in a pager that only the tab buttons and events move. Tab highlighting is kept in step
 * with the pager by clearing all tabs through resetTabSelection and then selecting one. Event-bus
 * messages clear the stored task id, open the audit dialog or switch tabs. After initData sets the
 * presenter, init releases it and shows either the force-update dialog or a full-screen ad.
 */
package com.bralarix.cn.ui;

import mvp.BaseView;

import common.EventBus;
import storage.SpHelper;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.dialog.ChooseDialog;
import app.ui.callback.FullScreenAdListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.databinding.ActivityMainBinding;
import com.bralarix.cn.databinding.LayoutTabsBinding;
import com.bralarix.cn.service.GetPictureService;
import com.bralarix.cn.ui.auth.model.UserDataModel;
import com.bralarix.cn.ui.gallery.view.GalleryFragment;
import com.bralarix.cn.ui.home.view.ComicFragment;
import com.bralarix.cn.ui.home.view.MakeActivity;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;
import com.bralarix.cn.ui.home.view.RealPersonFragment;
import com.bralarix.cn.ui.mine.view.MineFragment;
import com.bralarix.cn.widget.NoScrollViewPager;
import com.bralarix.cn.widget.dialog.ForceUpdateDialog;

import java.util.ArrayList;

import contract.SplashModel;

import ad.AdSdkState;

import ZalteVik.DeviceIdHelper;

public class MainActivity extends BaseActivity implements BaseView {

    /**
     * Index 0 is the first fragment added (gallery), and it pairs with the rbAi tab.
     */
    public static final int DEFAULT_TAB = 0;

    public ActivityMainBinding binding;
    public SplashModel splashModel;
    /**
     * The order in which initView adds fragments fixes the pager positions: 0 gallery, 1 real
     * person, 2 picture generate, 3 mine. The tab handlers, event observers and onNewIntent all
     * hard-code these indices.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final GalleryFragment galleryFragment = new GalleryFragment();
    private final Fragment comicFragment = new ComicFragment();
    public final RealPersonFragment realPersonFragment = new RealPersonFragment();
    public final PictureGenerateFragment pictureGenerateFragment = new PictureGenerateFragment();
    public final MineFragment mineFragment = new MineFragment();

    public ChooseDialog auditDialog;
    /**
     * Set to true the first time showAuditDialog actually shows the dialog, and nothing here
     * resets it. From then on, onResume no longer offers the dialog for the rest of this
     * activity's life.
     */
    public boolean ShowAd = false;
    /**
     * Holds the elapsedRealtime of the last back press on the default tab, starting at 0.
     * onBackPressed compares the next press against it.
     */
    public long mExitTime = 0;
    public MainServiceConnection serviceConnection;

    @Override
    public final void initData() {
        // ViewModelProvider hands back the same UserDataModel for this activity across recreation.
        // setPresenter then casts it to SplashModel, so the model must be one, or the cast throws
        // ClassCastException.
        UserDataModel model = new ViewModelProvider(this).get(UserDataModel.class);
        model.view = this;
        setPresenter(model);
    }

    /**
     * Clears all four tabs. Every caller then selects exactly one, which keeps at most one tab
     * highlighted.
     */
    public final void resetTabSelection() {
        binding.tabs.rbAi.setSelected(false);
        binding.tabs.rbMine.setSelected(false);
        binding.tabs.rbShop.setSelected(false);
        binding.tabs.rbMake.setSelected(false);
    }

    @Override
    public final void initView() {
        // Inflate the layout and check that every required view exists
        View root = getLayoutInflater().inflate(2131427372, null, false);
        // missingParent and missingId always name the view currently being looked up, so a failed
        // lookup can report which one is absent. The labelled block lets each failure jump
        // straight to the null check below with inflated still null.
        View missingParent = root;
        int missingId = 2131231086;
        ActivityMainBinding inflated = null;
        inflate:
        {
            if ((FrameLayout) ViewBindings.findChildViewById(root, 2131231086) == null) {
                break inflate;
            }
            missingId = 2131231172;
            ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(root, 2131231172);
            if (bannerImage == null) {
                break inflate;
            }
            missingId = 2131231439;
            View tabsRoot = ViewBindings.findChildViewById(root, 2131231439);
            if (tabsRoot == null) {
                break inflate;
            }
            // Views inside the tab bar are reported against the tab bar
            missingParent = tabsRoot;
            missingId = 2131231440;
            LinearLayout firstTab = (LinearLayout) ViewBindings.findChildViewById(tabsRoot, 2131231440);
            if (firstTab == null) {
                break inflate;
            }
            missingId = 2131231441;
            LinearLayout secondTab = (LinearLayout) ViewBindings.findChildViewById(tabsRoot, 2131231441);
            if (secondTab == null) {
                break inflate;
            }
            missingId = 2131231442;
            LinearLayout thirdTab = (LinearLayout) ViewBindings.findChildViewById(tabsRoot, 2131231442);
            if (thirdTab == null) {
                break inflate;
            }
            missingId = 2131231443;
            LinearLayout fourthTab = (LinearLayout) ViewBindings.findChildViewById(tabsRoot, 2131231443);
            if (fourthTab == null) {
                break inflate;
            }
            missingId = 2131231444;
            if ((TextView) ViewBindings.findChildViewById(tabsRoot, 2131231444) == null) {
                break inflate;
            }
            missingId = 2131231790;
            if ((TextView) ViewBindings.findChildViewById(tabsRoot, 2131231790) == null) {
                break inflate;
            }
            // The tab binding is built only after all six tab-bar children are found. The two
            // TextViews are checked for presence but not kept.
            LayoutTabsBinding tabs = new LayoutTabsBinding((LinearLayout) tabsRoot,
                    firstTab, secondTab, thirdTab, fourthTab);
            // The pager lives under the root, not the tab bar, so errors are again reported
            // against the root.
            missingParent = root;
            missingId = 2131231445;
            NoScrollViewPager viewPager = (NoScrollViewPager) ViewBindings.findChildViewById(root, 2131231445);
            if (viewPager == null) {
                break inflate;
            }
            inflated = new ActivityMainBinding((RelativeLayout) root, bannerImage, tabs, viewPager);
        }
        if (inflated == null) {
            // The resource name is looked up through the parent that was being searched, and it
            // becomes part of the exception message.
            String resourceName = missingParent.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflated;
        // The content view is set only after every lookup has succeeded, and binding is assigned
        // first because the listeners below dereference it.
        setContentView(root);

        //绑定Service
        serviceConnection = new MainServiceConnection();
        // BIND_AUTO_CREATE creates the service if it is not running. The connection is kept in a
        // field so that onDestroy can pass the same object to unbindService.
        bindService(new Intent(this, GetPictureService.class), serviceConnection, BIND_AUTO_CREATE);
        fragments.add(galleryFragment);
        fragments.add(realPersonFragment);
        fragments.add(pictureGenerateFragment);
        fragments.add(mineFragment);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        // With four pages, an offscreen limit of 3 keeps every other page retained, so each
        // fragment's view survives tab switches.
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabs.rbAi.setSelected(true);
        // Each tab handler does nothing if its page is already showing. Otherwise it clears the
        // highlights, jumps without animation and selects itself. The mapping is rbAi to 0, rbMake
        // to 1, rbShop to 2 and rbMine to 3.
        binding.tabs.rbMake.setOnClickListener(view -> {
            if (binding.viewPager.getCurrentItem() == 1) {
                return;
            }
            resetTabSelection();
            binding.viewPager.setCurrentItem(1, false);
            binding.tabs.rbMake.setSelected(true);
        });
        binding.tabs.rbAi.setOnClickListener(view -> {
            if (binding.viewPager.getCurrentItem() == 0) return;
            resetTabSelection();
            binding.viewPager.setCurrentItem(0, false);
            binding.tabs.rbAi.setSelected(true);
        });
        binding.tabs.rbShop.setOnClickListener(view -> {
            if (binding.viewPager.getCurrentItem() == 2) return;
            resetTabSelection();
            binding.viewPager.setCurrentItem(2, false);
            binding.tabs.rbShop.setSelected(true);
        });
        binding.tabs.rbMine.setOnClickListener(view -> {
            if (binding.viewPager.getCurrentItem() == 3) return;
            resetTabSelection();
            binding.viewPager.setCurrentItem(3, false);
            binding.tabs.rbMine.setSelected(true);
        });

        binding.bannerImage.setOnClickListener(v -> {
            Intent intent = new Intent(this, MakeActivity.class);
            startActivity(intent);
        });
        // Observers are registered with this activity as their lifecycle owner, tying each one to
        // its lifecycle.
        EventBus eventBus = EventBus.Holder.INSTANCE;
        // Any of these four results clears the stored task id, whatever the message carries (a
        // String for the failures, the finished task's bean for the successes).
        eventBus.with("EVENT_MIDJOURNEY_FAIL").observe(this, message -> {
            String taskId = (String) message;
            UserDataSp.setMJTaskId("");
        });
        eventBus.with("EVENT_MIDJOURNEY_SUCCESS").observe(this, message -> {
            UserDataSp.setMJTaskId("");
        });
        eventBus.with("EVENT_CREATE_IMAGE_SUCCESS").observe(this, message -> {
            UserDataSp.setMJTaskId("");
        });
        eventBus.with("create_failed").observe(this, task_id -> {
            String taskId = (String) task_id;
            UserDataSp.setMJTaskId("");
        });
        // A finished paint task offers the audit dialog, which showAuditDialog still suppresses
        // when the audit switch is off.
        eventBus.with("EVENT_PAINT_TASK_SUCCESS").observe(this, task_id -> showAuditDialog());
        // Unlike the tab clicks, these two observers switch even when already on the target page,
        // and they use the pager's default animated setCurrentItem.
        eventBus.with("EVENT_PAINT_TASK").observe(this, message -> {
            resetTabSelection();

            binding.viewPager.setCurrentItem(0);
            binding.tabs.rbAi.setSelected(true);
        });
        eventBus.with("EVENT_SHOW_FREE_MAKE").observe(this, message -> {

            resetTabSelection();
            binding.viewPager.setCurrentItem(1);
            binding.tabs.rbMake.setSelected(true);
        });
    }

    public final void setPresenter(Object presenter) {
        splashModel = (SplashModel) presenter;
    }

    /**
     * The dialog is created once and reused, but its listener is replaced on every call. show is
     * skipped while the dialog is already visible, so repeated events never stack dialogs.
     */
    public final void showAuditDialog() {
        if (!AccountSp.isAuditSwitch()) return;

        if (auditDialog == null) {
            auditDialog = new ChooseDialog(this);
        }

        auditDialog.listener = new AuditListener(this);
        if (!auditDialog.isShowing()) {
            ShowAd = true;
            auditDialog.show();
        }


    }

    @Override
    public final void init() {
        // The presenter is released before any dialog or ad work.
        splashModel.release();
        // A forced update takes priority over the ad; its button starts the download.
        if (UserDataSp.isForceUpdate()){
            new ForceUpdateDialog(this, new androidx.core.view.inputmethod.CallbackDispatcher(this, 3)).show();
        } else if (AccountSp.isOpenVip() && AccountSp.isOpenAdView() && !AccountSp.isVipAvailable()) {
            TTAdNative mTTAdNative = null;
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_AD_SLOT_ID") //广告位id
                    .setAdCount(1) //请求广告数量为1
                    .setExpressViewAcceptedSize(300, 300)
                    .build();
            // The ad manager is fetched only after the ad SDK state reports it initialized. Before
            // that, ttAdManager stays null and no ad is loaded.
            TTAdManager ttAdManager = AdSdkState.initialized ? TTAdSdk.getAdManager() : null;
            if (ttAdManager != null) {
                mTTAdNative = ttAdManager.createAdNative(getApplicationContext());
                if (mTTAdNative == null) return;
                // The ad listener receives this activity so that it can present the loaded
                // full-screen video.
                mTTAdNative.loadFullScreenVideoAd(adSlot, new FullScreenAdListener(MainActivity.this));
            }

        }
    }
    @Override
    public final void onBackPressed() {
        // Pressing back on any other tab returns to the default tab and re-highlights rbAi.
        // mExitTime is left untouched, so exiting still takes two presses on the default tab.
        if (binding.viewPager.getCurrentItem() != DEFAULT_TAB) {
            binding.viewPager.setCurrentItem(DEFAULT_TAB);
            resetTabSelection();
            binding.tabs.rbAi.setSelected(true);
        } else {
            long now = SystemClock.elapsedRealtime();
            // For example, if the first press comes at now=10000, the difference is 10000, which
            // is not under 2000, so the toast shows and 10000 is stored. A second press at 11500
            // gives a difference of 1500 and finishes the activity.
            if ((now - mExitTime) < 2000) {//如果2秒内连续点击返回键，退出程序
                finish();
                return;
            }
            mExitTime = now;
            DeviceIdHelper.showShortToast("再按一次返回键退出");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This pairs with the bindService call in initView, using the same connection object.
        unbindService(serviceConnection);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "Tab" extra defaults to 0. An index outside 0–3 still moves the pager, but the
        // switch below leaves every tab unhighlighted.
        int index = intent.getIntExtra("Tab", 0);
        String prompt = intent.getStringExtra("Prompt");
        binding.viewPager.setCurrentItem(index);
        resetTabSelection();
        switch (index) {
            case 0:
                binding.tabs.rbAi.setSelected(true);
                break;
            case 1:
                binding.tabs.rbMake.setSelected(true);
                break;
            case 2:
                binding.tabs.rbShop.setSelected(true);
                break;
            case 3:
                binding.tabs.rbMine.setSelected(true);
                break;
        }
        // The prompt is copied into the real-person fragment (position 1) only when that tab is
        // requested and the prompt is non-empty.
        if (index == 1 && !TextUtils.isEmpty(prompt)) {
            realPersonFragment.binding.promptText.setText(prompt);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The preference defaults to true, so a user who never stored "free_trial" still
        // qualifies.
        boolean freeTrial = SpHelper.getBoolean("free_trial", true);
        // The dialog is offered on resume only to logged-in free-trial users, and only until
        // ShowAd is set.
        if (!AccountSp.isLogin() || !freeTrial) return;
        if (ShowAd) return;
        showAuditDialog();
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public final void initListener() {

    }


    /**
     * The audit dialog's listener; this$0 is the activity whose tabs it switches.
     */
    public static final class AuditListener implements ChooseDialog.Listener {
        /**
         * Holds the activity whose tabs the listener switches.
         */
        public final MainActivity this$0;

        public AuditListener(MainActivity activity) {
            this.this$0 = activity;
        }
    }

    public final class MainServiceConnection implements ServiceConnection {

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {

            ((GetPictureService.LocalBinder) service).resumeTasks();
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {

        }
    }

}
