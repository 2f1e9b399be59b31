/*
 * Walks through the free trial for a signed-in user. Running SplashActivity stores the audit
 * switch, and MainActivity then shows its audit dialog. The dialog's button moves the pager to the
 * real-person tab, where a recommendation dialog is open. Picking the first recommendation fills
 * the prompt and shows the bottom dialog, whose button starts MakeProgressActivity. Idling that
 * screen leads to ShareResultActivity with type 2 and a record whose prompt and result URL equal
 * the recommendation's input and image.
 */
package com.bralarix.cn.create;

import static com.bralarix.cn.StandIn.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.cn.StandIn;
import com.bralarix.cn.account.Accounts;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.entity.RecommendInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.SplashActivity;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.home.view.MakeProgressActivity;
import com.bralarix.cn.ui.home.view.RealPersonFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.dialog.RandomRecommendDialog;

/** The free trial the main screen offers: the audit dialog, a recommended prompt, the bottom dialog's submit, the local result. */
@RunWith(RobolectricTestRunner.class)
public class FreeTrialTest {

    @Test
    public void freeTrialMakesTheRecommendedPicture() {
        assertNotNull(SERVER);
        Accounts.login("13700000011");
        // The splash screen is set up only for what it stores. Waiting on isAuditSwitch makes sure
        // the switch is saved before MainActivity reads it.
        Robolectric.buildActivity(SplashActivity.class).setup();
        StandIn.await(AccountSp::isAuditSwitch);
        StandIn.bindPictureService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Anything started during setup is dropped, so the next read intent is the one the bottom
        // dialog's submit started.
        shadowOf(main).clearNextStartedActivities();

        assertTrue(main.auditDialog.isShowing());
        main.auditDialog.findViewById(2131231386).performClick();
        // Page 1 of the pager is the real-person tab, whose fragment holds the dialogs used next.
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        RealPersonFragment f = main.realPersonFragment;
        RandomRecommendDialog recommend = f.randomDialog;
        assertTrue(recommend.isShowing());
        // The expected prompt and image come from the dialog's data list. Entry 0 matches the
        // first row clicked below.
        RecommendInfo picked = (RecommendInfo) recommend.displayList.get(0);
        RecyclerView list = recommend.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(2131231158).performClick();
        // The prompt may be filled after the click returns, so this waits rather than asserting at
        // once.
        StandIn.await(() -> f.binding.editText.getText().toString().equals(picked.input));
        assertTrue(f.bottomDialog.isShowing());
        f.bottomDialog.findViewById(2131231789).performClick();

        Intent progress = shadowOf(main).getNextStartedActivity();
        assertEquals(MakeProgressActivity.class.getName(), progress.getComponent().getClassName());
        MakeProgressActivity p = Robolectric.buildActivity(MakeProgressActivity.class, progress).setup().get();
        // Each poll moves the main looper 500 ms ahead until the progress screen has started its
        // result screen.
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(p).peekNextStartedActivity() != null;
        });
        Intent result = shadowOf(p).getNextStartedActivity();
        assertEquals(ShareResultActivity.class.getName(), result.getComponent().getClassName());
        // Type 2 is checked here, whereas FreeNewTest's route gives 3.
        assertEquals(2, result.getIntExtra("type", 0));
        FileInfo.TemplateListBean bean = (FileInfo.TemplateListBean) result.getSerializableExtra("info");
        assertEquals(picked.input, bean.getUserPrompt());
        assertEquals(picked.image, bean.resultUrl);
    }
}
