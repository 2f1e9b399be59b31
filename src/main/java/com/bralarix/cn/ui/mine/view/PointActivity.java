/*
 * Buys points with WeChat Pay or Alipay, then polls the server until the paid order is confirmed.
 * init builds the VipModel presenter, registers the WeChat API, asks for products and listens on
 * the event bus for the WeChat pay result. The presenter calls back into the VipView methods here
 * as each order step finishes. Both payment paths store the order number in outTradeNo, and a
 * reported success starts retryQuery, which asks the presenter for the order status. A failed
 * check posts message 2 on the handler three seconds later, looping back into retryQuery until the
 * count runs out, while a confirmed check saves the new account data and closes the screen.
 */
package com.bralarix.cn.ui.mine.view;

import ZalteVik.DeviceIdHelper;

import util.ActivityUtils;
import common.EventBus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.core.AlipayOrResultRunnable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.adapter.ButtonClickDispatcher;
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
import com.bralarix.cn.databinding.ActivityPointBinding;
import com.bralarix.cn.ui.mine.model.VipModel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import contract.VipPresenter;
import contract.VipView;

public class PointActivity extends BaseActivity implements VipView {
    public ActivityPointBinding binding;
    public VipPresenter model;
    public IWXAPI wxApi;
    /**
     * Order number of the payment in flight, set when an Alipay or WeChat order is created and
     * read by every status query. It is empty until then, and retryQuery ends the round at once
     * while it is empty.
     */
    public String outTradeNo = "";
    /**
     * Number of status queries made in the current polling round; retryQuery resets it to 0 when
     * it gives up.
     */
    public int retryCount = 0;

    /**
     * Bound to the main looper, so queued messages start queries on the UI thread. Message 1 is
     * expected to carry a result map as obj, and message 2 is the delayed retry that
     * onOrderStatusFailed posts.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //noinspection unchecked
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // Any of these three status values starts polling the server. Any other value,
                    // or a missing key, ends with the error toast.
                    if (Objects.equals(result.get("resultStatus"), "9000")
                            || Objects.equals(result.get("resultStatus"), "8000")
                            || Objects.equals(result.get("resultStatus"), "6004")) {
                        DeviceIdHelper.showLoading(PointActivity.this);
                        retryQuery(PointActivity.this, outTradeNo);
                    } else {
                        showToast(getString(2131820859));
                    }
                    break;
                case 2:
                    retryQuery(PointActivity.this, outTradeNo);
                    break;
            }
        }
    };

    /**
     * Each call either sends one status query or ends the round. The check reads the old count and
     * then increments it. Calls that see counts 0 to 4 send five queries, and the sixth call sees
     * 5, resets the count and dismisses loading.
     */
    public static void retryQuery(PointActivity activity, String outTradeNo) {
        // Gives up after five attempts or when there is no order to query
        if (activity.retryCount++ == 5 || TextUtils.isEmpty(outTradeNo)) {
            // Resetting here lets a later payment start a fresh round of five queries, and it
            // undoes the increment when the round ends because outTradeNo is empty.
            activity.retryCount = 0;
            DeviceIdHelper.dismissLoading();
            return;
        }
        // No value comes back here; the outcome arrives when the presenter calls
        // onOrderStatusChecked or onOrderStatusFailed on this activity.
        activity.model.queryOrderStatus(outTradeNo);
    }

    @Override
    public final void initView() {
        View view = getLayoutInflater().inflate(2131427376, null, false);
        // Tracks the id of the view being looked up, for the error message
        int id = 2131231165;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231165);
        if (imageView != null) {
            id = 2131231246;
            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231246);
            if (firstLayout != null) {
                id = 2131231281;
                LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231281);
                if (secondLayout != null) {
                    // The inflated root itself must be a LinearLayout, since it becomes both the
                    // binding root and the content view.
                    LinearLayout root = (LinearLayout) view;
                    binding = new ActivityPointBinding(root, imageView, firstLayout, secondLayout);
                    setContentView(root);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        // The view reference is set on the model before setModel and loadProducts, so the model's
        // callbacks can reach this activity.
        VipModel vipModel = new ViewModelProvider(this).get(VipModel.class);
        vipModel.vipView = this;
        setModel(vipModel);
        // Created and registered before any order exists, because onWxOrderCreated sends its
        // PayReq through this instance.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        model.loadProducts();
        // Observed with this activity as owner. The success string starts polling with the current
        // outTradeNo, the failure string shows the error toast, and any other value is ignored.
        EventBus.Holder.INSTANCE.with("we_chat_pay").observe(this, value -> {
            String result = (String) value;
            switch (result) {
                case "we_chat_pay_successful":
                    DeviceIdHelper.showLoading(this);
                    retryQuery(PointActivity.this, outTradeNo);
                    break;
                case "we_chat_pay_fail":
                    showToast(getString(2131820859));
                    break;
            }
        });
    }

