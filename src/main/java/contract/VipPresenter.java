package contract;

import com.bralarix.cn.data.entity.WxOrdPay;
import com.bralarix.cn.data.entity.req.PreOrderReq;

/**
 * Model of the VIP, limited-offer and points screens (VipModel).
 */
public interface VipPresenter {

    void loadProducts();

    void createPreOrder(PreOrderReq req);

    void createWxOrder(WxOrdPay req);

    void createAliPayOrder(WxOrdPay req);

    /**
     * Sends the Huawei in-app purchase data of the order to the server for verification.
     */
    void verifyPurchase(String orderNo, String purchaseData);

    void queryOrderStatus(String orderNo);
}
