/*
 * Drives phone login, logout and account cancellation through real activities against the local
 * test server, checking stored login state, tokens, toasts, dialogs and started activities. Each
 * test uses its own phone number, so the codes and accounts the server keeps per phone do not
 * cross between tests. Server replies arrive on other threads, so the tests wait through
 * StandIn.await, which also runs the main looper.
 */
package com.bralarix.cn.account;

import static com.bralarix.cn.StandIn.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bralarix.MainApplication;
import com.bralarix.cn.StandIn;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.ui.auth.AccountLoginActivity;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.mine.view.AgreementActivity;
import com.bralarix.cn.ui.mine.view.PrivateActivity;
import com.bralarix.cn.ui.mine.view.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import app.dialog.AgreementDialog;
import razerdp.basepopup.BasePopupSDK;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    @Before
    public void pointTheAppAtTheStandIn() throws Exception {
        // Reading SERVER initializes StandIn, which starts the server and sets the api.base.url
        // property before any activity of the test is created.
        assertNotNull(SERVER);
        // BasePopup tracks the top activity from the first Application it saw; each test has its own.
        Field app = BasePopupSDK.class.getDeclaredField("mApplicationContext");
        app.setAccessible(true);
        // The static field is cleared first, so the reflective init call below binds this test's
        // Application.
        app.set(null, null);
        Method init = BasePopupSDK.class.getDeclaredMethod("init", Context.class);
        init.setAccessible(true);
        init.invoke(BasePopupSDK.getInstance(), RuntimeEnvironment.getApplication());
    }

    @Test
    public void smsLoginStoresTheUserAndCloses() {
        String phone = "13800000001";
        AccountLoginActivity a = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        a.binding.phoneEdit.setText(phone);
        // With a phone entered, the click starts the resend countdown at 60 seconds; one simulated
        // second later it reads 59.
        a.binding.registerText.performClick();
        assertEquals("60秒后重发", a.binding.registerText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒后重发", a.binding.registerText.getText().toString());
        // The code is read back from the server once it has received the send request.
        StandIn.await(() -> SERVER.smsCode(phone) != null);
        a.binding.codeEdit.setText(SERVER.smsCode(phone));
        // clearImage is the agreement tick, as the last test shows; without it, the login click
        // opens the agreement dialog.
        a.binding.clearImage.performClick();
        a.binding.loginButton.performClick();
        StandIn.await(a::isFinishing);

        assertTrue(AccountSp.isLogin());
        assertFalse(UserDataSp.getToken().isEmpty());
        // The expected nickname ends in 0001, the last four digits of this test's phone.
        assertEquals("用户0001", UserDataSp.getNickname());
        assertEquals(Boolean.TRUE, common.EventBus.Holder.INSTANCE.with("login").getValue());
    }

    @Test
    public void refusesWithoutAgreementPhoneOrRightCode() {
        String phone = "13800000002";
        AccountLoginActivity a = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        a.binding.loginButton.performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        a.binding.registerText.performClick();
        assertEquals("发送验证码", a.binding.registerText.getText().toString());

        a.binding.phoneEdit.setText(phone);
        a.binding.loginButton.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        a.binding.codeEdit.setText("000000");
        a.binding.loginButton.performClick();
        // With a phone and a code entered but the agreement unticked, the agreement dialog
        // appears.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AgreementDialog);

        a.binding.registerText.performClick();
        StandIn.await(() -> SERVER.smsCode(phone) != null);
        // Picks a six-digit code that is sure to differ from the one the server issued.
        String wrong = SERVER.smsCode(phone).equals("000000") ? "111111" : "000000";
        a.binding.codeEdit.setText(wrong);
        a.binding.clearImage.performClick();
        a.binding.loginButton.performClick();
        StandIn.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code leaves the activity open and the user logged out.
        assertFalse(a.isFinishing());
        assertFalse(AccountSp.isLogin());
    }

    @Test
    public void code106ShowsTheDialogWhoseConfirmClearsTheAccountAndOpensLogin() {
        Accounts.login("13800000003");
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The token is replaced after setup, so the next request from Settings carries an invalid
        // token.
        UserDataSp.setToken("expired");
        s.binding.itemEightLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(2131231386).performClick();
        MainApplication app = MainApplication.instance;
        // The server's answer to that request leads MainApplication to create loginOutDialog; the
        // test waits until it exists.
        StandIn.await(() -> app.loginOutDialog != null);

        // Confirming in that dialog starts LoginActivity from the application and clears both the
        // login flag and the token.
        app.loginOutDialog.getContentView().findViewById(2131231288).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AccountSp.isLogin());
        assertTrue(UserDataSp.getToken().isEmpty());
    }

    @Test
    public void logoutAndCancellationFromSettings() {
        String phone = "13800000014";
        Accounts.login(phone);
        String firstId = UserDataSp.getUserId();
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        s.binding.versionText.performClick();
        ShadowDialog.getLatestDialog().findViewById(2131231386).performClick();
        assertFalse(AccountSp.isLogin());
        // After logout, the cancellation entry is hidden but still keeps its space: INVISIBLE, not
        // GONE.
        assertEquals(View.INVISIBLE, s.binding.itemEightLayout.getVisibility());

        Accounts.login(phone);
        // The same phone logs back into the same user id, so a plain logout keeps the account.
        assertEquals(firstId, UserDataSp.getUserId());
        s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        s.binding.itemEightLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(2131231386).performClick();
        StandIn.await(() -> !AccountSp.isLogin());
        Accounts.login(phone);
        // After cancellation, the same phone gets a new user id, so the old account no longer
        // exists.
        assertNotEquals(firstId, UserDataSp.getUserId());
    }

    @Test
    public void eachLinkOpensItsPageAndOnlyTheTickToggles() {
        AccountLoginActivity a = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        a.binding.agreementText.performClick();
        assertEquals(PrivateActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.binding.forgotPasswordText.performClick();
        assertEquals(AgreementActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Opening either linked page leaves the agreement unticked; only the clearImage click
        // flips it.
        assertFalse(a.agreementChecked);
        a.binding.clearImage.performClick();
        assertTrue(a.agreementChecked);
    }
}
