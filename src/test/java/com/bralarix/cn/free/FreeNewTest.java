/*
 * Exercises FreeNewActivity, built without extras, for a signed-in user with one free use granted
 * on the StandIn SERVER. open() waits for the style grid's chooseItems to load and drops
 * activities started during setup. One test chooses the first style, types a prompt and submits.
 * It then moves the main looper a second at a time until ShareResultActivity starts with type 3
 * and the typed prompt. The other test submits with no style and expects a toast and nothing
 * started.
 */
package com.bralarix.cn.free;

import static com.bralarix.cn.StandIn.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.cn.R;
import com.bralarix.cn.StandIn;
import com.bralarix.cn.account.Accounts;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.ui.freeshare.FreeNewActivity;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** FreeNewActivity, started by its intent: a random picture through the stand-in, and no submit without a style. */
@RunWith(RobolectricTestRunner.class)
public class FreeNewTest {

    @Before
    public void pointTheAppAtTheStandIn() {
        // Reading SERVER makes StandIn initialize before the screen is built, and the assert fails
        // the test early if it holds no server.
        assertNotNull(SERVER);
    }

    private FreeNewActivity open(String phone) {
        Accounts.login(phone);
        // The free use is granted on the server after login and before the screen is built.
        SERVER.grantFreeUses(phone, 1);
        FreeNewActivity a = Robolectric.buildActivity(FreeNewActivity.class).setup().get();
        // The grid's items arrive asynchronously. Before that there are no rows to choose.
        StandIn.await(() -> !a.chooseItems.isEmpty());
        // the splash screen a non-member's first screen brings up is not this screen's doing
        shadowOf(a).clearNextStartedActivities();
        return a;
    }

    @Test
    public void makesARandomPictureWithTheChosenStyle() {
        FreeNewActivity a = open("13900000021");
        RecyclerView grid = a.binding.secondList;
        // The grid is laid out by hand so its first row exists as a view to click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).findViewById(R.id.container).performClick();
        a.binding.promptInput.setText("a cat on a windowsill");
        a.binding.arrowImage.performClick();

        // One-second steps let the screen's delayed work run between polls until it starts the
        // result screen.
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(3, result.getIntExtra("type", 0));
        FileInfo.TemplateListBean bean = (FileInfo.TemplateListBean) result.getSerializableExtra("info");
        assertEquals("a cat on a windowsill", bean.getUserPrompt());
        assertFalse(bean.resultUrl.isEmpty());
    }

    @Test
    public void refusesWithoutAStyle() {
        FreeNewActivity a = open("13900000022");
        a.binding.promptInput.setText("a cat");
        a.binding.arrowImage.performClick();
        // The style check refuses the submit even with a prompt, and only shows this toast.
        assertEquals("请先选择一个风格", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
