/*
 * Screen for buying a membership: it asks the presenter for products, turns a pre-order into a
 * WeChat or Alipay payment, and after payment polls the order status until user info comes back,
 * which it writes to account storage before closing. The orderNo and retryCount fields link the
 * payment callbacks to that polling. It also runs a minutes-and-seconds countdown whose position
 * is restored from, and saved back to, stored limit time. The binding is created in initView, and
 * initData and initListener use it, so initView has to run before them.
 */
package com.bralarix.cn.ui.mine.view;

import ZalteVik.DeviceIdHelper;

import navigation.Navigator;

import app.home.make.UiTask;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.camera.core.AlipayOrResultRunnable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.adapter.ClickDispatcher;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.data.AliPayOrd;
import com.bralarix.cn.data.DataMgr;
import com.bralarix.cn.data.entity.PayProduct;
import com.bralarix.cn.data.entity.PreOrder;
import com.bralarix.cn.data.entity.QueryOrder;
import com.bralarix.cn.data.entity.WxOrdPay;
import com.bralarix.cn.data.entity.WxOrder;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.databinding.ActivityVipNewBinding;
import com.bralarix.cn.ui.adapter.VipBannerAdapter;
import com.bralarix.cn.ui.mine.model.VipModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import common.EventBus;
import util.ActivityUtils;

import contract.VipPresenter;
import contract.VipView;


public class VipActivityNew extends BaseActivity implements VipView {

    public static final int DEFAULT_FLAG = 0;

    public ActivityVipNewBinding binding;
    public VipPresenter presenter;
    /**
     * Set by onPreOrderCreated and onAliPayOrderCreated, and read by every status query. Queries
     * stop when it is empty.
     */
    public String orderNo = "";
    /**
     * Counts status queries for the current payment so polling stops after five of them.
     */
    public int retryCount = 0;

