/*
 * Drives VipActivity under Robolectric against StandIn.SERVER. openVip logs in a phone number
 * through Seed.login, then waits until the activity's adapter is set, meaning its product list has
 * loaded. Each test uses its own phone number. A click on llHeader starts a purchase, and a
 * non-empty orderNo shows that an order was made. In the paid case, the order is marked paid on
 * SERVER and a successful BaseResp is passed to WXPayEntryActivity.onResp, which is expected to
 * make AccountSp report VIP and to finish VipActivity.
 */
package com.bralarix.cn.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.bralarix.cn.StandIn;
import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.PayProduct;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.gallery.Seed;
import com.bralarix.cn.ui.mine.view.VipActivity;
import com.bralarix.cn.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.PolicyDialog;

@RunWith(RobolectricTestRunner.class)
public class VipTest {

    static VipActivity openVip(String phone) throws Exception {
        Seed.login(phone);
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // A non-null adapter is the sign that the products have been fetched and bound.
        StandIn.await(() -> vip.adapter != null);
        return vip;
    }

    @Test
    public void productsOfTheStandInAreListed() throws Exception {
        VipActivity vip = openVip("13971000001");
        // SERVER offers exactly two products, and the first one's byAlipay name is checked.
        assertEquals(2, vip.binding.rvVipList.getAdapter().getItemCount());
        assertEquals("月度会员", ((PayProduct) vip.payProducts.get(0)).byAlipay.getProductName());
    }

    @Test
    public void anUnpaidPurchaseEndsWithTheFailureMessageAndNoVip() throws Exception {
        VipActivity vip = openVip("13971000002");
        vip.binding.llHeader.performClick();
        // Waits until the latest toast shows the string resource with this id. After that, an
        // order number must exist and AccountSp must still report no VIP.
        StandIn.await(() -> vip.getString(2131820859).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(vip.orderNo.isEmpty());
        assertFalse(AccountSp.isVipAvailable());
    }

    @Test
    public void aPaidOrderMakesTheUserVip() throws Exception {
        VipActivity vip = openVip("13971000003");
        // rlPriceArea is clicked before llHeader in this flow; the order is then awaited rather
        // than expected at once.
        vip.binding.rlPriceArea.performClick();
        vip.binding.llHeader.performClick();
        StandIn.await(() -> !vip.orderNo.isEmpty());
        assertFalse(AccountSp.isVipAvailable());

        // The order is marked paid on SERVER before the app is told of the payment, so any check
        // the app makes afterwards finds it paid.
        StandIn.SERVER.payOrder(vip.orderNo);
        // A BaseResp made here with type 5 and ERR_OK is what this test passes to onResp.
        BaseResp paid = new BaseResp() {
            @Override
            public int getType() {
                return 5;
            }
        };
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        // VIP status arrives asynchronously after onResp, so it is polled for before the activity
        // is expected to be finishing.
        StandIn.await(AccountSp::isVipAvailable);
        assertTrue(vip.isFinishing());
    }

    @Test
    public void anAutoRenewProductNeedsConsentFirst() throws Exception {
        VipActivity vip = openVip("13971000004");
        ((PayProduct) vip.payProducts.get(0)).byAlipay.purchaseType = 3;
        // With the first product's purchaseType set to 3, the click shows a PolicyDialog and makes
        // no order yet.
        vip.binding.llHeader.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PolicyDialog);
        assertTrue(vip.orderNo.isEmpty());

        // Ticking agree_to_check sets policyAgreed, and the order then goes ahead with no further
        // click on llHeader.
        dialog.findViewById(R.id.agree_to_check).performClick();
        assertTrue(vip.policyAgreed);
        StandIn.await(() -> !vip.orderNo.isEmpty());
    }
}
