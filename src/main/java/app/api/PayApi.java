package app.api;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.AliPayOrd;
import com.bralarix.cn.data.entity.PayProduct;
import com.bralarix.cn.data.entity.PreOrder;
import com.bralarix.cn.data.entity.QueryOrder;
import com.bralarix.cn.data.entity.User;
import com.bralarix.cn.data.entity.WxOrdPay;
import com.bralarix.cn.data.entity.WxOrder;
import com.bralarix.cn.data.entity.req.PreOrderReq;
import com.bralarix.cn.data.entity.req.ProductReq;

import java.util.List;
import java.util.Map;

import oOo0u348oOo0ue06u348.O0o00u16cO0o00u339u16c_2;
import oOo0u348oOo0ue06u348.O0oOou173O0oOou9c8u173_2;
import oOo0u348oOo0ue06u348.OOOou17aOOOou585u17a_2;

public interface PayApi {

    /**
     * Same path and DTO type as AppApi.getUserInfo.
     */
    @O0oOou173O0oOou9c8u173_2("user/getUserInfo")
    LiveData<ApiResponse<User.UserInfoDTO>> getUserInfo();

    /**
     * Form-urlencoded call whose map holds Object values. The payload is an untyped Object, so
     * callers must cast it.
     */
    @oOo0u348oOo0ue06u348.O000ou160O000ou357u160_2
    @O0o00u16cO0o00u339u16c_2("Content-Type:application/x-www-form-urlencoded")
    @O0oOou173O0oOou9c8u173_2("basic/getRewards")
    LiveData<ApiResponse<Object>> fetchRewards(
            @oOo0u348oOo0ue06u348.oOOoou15foOOooucb5u15f_2 Map<String, Object> options);

    @O0oOou173O0oOou9c8u173_2("/public/getAppProductListByPayType")
    LiveData<ApiResponse<List<PayProduct>>> fetchPayProducts(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 ProductReq req);

    @O0oOou173O0oOou9c8u173_2("/order/createPreOrder")
    LiveData<ApiResponse<PreOrder>> createPreOrder(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 PreOrderReq req);

    @O0oOou173O0oOou9c8u173_2("order/wechat/payOrder")
    LiveData<ApiResponse<WxOrder>> payWithWechat(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 WxOrdPay req);

    /**
     * Takes the same WxOrdPay request type as payWithWechat. A change to WxOrdPay affects both
     * payment calls.
     */
    @O0oOou173O0oOou9c8u173_2("order/alipay/payOrder")
    LiveData<ApiResponse<AliPayOrd>> payWithAlipay(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 WxOrdPay req);

    /**
     * Unlike the other pay calls, this takes a plain String map. It returns QueryOrder, the same
     * type as fetchOrderResult.
     */
    @O0oOou173O0oOou9c8u173_2("/order/huawei/payOrder")
    LiveData<ApiResponse<QueryOrder>> payWithHuawei(
            @oOo0u348oOo0ue06u348.oOooOu119oOooOu1051u119_2 Map<String, String> options);

    /**
     * The "orderNo" value must match the {orderNo} placeholder in the path.
     */
    @O0oOou173O0oOou9c8u173_2("order/{orderNo}/result")
    LiveData<ApiResponse<QueryOrder>> fetchOrderResult(
            @OOOou17aOOOou585u17a_2("orderNo") String orderNo);
}
