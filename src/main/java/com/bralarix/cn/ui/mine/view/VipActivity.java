/*
 * Runs the VIP membership purchase screen: it builds and checks the layout, loads pay products
 * through a VipPresenter, and lets the user pay by WeChat, Alipay or Huawei IAP, chosen by
 * payChannel. A purchase goes onPayClicked → showLoadingAndPay → requestPreOrder →
 * onPreOrderCreated, which stores orderNo and branches by channel to a WeChat PayReq, an Alipay
 * background runnable, or a Huawei purchase intent. WeChat and Alipay outcomes (the "we_chat_pay"
 * event and handler message 1) lead to queryPayStatus, which polls the server through handler
 * message 2 with a retry cap. Huawei results go to presenter.verifyPurchase instead.
 * onOrderStatusChecked or onOrderQueried then save the membership data and return home. initData
 * must run first so that presenter, payProducts and wxApi exist before any click or callback uses
 * them.
 */
package com.bralarix.cn.ui.mine.view;

import ZalteVik.DeviceIdHelper;

import TelraNor.VipClickListener;
import TelraNor.VipPurchaseFailureCallback;
import TelraNor.VipPurchaseListener;
import TelraNor.VipSuccessCallback;

import manager.AppManager;
import common.EventBus;
import util.ActivityUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.core.impl.ScreenCallbacks;
import androidx.camera.core.impl.HdImageOrAlipayRunnable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import selection.ClickDispatcher;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.bralarix.cn.R;
import com.luck.picture.lib.camera.view.WidgetClickDispatcher;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.data.AliPayOrd;
import com.bralarix.cn.data.DataMgr;
import com.bralarix.cn.data.entity.PayProduct;
import com.bralarix.cn.data.entity.PreOrder;
import com.bralarix.cn.data.entity.Product;
import com.bralarix.cn.data.entity.QueryOrder;
import com.bralarix.cn.data.entity.WxOrdPay;
import com.bralarix.cn.data.entity.WxOrder;
import com.bralarix.cn.data.entity.req.PreOrderReq;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.databinding.ActivityVipBinding;
import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.adapter.VipAdapter;
import com.bralarix.cn.ui.mine.model.VipModel;
import com.bralarix.cn.widget.loading.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import navigation.Navigator;

import observers.DispatchObserver;

import app.dialog.PolicyDialog;

import contract.VipPresenter;
import contract.VipView;

/**
 * VIP 会员充值页面
 * 支持微信支付、支付宝支付和华为支付
 */
public class VipActivity extends BaseActivity implements VipView {

    /**
     * Index of the preselected product in onProductsLoaded; selectedIndex also starts at 0, so the
     * highlighted item and the one charged agree until the adapter listener changes it.
     */
    public static final int INITIAL_INDEX;              //初始化选择展示第0个item

    static {
        INITIAL_INDEX = 0;
    }

    public ActivityVipBinding binding;
    /**
     * Holds PayProduct entries, each with a byWechat and a byAlipay Product; onPayClicked indexes
     * it with selectedIndex, so it must be filled by onProductsLoaded before a pay click.
     */
    public ArrayList payProducts;
    public ArrayList pendingList;
    public Product selectedProduct;                     // 当前选择的产品
    public IWXAPI wxApi;                                // 微信支付API
    public int selectedIndex;                           // 当前选择的产品索引
    /**
     * Read only by onPayClicked: an auto-renew product (purchaseType 3) goes to payment only when
     * this is true, otherwise a PolicyDialog is shown first.
     */
    public boolean policyAgreed;                        // 是否已同意自动续费协议
    public VipPresenter presenter;
    public VipAdapter adapter;
    /**
     * Set in onPreOrderCreated and read by every later step (handler, WeChat event, Huawei
     * verify); while it is still empty, queryPayStatus stops at once.
     */
    public String orderNo = "";                         // 当前订单号
    /**
     * Counts queryPayStatus calls for the current payment; queryPayStatus resets it to 0 only when
     * it gives up.
     */
    public int retryCount = 0;                          // 查询支付结果重试次数计数器