    @Override
    public final void initListener() {

        binding.pointIcon.setOnClickListener(new ButtonClickDispatcher(this, 14));
        // WeChat Pay starts out as the selected method.
        binding.wechatPayLayout.setSelected(true);

        // With the Alipay switch off, pointLayout is set GONE, so it takes no space and cannot be
        // tapped.
        if (!UserDataSp.isAlipaySwitch()) {
            binding.pointLayout.setVisibility(View.GONE);
        }

        binding.wechatPayLayout.setOnClickListener(new com.luck.picture.lib.adapter.ClickDispatcher(this, 17));

        binding.pointLayout.setOnClickListener(new com.luck.picture.lib.camera.ClickDispatcher(this, 16));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing both pending message types stops a delayed retry from querying for an activity
        // that is already destroyed.
        handler.removeMessages(1);
        handler.removeMessages(2);
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public final void onProductsLoaded(List<PayProduct> result) {
    }

    @Override
    public final void onPreOrderCreated(PreOrder result) {
        // A pre-order without an order number is dropped. Otherwise its number is wrapped in a
        // WxOrdPay and used to request the Alipay order.
        if (result != null && !TextUtils.isEmpty(result.getOrderNo())) {
            String orderNo = result.getOrderNo();
            WxOrdPay wxOrdPay = new WxOrdPay();
            wxOrdPay.setOrderNo(orderNo);
            model.createAliPayOrder(wxOrdPay);
        }
    }

    @Override
    public final void onAliPayOrderCreated(AliPayOrd wxPrePay) {
        if (wxPrePay != null) {
            String body = wxPrePay.getBody();
            // The pay task gets the order body and is handed to runInBackground. outTradeNo is
            // stored so that later status queries target this order.
            AlipayOrResultRunnable payTask = new AlipayOrResultRunnable(this, body, 3);
            ActivityUtils.runInBackground(payTask);
            outTradeNo = wxPrePay.getOrderNo();
        }
    }

    @Override
    public final void onWxOrderCreated(WxOrder wxOrder) {
        if (wxOrder != null) {
            // Each signing field of the server's WeChat order is copied unchanged into the PayReq.
            // The outcome returns through the we_chat_pay event observed in init.
            PayReq request = new PayReq();
            request.appId = wxOrder.getAppId();
            request.nonceStr = wxOrder.getNonceStr();
            request.packageValue = wxOrder.getPackageValue();
            request.prepayId = wxOrder.getPrepayId();
            request.timeStamp = wxOrder.getTimeStamp();
            request.partnerId = wxOrder.getPartnerId();
            request.sign = wxOrder.getSign();
            wxApi.sendReq(request);
            outTradeNo = wxOrder.getOutTradeNo();
        }
    }

    @Override
    public final void hideLoading() {
        DeviceIdHelper.dismissLoading();
    }

    @Override
    public final void onOrderQueried(QueryOrder order) {
    }

    @Override
    public final void onOrderStatusChecked(QueryOrder queryOrder) {
        // A reply without user info is ignored.
        if (queryOrder == null || queryOrder.getUserInfo() == null) {
            return;
        }
        QueryOrder.UserInfoDTO userInfo = queryOrder.getUserInfo();
        DeviceIdHelper.dismissLoading();
        // The remaining count from the server is stored both as the free count and as the point
        // balance.
        AccountSp.setFreeNo(userInfo.getRemainNum());
        AccountSp.setMemberStatus(userInfo.getMemberStatus());
        AccountSp.setMemberTime(userInfo.getMemberExpireTimeStr());
        /*剩余点数*/
        UserDataSp.setPoint(userInfo.getRemainNum());
        showToast("积分充值成功");
        DataMgr.setLoginEvent(true);
        finish();
    }

    public final void setModel(Object model) {
        // This cast is unchecked, so passing anything that is not a VipPresenter throws
        // ClassCastException.
        this.model = (VipPresenter) model;
    }

    @Override
    public final void onOrderStatusFailed(String outTradeNo) {
        // Schedules the next retryQuery three seconds later. The handler reads the order number
        // from the outTradeNo field, not from the message obj.
        handler.sendMessageDelayed(handler.obtainMessage(2, outTradeNo), 3000);
    }
}
