/*
 * Backs the membership purchase screen: it loads products, creates orders through several payment
 * endpoints, verifies a purchase and checks order status. Each method observes TaskRepository
 * service LiveData with vipView's lifecycle owner, so vipView must be assigned first, and results
 * go back through VipView callbacks. The four order and verify methods toast the error message and
 * hide loading on failure, while queryOrderStatus reports failure together with the order number.
 * A null response or null data is dropped silently everywhere except in queryOrderStatus, which
 * treats it as a failure.
 */
package com.bralarix.cn.ui.mine.model;

import ZalteVik.DeviceIdHelper;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.base.mvx.BaseViewModel;
import com.bralarix.cn.data.AliPayOrd;
import com.bralarix.cn.data.entity.PreOrder;
import com.bralarix.cn.data.entity.QueryOrder;
import com.bralarix.cn.data.entity.WxOrdPay;
import com.bralarix.cn.data.entity.WxOrder;
import com.bralarix.cn.data.entity.req.PreOrderReq;
import com.bralarix.cn.data.entity.req.ProductReq;

import java.util.HashMap;
import java.util.List;

import contract.VipPresenter;
import contract.VipView;

import remote.TaskRepository;
import callback.ApiCallback;

public class VipModel extends BaseViewModel implements VipPresenter {

    public final TaskRepository repository;
    public VipView vipView;

    public VipModel(@NonNull Application application) {
        super(application);
        repository = new TaskRepository();
    }

    @Override
    public final void loadProducts() {
        // Products are requested with a default-constructed request.
        ProductReq req = new ProductReq();
        repository.getService().fetchPayProducts(req)
                .observe(vipView.getLifecycleOwner(), new BaseObserver<>(new ApiCallback() {
            @Override
            public final void onComplete() {
                // This method hides loading on completion rather than in onError, which does
                // nothing here.
                vipView.hideLoading();
            }

            @Override
            public final void onSuccess(Object o) {
                ApiResponse apiResponse = (ApiResponse) o;
                if (apiResponse == null) return;
                if (apiResponse.getData() == null) return;
                // The data is passed as a raw List, so the view decides what the element type is.
                vipView.onProductsLoaded((List) apiResponse.getData());
            }

            @Override
            public final void onError(String msg) {
            }

        }));
    }

    @Override
    public final void createWxOrder(WxOrdPay req) {
        repository.getService().payWithWechat(req)
                .observe(vipView.getLifecycleOwner(), new BaseObserver<>(new ApiCallback() {
            @Override
            public final void onError(String msg) {
                // This callback hides loading only on error, so after onWxOrderCreated the view
                // still has to handle the indicator.
                DeviceIdHelper.showShortToast(msg);
                vipView.hideLoading();
            }

            @Override
            public final void onSuccess(Object o) {
                ApiResponse wxOrderApiResponse = (ApiResponse) o;
                if (wxOrderApiResponse == null) return;
                if (wxOrderApiResponse.getData() == null) return;
                vipView.onWxOrderCreated((WxOrder) wxOrderApiResponse.getData());
            }
        }));
    }

    @Override
    public final void verifyPurchase(String orderNo, String googlePurchaseData) {
        // The purchase data is sent under the key "inappPurchaseData" together with the order
        // number, and the reply is handled as a QueryOrder.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("inappPurchaseData", googlePurchaseData);
        repository.getService().payWithHuawei(map)
                .observe(vipView.getLifecycleOwner(), new BaseObserver<>(new ApiCallback() {

            @Override
            public final void onError(String msg) {
                DeviceIdHelper.showShortToast(msg);
                vipView.hideLoading();
            }

            @Override
            public final void onSuccess(Object o) {
                ApiResponse queryOrderApiResponse = (ApiResponse) o;
                if (queryOrderApiResponse == null) return;
                if (queryOrderApiResponse.getData() == null) return;
                vipView.onOrderQueried((QueryOrder) queryOrderApiResponse.getData());
            }
        }));

    }

    @Override
    public final void queryOrderStatus(String orderNo) {
        repository.getService().fetchOrderResult(orderNo)
                .observe(vipView.getLifecycleOwner(), new BaseObserver<>(new ApiCallback() {

            @Override
            public final void onError(String msg) {
                // The orderNo parameter is captured by the callback, so the view knows which order
                // failed.
                vipView.onOrderStatusFailed(orderNo);
            }

            @Override
            public final void onSuccess(Object o) {
                ApiResponse queryOrderApiResponse = (ApiResponse) o;
                // A completed call that returns null data also counts as failure; for example,
                // data == null leads to onOrderStatusFailed(orderNo) rather than a silent return.
                if (queryOrderApiResponse == null || queryOrderApiResponse.getData() == null) {
                    vipView.onOrderStatusFailed(orderNo);
                } else {
                    vipView.onOrderStatusChecked((QueryOrder) queryOrderApiResponse.getData());
                }
            }
        }));
    }

    @Override
    public final void createPreOrder(PreOrderReq req) {
        repository.getService().createPreOrder(req)
                .observe(vipView.getLifecycleOwner(), new BaseObserver<>(new ApiCallback() {

            @Override
            public final void onError(String msg) {
                DeviceIdHelper.showShortToast(msg);
                vipView.hideLoading();
            }

            @Override
            public final void onSuccess(Object o) {
                ApiResponse preOrderApiResponse = (ApiResponse) o;
                // Unlike queryOrderStatus, missing data here ends the call silently and does not
                // hide loading.
                if (preOrderApiResponse == null || preOrderApiResponse.getData() == null) return;
                vipView.onPreOrderCreated((PreOrder) preOrderApiResponse.getData());
            }
        }));
    }

    @Override
    public final void createAliPayOrder(WxOrdPay req) {
        // This takes the same WxOrdPay request type as createWxOrder, but its reply is cast to
        // AliPayOrd.
        repository.getService().payWithAlipay(req)
                .observe(vipView.getLifecycleOwner(), new BaseObserver<>(new ApiCallback() {

            @Override
            public final void onError(String msg) {
                DeviceIdHelper.showShortToast(msg);
                vipView.hideLoading();
            }

            @Override
            public final void onSuccess(Object o) {
                ApiResponse aliPayOrdApiResponse = (ApiResponse) o;
                if (aliPayOrdApiResponse == null || aliPayOrdApiResponse.getData() == null) return;
                vipView.onAliPayOrderCreated((AliPayOrd) aliPayOrdApiResponse.getData());
            }
        }));
    }



}