    // 处理支付宝支付结果和订单查询重试
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:                                                             // 支付宝支付结果
                    // Message 1 is expected to carry a Map<String, String> keyed by
                    // "resultStatus"; any other obj type fails this cast.
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;  // 得到支付宝支付结果
                    // These three status strings do not end the flow locally; they defer to the
                    // server-side order query, and every other status is shown as a failure.
                    if (Objects.equals(resultMap.get("resultStatus"), "9000") ||
                        Objects.equals(resultMap.get("resultStatus"), "8000") ||
                        Objects.equals(resultMap.get("resultStatus"), "6004")) {
                        queryPayStatus(VipActivity.this, orderNo);              // 查询支付状态
                    } else {
                        DeviceIdHelper.dismissLoading();                        // 关闭加载动画
                        showToast(getString(2131820859));                       // 提示支付失败
                    }
                    break;
                case 2:                                                             // 延迟重试查询
                    // The message obj holds an order number from onOrderStatusFailed, but the
                    // query reads the orderNo field, which is the same value for the current
                    // payment.
                    queryPayStatus(VipActivity.this, orderNo);     // 查询支付状态
                    break;
            }
        }
    };

    /**
     * Although initialised to 0, initListener sets it to 1, so Alipay is the channel in effect
     * when the screen opens.
     */
    public int payChannel = 0;                          // 支付渠道：0 微信，1 支付宝，2 华为

    /**
     * 加载布局并绑定视图
     */
    @Override
    public final void initView() {
        View rootView = getLayoutInflater().inflate(2131427382, null, false);
        int id;
        // Each required child ID is checked in turn; the first one missing breaks out of this
        // labeled block with id still holding it, and the throw below names that resource.
        // Reaching the end builds the binding and returns.
        missingId:
        {
            // Some IDs are only checked for presence and are not passed to the binding; the ones
            // assigned to locals become the binding's fields in constructor order.
            id = 2131230819;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131231119;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131231174;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }
            id = 2131231195;
            LinearLayout firstLinear = ViewBindings.findChildViewById(rootView, id);
            if (firstLinear == null) {
                break missingId;
            }
            id = 2131231206;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }
            id = 2131231246;
            RelativeLayout firstRelative = ViewBindings.findChildViewById(rootView, id);
            if (firstRelative == null) {
                break missingId;
            }
            id = 2131231247;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131231255;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131231259;
            LinearLayout secondLinear = ViewBindings.findChildViewById(rootView, id);
            if (secondLinear == null) {
                break missingId;
            }
            id = 2131231262;
            LinearLayout thirdLinear = ViewBindings.findChildViewById(rootView, id);
            if (thirdLinear == null) {
                break missingId;
            }
            id = 2131231263;
            LinearLayout fourthLinear = ViewBindings.findChildViewById(rootView, id);
            if (fourthLinear == null) {
                break missingId;
            }
            id = 2131231277;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131231279;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131231281;
            RelativeLayout secondRelative = ViewBindings.findChildViewById(rootView, id);
            if (secondRelative == null) {
                break missingId;
            }
            id = 2131231461;
            LinearLayout fifthLinear = ViewBindings.findChildViewById(rootView, id);
            if (fifthLinear == null) {
                break missingId;
            }
            id = 2131231466;
            ShapeRelativeLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
            if (shapeLayout == null) {
                break missingId;
            }
            id = 2131231493;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131231711;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = 2131231748;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = 2131231770;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The layout root must be a RelativeLayout, since the binding takes it as its root
            // view.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            binding = new ActivityVipBinding(rootLayout, firstImage, firstLinear, secondImage, firstRelative,
                    secondLinear, thirdLinear, fourthLinear, secondRelative, fifthLinear, shapeLayout,
                    recyclerView, firstText, secondText, thirdText);
            setContentView(rootLayout);
            return;
        }
        // Reached only through a break, so id is always the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * 初始化数据：创建ViewModel、加载产品列表、注册支付结果监听
     */
    @Override
    public final void initData() {
        // 设置MVP相关
        VipModel model = new ViewModelProvider(this).get(VipModel.class);
        // VipModel serves as both the ViewModel and the presenter; it gets this view before
        // setPresenter so that callbacks from loadProducts can reach the activity.
        model.vipView = this;
        setPresenter(model);

        // 初始化基本数据
        payProducts = new ArrayList();
        pendingList = new ArrayList();
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");         // 注册微信支付API
        // Registered before any PayReq is sent from onWxOrderCreated.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Loading stays visible while products load; onProductsLoaded does not dismiss it.
        DeviceIdHelper.showLoading(this);                                     // 显示加载动画Loading
        UserDataSp.isHwPaySwitch();
        presenter.loadProducts();                                             // 加载产品列表

        // 支付结果回调监听
        EventBus bus = EventBus.Holder.INSTANCE;
        bus.with("login").observe(this, new DispatchObserver(this, 1));

        // WeChat payment outcomes arrive here as strings; a success still goes through
        // queryPayStatus, so membership is granted only from the server answer, while a failure
        // closes loading and shows the failure toast.
        bus.with("we_chat_pay").observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object value) {
                String event = (String) value;
                if (event.equals("we_chat_pay_successful")) {
                    queryPayStatus(VipActivity.this, orderNo);
                } else if (event.equals("we_chat_pay_fail")) {
                    DeviceIdHelper.dismissLoading();
                    showToast(getString(2131820859));
                }
            }
        });
    }

    /**
     * 初始化监听器：返回按钮、支付渠道切换、服务协议等
     */
    @Override
    public final void initListener() {
        binding.ivVipBadge.setOnClickListener(new com.luck.picture.lib.adapter.ClickDispatcher(this, 19));

        // 返回按钮
        binding.ivBack.setOnClickListener(new VipClickListener(this, 0));

        // Price-area selection is switched on here and off again below, leaving Alipay as the only
        // selected option once this method ends.
        binding.rlPriceArea.setSelected(true);
        binding.rlPriceArea.setOnClickListener(new com.luck.picture.lib.camera.view.ViewClickDispatcher(this, 16));

        // 默认是支付宝支付
        UserDataSp.isHwPaySwitch();
        // The fourth item row is made visible before the channel default is applied.
        binding.llFourthItem.setVisibility(View.VISIBLE);
        // The default channel is Alipay (1), overriding the field's initial 0. This must agree
        // with onProductsLoaded, which selects and describes the Alipay product.
        payChannel = 1;
        binding.rlPriceArea.setSelected(false);
        binding.llAliPay.setSelected(true);
        // Hidden until setupAgreementText decides, from the product's purchaseType, whether the
        // agreement block or the plain description is shown.
        binding.llBenefits.setVisibility(View.GONE);

        binding.llAliPay.setOnClickListener(new com.luck.picture.lib.ScreenClickDispatcher(this, 11));

        binding.llHeader.setOnClickListener(new WidgetClickDispatcher(this, 11));

        binding.tvVipDesc.setOnClickListener(new ClickDispatcher(this, 11));
    }

    /**
     * 返回首页
     */
    public final void finishToHome() {
        // Avoids a second MainActivity: it scans AppManager's activity stack for an instance of
        // exactly MainActivity, launches one only if none is found, and then closes this screen in
        // both cases.
        boolean hasActivity = false;
        AppManager.getInstance();
        List<Activity> activityList = AppManager.activityStack;
        if (activityList != null) {
            final int size = activityList.size();
            for (int i = 0; i < size; i++) {
                Class<?> otherActivityClass = AppManager.activityStack.get(i).getClass();
                if (MainActivity.class == otherActivityClass) {
                    hasActivity = true;
                    break;
                }
            }
        }

        if (!hasActivity) {
            Navigator.startMainActivity(this);
        }
        // Called after the optional launch, so the user always lands on a MainActivity.
        finish();
    }

    /**
     * 显示加载动画并开始支付：根据不同支付渠道启动相应的支付流程
     */
    public final void showLoadingAndPay() {
        // If showLoading leaves no dialog, one is built here with back press and outside taps
        // disabled, so the "购买中" text below always has a dialog to go into.
        DeviceIdHelper.showLoading(this);
        if (DeviceIdHelper.loadingDialog == null) {
            DeviceIdHelper.loadingDialog = new LoadingProgressDialog(this);
            DeviceIdHelper.loadingDialog.setBackPressEnable(false);
            DeviceIdHelper.loadingDialog.setOutSideDismiss(false);
            DeviceIdHelper.loadingDialog.setBackground(null);
            DeviceIdHelper.loadingDialog.setBlurBackgroundEnable(false);
        }

        TextView messageView = DeviceIdHelper.loadingDialog.progressText;
        if (messageView != null) {
            messageView.setText("购买中");
        }

        // Huawei first checks that the IAP environment is ready; the pre-order is requested only
        // after that check, either through the success callback or through request code 6666 in
        // onActivityResult.
        if (payChannel == 2) {                                                                  // 华为支付
            Iap.getIapClient(this).isEnvReady()
                    .addOnSuccessListener(new VipSuccessCallback(this, 1))
                    .addOnFailureListener(new VipPurchaseFailureCallback(this, 1));
        } else {                                                                                // 微信支付/支付宝支付
            // WeChat and Alipay go straight to the server pre-order; selectedProduct must already
            // be set by onPayClicked.
            requestPreOrder(selectedProduct);
        }
    }

    /**
     * 支付点击处理：根据用户选择的支付渠道取得产品，自动续费产品需先同意协议
     */
    public final void onPayClicked() {
        UserDataSp.isHwPaySwitch();
        // Any channel other than 0, Huawei included, takes the byAlipay product; the Huawei path
        // later reads huaweiProductId from that product.
        if (payChannel == 0) {
            selectedProduct = ((PayProduct) payProducts.get(selectedIndex)).byWechat;   // 微信支付产品
        } else {
            selectedProduct = ((PayProduct) payProducts.get(selectedIndex)).byAlipay;   // 支付宝支付产品
        }

        // 检查是否为自动续费产品
        if (selectedProduct.purchaseType == 3) {
            if (policyAgreed) {                         // 已同意协议
                UserDataSp.isHwPaySwitch();
                showLoadingAndPay();                    // 显示加载并开始支付
            } else {                                    // 未同意协议 显示协议弹窗
                UserDataSp.isHwPaySwitch();
                // The dialog's listener (ScreenCallbacks) handles the user's answer; payment does
                // not start from this branch.
                new PolicyDialog(this).listener = new ScreenCallbacks(this);
            }
        } else {
            showLoadingAndPay();
        }
    }

    /**
     * 设置协议文本内容
     * 功能说明：动态生成带价格信息的协议文本，并设置可点击的链接
     * 包含功能：会员协议点击跳转、自动续费协议点击跳转
     *
     * @param product 当前选择的产品
     */
    public final void setupAgreementText(Product product) {
        // Auto-renew products show the agreement block with clickable links, and all others show
        // the plain description.
        if (product.purchaseType == 3) {                                    // 自动续费产品显示协议
            binding.llBenefits.setVisibility(View.VISIBLE);
            binding.tvVipDesc.setVisibility(View.GONE);
        } else {
            binding.llBenefits.setVisibility(View.GONE);
            binding.tvVipDesc.setVisibility(View.VISIBLE);
        }

        UserDataSp.isHwPaySwitch();
        // The price and cycle are appended after the fixed links, so their length never shifts the
        // span indices; e.g. price "19.9" and cycle "月" end the text with "￥19.9/月，可随时取消".
        String fullText = String.format("购买即同意《会员协议》和《自动续费协议》到期自动续费￥%s/%s，可随时取消", product.getPayPrice(), product.getVipCycleStr());
        SpannableString spannableString = new SpannableString(fullText);     // 协议文本拼接(拼接协议和重要的内容)

        // 设置会员协议点击事件
        ClickableSpan memberClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(VipActivity.this, MemberActivity.class));  // 跳转会员协议页面
            }
        };

        // 会员协议文本设置
        int startIndex = 5; // 开始位置
        int endIndex = 11; // 结束位置
        int flags = Spanned.SPAN_INCLUSIVE_INCLUSIVE;
        spannableString.setSpan(memberClickableSpan, startIndex, endIndex, flags);
        int textColor = Color.parseColor("#FFD4D4D4");
        spannableString.setSpan(new ForegroundColorSpan(textColor), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置文本颜色

        // 设置自动续费协议点击事件
        ClickableSpan repeatClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(VipActivity.this, AutoVipPolicyActivity.class));  // 跳转自动续费协议页面
            }
        };

        // 自动续费协议文本设置
        startIndex = 12;   // 开始位置
        endIndex = 20;   // 结束位置
        flags = Spanned.SPAN_INCLUSIVE_INCLUSIVE;
        spannableString.setSpan(repeatClickableSpan, startIndex, endIndex, flags); // 设置文本为可点击文本
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD4D4D4")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置文本颜色
        binding.tvAgreement.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());       // 使TextView可以响应ClickableSpan的点击事件
        // The whole benefits row also gets a click listener, separate from the two link spans
        // inside it.
        binding.llBenefits.setOnClickListener(new VipClickListener(this, 1));
    }

    /**
     * 请求预订单创建：向服务器创建支付订单
     *
     * @param product 创建预订单所需的产品
     */
    public final void requestPreOrder(Product product) {
        // Only the product ID goes to the server; the channel is not sent and is applied later in
        // onPreOrderCreated.
        PreOrderReq params = new PreOrderReq();
        params.setProductId(product.getProductId());
        presenter.createPreOrder(params);
    }

    public final void setPresenter(Object presenter) {
        // Throws ClassCastException if given anything other than a VipPresenter; initData passes
        // the VipModel.
        this.presenter = (VipPresenter) presenter;
    }

    /**
     * 调用支付宝支付：在后台线程中用订单信息发起支付
     *
     * @param data 支付宝支付订单信息
     */
    @Override
    public final void onAliPayOrderCreated(AliPayOrd data) {
        if (data != null) {
            final String orderInfo = data.getBody();
            // The order body is handed to HdImageOrAlipayRunnable on a background thread so the
            // payment call does not block the UI; handler message 1 is where an Alipay result map
            // is handled.
            ActivityUtils.runInBackground(new HdImageOrAlipayRunnable(this, orderInfo, 3));
        }
    }

    /**
     * 处理支付相关的回调结果
     *
     * @param requestCode 请求码(6666表示华为支付环境检查,7777表示华为支付的结果)
     * @param resultCode  结果码
     * @param data        返回的Intent数据
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The environment-check result: a response code of 0 continues to the pre-order, while any
        // other code or a missing Intent just closes loading.
        if (requestCode == 6666) {            //检查华为环境是否可用的回调
            if (data != null) {
                int errorCode = IapClientHelper.parseRespCodeFromIntent(data);
                if (errorCode == 0) {
                    requestPreOrder(selectedProduct);
                } else {
                    DeviceIdHelper.dismissLoading();
                }
            } else {
                DeviceIdHelper.dismissLoading();
            }
        }

        // 华为支付结果处理
        if (requestCode == 7777) {
            // Without result data there is nothing to parse, so the method returns with loading
            // left as it is.
            if (data == null) {
                return;
            }
            PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data);
            purchaseResultInfo.getErrMsg();
            // Return codes outside the listed cases match no branch and take no action.
            switch (purchaseResultInfo.getReturnCode()) {
                case 60000:                                                 // 用户取消支付
                    DeviceIdHelper.showShortToast("用户取消支付");
                    DeviceIdHelper.dismissLoading();                                    // 关闭加载动画
                    break;
                case -1:                                                    // 支付失败
                case 1:
                case 60051:
                    DeviceIdHelper.showShortToast("支付失败");
                    DeviceIdHelper.dismissLoading();                                    // 关闭加载动画
                    break;
                case 0:                                     // 支付成功解析返回数据
                    String inAppPurchaseData = purchaseResultInfo.getInAppPurchaseData();

                    // The purchase data is verified server side together with orderNo, which was
                    // also sent to Huawei as the developer payload.
                    presenter.verifyPurchase(orderNo, inAppPurchaseData);
                    break;
            }
        }
    }

    /**
     * 创建预订单回调处理：根据不同支付渠道发起相应支付请求
     *
     * @param data 创建的预订单
     */
    @Override
    public final void onPreOrderCreated(PreOrder data) {
        // A null pre-order or an empty order number ends the flow here without dismissing loading.
        if (data != null && !TextUtils.isEmpty(data.getOrderNo())) {
            String newOrderNo = data.getOrderNo();                                                // 得到订单号参数
            // Stored before dispatch, because every later step (polling, Huawei payload and
            // verification) reads orderNo from this field.
            orderNo = newOrderNo;
            int channel = payChannel;
            // WeChat and Alipay both request their channel order with a WxOrdPay carrying only the
            // order number; the presenter method chosen decides the channel.
            if (channel == 0) {                                                                   // 微信支付
                WxOrdPay wxPayParams = new WxOrdPay();
                wxPayParams.setOrderNo(newOrderNo);
                presenter.createWxOrder(wxPayParams);
            } else if (channel == 1) {                                                            // 支付宝支付
                WxOrdPay aliPayParams = new WxOrdPay();
                aliPayParams.setOrderNo(newOrderNo);
                presenter.createAliPayOrder(aliPayParams);
            } else if (channel == 2) {                                                            // 华为支付
                PurchaseIntentReq purchaseIntentReq = new PurchaseIntentReq();
                purchaseIntentReq.setProductId(selectedProduct.huaweiProductId);
                // Maps the server's purchaseType onto the IAP price type by subtracting one, e.g.
                // auto-renew 3 becomes 2, which is the Huawei IAP auto-renewable subscription
                // type.
                purchaseIntentReq.setPriceType(selectedProduct.purchaseType - 1);
                purchaseIntentReq.setDeveloperPayload(orderNo);
                Iap.getIapClient(this).createPurchaseIntent(purchaseIntentReq)
                        .addOnSuccessListener(new VipSuccessCallback(this, 0))
                        .addOnFailureListener(new VipPurchaseFailureCallback(this, 0));
            }
        }
    }

    /**
     * 调用微信支付：启动微信支付SDK进行支付
     *
     * @param data 微信支付订单信息
     */
    @Override
    public final void onWxOrderCreated(WxOrder data) {
        if (data != null) {                                                         // 拉起微信支付
            // Each signed field from the server order is copied one to one into the PayReq; none
            // is computed on the client.
            PayReq request = new PayReq();
            request.appId = data.getAppId();            // 应用ID
            request.nonceStr = data.getNonceStr();      // 随机字符串，防重放
            request.packageValue = data.getPackageValue();  // 商品包信息
            request.prepayId = data.getPrepayId();      // 预支付交易会话ID
            request.timeStamp = data.getTimeStamp();    // 时间戳，防重放
            request.partnerId = data.getPartnerId();    // 商户号
            request.sign = data.getSign();              // 签名
            // Completion does not come back through this call; initData's "we_chat_pay" observer
            // handles the outcome.
            wxApi.sendReq(request);
        }
    }

    /**
     * 会员订单查询结果回调
     *
     * @param data 查询的订单信息
     */
    @Override
    public final void onOrderStatusChecked(QueryOrder data) {
        // A response without userInfo is ignored, leaving the loading dialog and any pending retry
        // as they are.
        if (data != null && data.getUserInfo() != null) {
            QueryOrder.UserInfoDTO userInfo = data.getUserInfo();
            DeviceIdHelper.dismissLoading();                                        // 关闭加载动画
            // The remaining count is written to both AccountSp and UserDataSp so that readers of
            // either store see the new balance.
            AccountSp.setFreeNo(userInfo.getRemainNum());  // 当前积分为剩余积分
            AccountSp.setMemberStatus(userInfo.getMemberStatus());       // 会员状态
            AccountSp.setMemberTime(userInfo.getMemberExpireTimeStr());  // 到期时间
            UserDataSp.setPoint(userInfo.getRemainNum());
            showToast(getString(2131820810));
            // Raises the login event flag so other screens can refresh the member state after
            // returning home.
            DataMgr.setLoginEvent(true);
            finishToHome();                                                 // 关闭页面返回首页
        }
    }

    /**
     * Same handling as onOrderStatusChecked.
     */
    @Override
    public final void onOrderQueried(QueryOrder data) {
        // Because both callbacks end in finishToHome, whichever one first receives user info
        // closes the screen.
        if (data != null && data.getUserInfo() != null) {
            QueryOrder.UserInfoDTO userInfo = data.getUserInfo();
            DeviceIdHelper.dismissLoading();                                        // 关闭加载动画
            AccountSp.setFreeNo(userInfo.getRemainNum());  // 当前积分为剩余积分
            AccountSp.setMemberStatus(userInfo.getMemberStatus());       // 会员状态
            AccountSp.setMemberTime(userInfo.getMemberExpireTimeStr());  // 到期时间
            UserDataSp.setPoint(userInfo.getRemainNum());
            showToast(getString(2131820810));
            DataMgr.setLoginEvent(true);
            finishToHome();                                                 // 关闭页面返回首页
        }
    }

    /**
     * 支付产品列表加载完成回调：初始化支付产品列表、设置适配器和UI显示
     *
     * @param data 加载的支付产品列表
     */
    @Override
    public final void onProductsLoaded(List<PayProduct> data) {
        // A null or empty list leaves payProducts empty and no adapter is attached, so a pay click
        // would have no product to index.
        if (data != null && data.size() > 0) {
            // Appends rather than replaces, so a repeated call would add the products again and
            // build a new adapter over the longer list.
            payProducts.addAll(data);
            ((PayProduct) payProducts.get(INITIAL_INDEX)).byAlipay.setSelect(true);            // 选择初始项
            setupAgreementText(((PayProduct) payProducts.get(INITIAL_INDEX)).byAlipay);        // 默认用的支付宝支付

            // VipPurchaseListener receives item selections from the adapter, which shares the same
            // payProducts list.
            adapter = new VipAdapter(this, payProducts, new VipPurchaseListener(this));       // 创建VIP产品列表适配器
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);  // 设置RecyclerView布局管理器
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvVipList.setLayoutManager(layoutManager);
            binding.rvVipList.setAdapter(adapter);                                  // 设置适配器
        }
    }

    /**
     * 调度重试查询任务：延迟查询会员订单状态
     *
     * @param orderNo 要重试查询的订单号
     */
    @Override
    public final void onOrderStatusFailed(String orderNo) {
        // Schedules another queryPayStatus after 3000 ms; with the cap in queryPayStatus, a
        // failing order is polled at most five times, roughly three seconds apart.
        handler.sendMessageDelayed(
                handler.obtainMessage(2, orderNo), 3000L
        );
    }

    /**
     * 查询会员订单支付状态：最多重试5次
     *
     * @param activity  VIP活动实例
     * @param orderNo   要查询的订单号
     */
    public static void queryPayStatus(VipActivity activity, String orderNo) {
        // Post-increment compares the old value: calls seeing 0 through 4 each query (five in
        // all), and the sixth call sees 5, resets the counter to 0 and closes loading instead. An
        // empty orderNo also stops here but still counts the increment before the reset.
        if (activity.retryCount++ == 5 || TextUtils.isEmpty(orderNo)) {         // 超过重试次数或订单号为空
            activity.retryCount = 0;
            DeviceIdHelper.dismissLoading();
            return;
        }

        // The answer comes back through onOrderStatusChecked on success, or onOrderStatusFailed,
        // which schedules the next try.
        activity.presenter.queryOrderStatus(orderNo);                           // 查询会员订单状态
    }

    /**
     * 关闭加载动画
     */
    @Override
    public final void hideLoading() {
        DeviceIdHelper.dismissLoading();
    }

    @Override
    public final void onBackPressed() {
        // Back press uses the same exit as a successful purchase, so the user lands on
        // MainActivity instead of whatever screen was below.
        finishToHome();
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Drops any pending Alipay result or scheduled retry so that no query or toast runs
        // against a destroyed activity.
        handler.removeMessages(1);
        handler.removeMessages(2);
    }
}