    /**
     * Runs on the main thread. what=1 carries a payment result map, and what=2 is a delayed retry
     * that onOrderStatusFailed posts.
     */
    public final Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) msg.obj;

                // Only these three statuses lead to an order-status query. Any other status shows
                // the failure toast.
                if (Objects.equals(result.get("resultStatus"), "9000")
                        || Objects.equals(result.get("resultStatus"), "8000")
                        || Objects.equals(result.get("resultStatus"), "6004")) {
                    DeviceIdHelper.showLoading(VipActivityNew.this);
                    queryOrderStatus(VipActivityNew.this, orderNo);
                } else {
                    showToast(getString(2131820859));
                }
            } else if (msg.what == 2) {
                // Reads the orderNo field, not the order number stored in the message object.
                queryOrderStatus(VipActivityNew.this, orderNo);
            }
        }
    };

    public ArrayList bannerIds;
    public IWXAPI wxApi;
    public boolean isWechatPay = true;
    public boolean secondPlanSelected;
    public ArrayList products = new ArrayList();
    public long minutesLeft = 0;

    // Queries the order result, giving up after repeated attempts or when there is no order number
    public static void queryOrderStatus(VipActivityNew activity, String orderNo) {
        // The post-increment compares the old value. Calls that see 0 to 4 each send a query, so
        // five queries go out, and the sixth call resets the counter and hides the loading dialog.
        if (activity.retryCount++ == 5 || TextUtils.isEmpty(orderNo)) {
            activity.retryCount = 0;
            DeviceIdHelper.dismissLoading();
            return;
        }
        activity.presenter.queryOrderStatus(orderNo);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void initData() {
        // The ViewModel is the presenter, and it gets a reference back to this view so it can
        // deliver the callbacks below.
        VipModel viewModel = new ViewModelProvider(this).get(VipModel.class);
        viewModel.vipView = this;
        setPresenter(viewModel);
        bannerIds = new ArrayList<>();
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Restores the countdown from stored milliseconds. For 125500 ms, minutes is 125500/60000
        // = 2 and the remainder 5500 becomes round(5.5) = 6 seconds.
        minutes = Long.valueOf(UserDataSp.getLimitTime() / (1000 * 60));
        seconds = Long.valueOf(Math.round((float) (UserDataSp.getLimitTime() % (1000 * 60)) / 1000));
        DeviceIdHelper.showLoading(this);
        // The loading dialog shown just above stays up until hideLoading or a status query
        // dismisses it.
        presenter.loadProducts();

        if (!UserDataSp.isAlipaySwitch()) {
            binding.alipayLayout.setVisibility(View.GONE);
        }

        // A WeChat payment result arrives as an event on this channel rather than as a callback,
        // and success starts the same status polling as Alipay.
        EventBus.Holder.INSTANCE.with("we_chat_pay")
                .observe(this, event -> {
                    if (event.equals("we_chat_pay_successful")) {
                        DeviceIdHelper.showLoading(VipActivityNew.this);
                        queryOrderStatus(VipActivityNew.this, orderNo);
                    } else if (event.equals("we_chat_pay_fail")) {
                        showToast(getString(2131820859));
                    }
                });

        new Thread(new UiTask(this, 1)).start();

        // This local list shadows the bannerIds field, so the adapter receives this list and the
        // field stays empty.
        ArrayList<Integer> bannerIds = new ArrayList<>();
        bannerIds.add(2131558465);
        bannerIds.add(2131558467);
        bannerIds.add(2131558468);
        bannerIds.add(2131558469);
        bannerIds.add(2131558470);
        bannerIds.add(2131558471);
        bannerIds.add(2131558472);
        bannerIds.add(2131558473);


        binding.bannerVip.setAdapter(new VipBannerAdapter(bannerIds))
                .addBannerLifecycleObserver(this)
                .setBannerGalleryEffect(screenutils.Metrics.getGalleryPadding(this), screenutils.Metrics.getGalleryPadding(this))
                .isAutoLoop(true);
    }

    @Override
    public void initListener() {
        binding.ivVipCover.setOnClickListener(new ClickDispatcher(this, 20));

        // The second plan starts selected.
        binding.rlSecondItem.setSelected(true);
        binding.rlSecondItem.setOnClickListener(new com.luck.picture.lib.camera.ClickDispatcher(this, 19));
        binding.alipayLayout.setOnClickListener(new com.luck.picture.lib.camera.view.ViewClickDispatcher(this, 17));
        binding.llVipInfo.setOnClickListener(new com.luck.picture.lib.ScreenClickDispatcher(this, 12));

        // The animation is both attached to and started on the info layout.
        Animation animation = AnimationUtils.loadAnimation(this, 2130771980);
        binding.llVipInfo.setAnimation(animation);
        animation.start();

    }

    @Override
    public void initView() {
        binding = ActivityVipNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Going back always opens the main screen before finishing, rather than returning to whatever
     * screen came before.
     */
    @Override
    public void onBackPressed() {
        Navigator.startMainActivity(this);
        finish();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    public void setPresenter(Object vipPresenter) {
        this.presenter = (VipPresenter) vipPresenter;
    }

    @Override
    public void hideLoading() {
        DeviceIdHelper.dismissLoading();
    }

    @Override
    public void onProductsLoaded(List<PayProduct> products) {
        // Collects only each product's byWechat value into the products list, appending to
        // anything already there.
        for (PayProduct product : products) {
            this.products.add(product.byWechat);
        }
    }

    @Override
    public void onAliPayOrderCreated(AliPayOrd aliPayOrd) {
        // A null order is ignored, which leaves the loading state and orderNo unchanged.
        if (aliPayOrd != null) {
            final String aliPayOrder = aliPayOrd.getBody();
            ActivityUtils.runInBackground(new AlipayOrResultRunnable(this, aliPayOrder, 4));
            // Stored so that the status queries triggered later through payHandler use this Alipay
            // order number.
            orderNo = aliPayOrd.getOrderNo();
        }
    }

    @Override
    public void onOrderStatusChecked(QueryOrder queryOrders) {
        // An empty or incomplete reply returns before hideLoading, so the dialog stays up.
        if (queryOrders == null || queryOrders.getUserInfo() == null) {
            return;
        }
        QueryOrder.UserInfoDTO userInfo = queryOrders.getUserInfo();
        hideLoading();
        // The same remaining count is written both as the free number and as the user's points.
        AccountSp.setFreeNo(userInfo.getRemainNum());
        AccountSp.setMemberStatus(userInfo.getMemberStatus());
        AccountSp.setMemberTime(userInfo.getMemberExpireTimeStr());
        UserDataSp.setPoint(userInfo.getRemainNum());
        showToast(getString(2131820810));
        // Signals the login event so other screens can refresh, then closes this screen.
        DataMgr.setLoginEvent(true);
        finish();
    }

    @Override
    public void onOrderQueried(QueryOrder queryOrders) {

    }

    @Override
    public void onWxOrderCreated(WxOrder wxOrder) {
        if (wxOrder != null) {
            PayReq request = new PayReq();
            request.appId = wxOrder.getAppId();
            request.nonceStr = wxOrder.getNonceStr();
            request.packageValue = wxOrder.getPackageValue();
            request.prepayId  = wxOrder.getPrepayId();
            request.timeStamp = wxOrder.getTimeStamp();
            request.partnerId = wxOrder.getPartnerId();
            request.sign = wxOrder.getSign();

            // The result comes back through the "we_chat_pay" event observed in initData.
            wxApi.sendReq(request);
        }
    }

    @Override
    public void onOrderStatusFailed(String orderNo) {
        // Schedules another query three seconds later. Each retry goes through queryOrderStatus,
        // so the retry cap still applies.
        Message message = payHandler.obtainMessage(2, orderNo);
        payHandler.sendMessageDelayed(message, 3000);
    }

    @Override
    public void onPreOrderCreated(PreOrder preOrder) {
        if (preOrder != null && !TextUtils.isEmpty(preOrder.getOrderNo())) {
            String orderNumber = preOrder.getOrderNo();
            orderNo = orderNumber;
            // Both branches wrap the same order number in a WxOrdPay, and isWechatPay decides
            // which payment order the presenter creates.
            if (isWechatPay) {
                WxOrdPay pay =  new WxOrdPay();
                pay.setOrderNo(orderNumber);
                presenter.createWxOrder(pay);
            } else {
                WxOrdPay pay =  new WxOrdPay();
                pay.setOrderNo(orderNumber);
                presenter.createAliPayOrder(pay);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further countdown updates and saves the remaining time in milliseconds. With 2
        // minutes and 6 seconds left, 126000 is stored, which initData reads back. minutesLeft is
        // not saved.
        countdownRunning = false;
        UserDataSp.setLimitTime((minutes * 60 + seconds) * 1000);
        // Drops pending payment messages and retries so they do not run after the screen is gone.
        payHandler.removeMessages(1);
        payHandler.removeMessages(2);

    }

    @Override
    public void onStart() {
        // The banner's auto-loop runs only while the screen is visible.
        super.onStart();
        binding.bannerVip.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.bannerVip.stop();
    }

    /**
     * Default countdown position. initData overwrites both values from stored limit time.
     */
    public long minutes = 10;
    public long seconds = 0;
    public boolean countdownRunning = true;

    /**
     * Each what=1 message takes one second off a three-level counter: minutesLeft, then minutes,
     * then seconds.
     */
    public final Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                seconds--;
                // Borrowing cascades upward. From 0, 0, 0, one tick sets seconds to 59 and minutes
                // to 59, and minutesLeft drops to -1, which ends the countdown.
                if (seconds < 0) {
                    seconds = 59;
                    minutes--;
                    if (minutes < 0) {
                        minutes = 59;
                        minutesLeft--;
                        // Once the top level runs out, all fields are zeroed and the user is sent
                        // to the main screen.
                        if (minutesLeft < 0) {
                            minutesLeft = 0;
                            minutes = 0;
                            seconds = 0;
                            countdownRunning = false;
                            Navigator.startMainActivity(VipActivityNew.this);
                            finish();
                        }
                    }
                }

                // Values are padded to two digits, so 7 shows as "07" and 12 shows as "12".
                if (minutesLeft < 10) {
                    binding.tvVipTitle.setText("0" + minutesLeft + "");
                } else {
                    binding.tvVipTitle.setText(minutesLeft + "");
                }
                if (minutes < 10) {
                    binding.tvVipDesc.setText("0" + minutes + "");
                } else {
                    binding.tvVipDesc.setText(minutes + "");
                }
                if (seconds < 10) {
                    binding.tvVipPrice.setText("0" + seconds + "");
                } else {
                    binding.tvVipPrice.setText(seconds + "");
                }

            }
        }
    };

}
