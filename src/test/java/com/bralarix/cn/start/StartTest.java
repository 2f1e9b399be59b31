/*
 * Walks a first-time start through Robolectric: SplashActivity, the PrivacyPolicyDialog, and then
 * either ExitDialog or the activity the splash hands over to. Buttons are clicked by their raw
 * view ids, and the choice is read back from UserDataSp.isPrivacyAgree. The next() helper advances
 * the main looper in 400 ms steps until the splash finishes, then takes the Intent it started. A
 * second splash in the same test then sees the stored consent and goes to MainActivity. The
 * @Before step clears the static DeviceIdInit.initialized flag, because static fields survive from
 * one test to the next.
 */
package com.bralarix.cn.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.bralarix.cn.StandIn;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.SplashActivity;
import com.bralarix.cn.ui.mine.view.VipActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.dialog.ExitDialog;
import app.dialog.PrivacyPolicyDialog;
import deviceid.DeviceIdInit;
import deviceid.DeviceIdProvider;

/** The start as a first-time user sees it: splash, initial data, privacy consent, then VIP or main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs once before any test in the class. It touches StandIn.SERVER through port() and does
     * not keep the result.
     */
    @BeforeClass
    public static void startServer() {
        StandIn.SERVER.port();
    }

    @Before
    public void newProcess() {
        // Each test starts the app afresh; the once-per-process device-id setup has not run yet.
        DeviceIdInit.initialized = false;
    }

    /**
     * Waits until the newest dialog is a PrivacyPolicyDialog, then returns it after checking that
     * it is showing.
     */
    private static PrivacyPolicyDialog consent() {
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof PrivacyPolicyDialog);
        PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Each poll of StandIn.await moves the main looper 400 ms ahead, so the delayed OAID checks
     * run without real waiting. Once the splash is finishing, it returns the next Intent the
     * splash started, and taking it removes it from the shadow's queue.
     */
    private static Intent next(SplashActivity splash) {
        // The splash waits for the device's OAID, looking again every 400 ms.
        StandIn.await(() -> {
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
            return splash.isFinishing();
        });
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void agreeOpensVipFirstThenMainWithFourTabs() {
        // setup() takes the activity through create, start and resume, which is what puts the
        // consent dialog up.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PrivacyPolicyDialog dialog = consent();
        // The consent text must be Spanned and carry exactly two ClickableSpans.
        Spanned text = (Spanned) dialog.contentView.getText();
        assertEquals(2, text.getSpans(0, text.length(), ClickableSpan.class).length);
        // By the time consent is shown, the phone number that SERVER serves (the same one
        // ServerApiTest checks) is already stored in UserDataSp.
        assertEquals("400-800-1234", UserDataSp.getPhone());

        // Clicking this view in the consent dialog is expected to record consent at once.
        dialog.findViewById(2131231386).performClick();
        assertTrue(UserDataSp.isPrivacyAgree());
        // On this first start after consent, the splash hands over to VipActivity.
        assertEquals(VipActivity.class.getName(), next(splash).getComponent().getClassName());
        assertEquals(DeviceIdProvider.EMPTY_OAID, UserDataSp.getDeviceOAID());

        // A second splash, built after consent was stored, shows no dialog and is expected to go
        // straight to MainActivity.
        Intent main = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        StandIn.bindPictureService();
        // MainActivity is built from the splash's own Intent, so it gets whatever extras the
        // splash put on it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Four pages are expected, with page 0 current and the rbAi tab selected to match.
        assertEquals(4, activity.binding.viewPager.getAdapter().getCount());
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.binding.tabs.rbAi.isSelected());
        assertFalse(activity.binding.tabs.rbMine.isSelected());
    }

    @Test
    public void declineShowsTheExitDialogWhoseCancelLeaves() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // In the consent dialog, this id opens ExitDialog instead of recording consent.
        consent().findViewById(2131230927).performClick();
        ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The same id in ExitDialog finishes the splash and leaves consent unrecorded.
        exit.findViewById(2131230927).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(UserDataSp.isPrivacyAgree());
    }

    @Test
    public void exitDialogConfirmAgreesAfterAll() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        consent().findViewById(2131230927).performClick();
        // The id that records consent in the consent dialog does the same in ExitDialog, and the
        // flow then goes on to VipActivity.
        ShadowDialog.getLatestDialog().findViewById(2131231386).performClick();
        assertTrue(UserDataSp.isPrivacyAgree());
        assertEquals(VipActivity.class.getName(), next(splash).getComponent().getClassName());
    }
}
