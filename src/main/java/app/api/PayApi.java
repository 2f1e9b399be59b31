/*
 * Retrofit endpoints for purchasing: user info, rewards, product lists, pre-order creation,
 * payment through WeChat, Alipay or Huawei, and order result lookup, each observed as LiveData.
 * The order result is looked up by an order number substituted into the URL path.
 */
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

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PayApi {

    @POST("user/getUserInfo")
    LiveData<ApiResponse<User.UserInfoDTO>> getUserInfo();

    /**
     * This is form-encoded with Object values. Retrofit sends each value through its String form
     * and rejects null keys or values.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("basic/getRewards")
    LiveData<ApiResponse<Object>> fetchRewards(
            @FieldMap Map<String, Object> options);

    /**
     * The leading slash resolves from the host root, as it does for createPreOrder and
     * payWithHuawei.
     */
    @POST("/public/getAppProductListByPayType")
    LiveData<ApiResponse<List<PayProduct>>> fetchPayProducts(
            @Body ProductReq req);

    @POST("/order/createPreOrder")
    LiveData<ApiResponse<PreOrder>> createPreOrder(
            @Body PreOrderReq req);

    @POST("order/wechat/payOrder")
    LiveData<ApiResponse<WxOrder>> payWithWechat(
            @Body WxOrdPay req);

    /**
     * Takes the same WxOrdPay body type as payWithWechat but yields an AliPayOrd.
     */
    @POST("order/alipay/payOrder")
    LiveData<ApiResponse<AliPayOrd>> payWithAlipay(
            @Body WxOrdPay req);

    @POST("/order/huawei/payOrder")
    LiveData<ApiResponse<QueryOrder>> payWithHuawei(
            @Body Map<String, String> options);

    /**
     * Retrofit URL-encodes orderNo into the path and throws IllegalArgumentException if it is
     * null.
     */
    @POST("order/{orderNo}/result")
    LiveData<ApiResponse<QueryOrder>> fetchOrderResult(
            @Path("orderNo") String orderNo);
}
