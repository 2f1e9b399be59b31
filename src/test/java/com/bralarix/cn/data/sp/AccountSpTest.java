/*
 * Checks AccountSp.isVipAvailable against a stored member status and an expiry string, both
 * written through the preferences file the app uses. Each test stores an expiry one day after or
 * before now. Status 1 with a future expiry counts as VIP. A past expiry, a missing status, or a
 * clear after storing both does not.
 */
package com.bralarix.cn.data.sp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import storage.SpHelper;

/** The VIP rule over the stored member status and expiry time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountSpTest {

    /**
     * Now plus the offset, in the "yyyy-MM-dd HH:mm:ss" pattern with the China locale. For
     * example, 86_400_000 ms is one day, so expiry(86_400_000L) is this time tomorrow.
     */
    private static String expiry(long offsetMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + offsetMillis));
    }

    /**
     * SpHelper.preferences is a static field, so it must be set before any AccountSp read or
     * write, or those calls have no file to use.
     */
    @Before
    public void openPreferences() {
        // As MainApplication.onCreate does.
        SpHelper.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("cameraPreferences", 0);
    }

    @Test
    public void memberWithFutureExpiryIsVip() {
        AccountSp.setMemberStatus(1);
        AccountSp.setMemberTime(expiry(86_400_000L));
        assertTrue(AccountSp.isVipAvailable());
    }

    @Test
    public void expiredMemberIsNotVip() {
        AccountSp.setMemberStatus(1);
        AccountSp.setMemberTime(expiry(-86_400_000L));
        assertFalse(AccountSp.isVipAvailable());
    }

    @Test
    public void noStoredStatusIsNotVip() {
        // No status is written here. The expiry alone, though a day ahead, does not make the user
        // VIP.
        AccountSp.setMemberTime(expiry(86_400_000L));
        assertFalse(AccountSp.isVipAvailable());
    }

    @Test
    public void logoutClearsMembership() {
        AccountSp.setMemberStatus(1);
        AccountSp.setMemberTime(expiry(86_400_000L));
        AccountSp.clear();
        assertFalse(AccountSp.isVipAvailable());
    }
}
