package contract;

import com.bralarix.cn.data.AliPayOrd;
import com.bralarix.cn.data.entity.PayProduct;
import com.bralarix.cn.data.entity.PreOrder;
import com.bralarix.cn.data.entity.QueryOrder;
import com.bralarix.cn.data.entity.WxOrder;

import java.util.List;

import mvp.BaseView;

/**
 * VIP, limited-offer and points screens: the results of VipPresenter's calls.
 */
public interface VipView extends BaseView<VipPresenter> {

    void hideLoading();

    void onProductsLoaded(List<PayProduct> products);

    void onPreOrderCreated(PreOrder preOrder);

    void onWxOrderCreated(WxOrder wxOrder);

    void onAliPayOrderCreated(AliPayOrd aliPayOrd);

    /**
     * Result of verifyPurchase.
     */
    void onOrderQueried(QueryOrder order);

    /**
     * Result of queryOrderStatus.
     */
    void onOrderStatusChecked(QueryOrder order);

    /**
     * queryOrderStatus got no order back: the screen schedules another query.
     */
    void onOrderStatusFailed(String orderNo);
}
