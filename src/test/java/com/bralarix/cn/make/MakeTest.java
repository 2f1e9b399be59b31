package com.bralarix.cn.make;

import static com.bralarix.cn.StandIn.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.cn.StandIn;
import com.bralarix.cn.account.Accounts;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.data.entity.RecommendInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.home.view.MakeActivity;
import com.bralarix.cn.ui.home.view.MakeProgressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The make screen: sample prompts, the sizes a user may pick, and a picture made from it. */
@RunWith(RobolectricTestRunner.class)
public class MakeTest {

    /** The stand-in is up before the app's first request. */
    static final Object STAND_IN = SERVER;

    /**
     * Binds the picture service before MainActivity is built, then taps the banner. MakeActivity
     * is built from the intent that tap started, found with MidjourneyTest.started, so the screen
     * gets the extras the app passes. The await returns only once all three lists are non-empty,
     * so callers may index into them at once.
     */
    static MakeActivity openMake() {
        StandIn.bindPictureService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bannerImage.performClick();
        MakeActivity make = Robolectric.buildActivity(MakeActivity.class, MidjourneyTest.started(MakeActivity.class)).setup().get();
        StandIn.await(() -> !make.styles.isEmpty() && !make.sizes.isEmpty() && !make.sampleItems.isEmpty());
        return make;
    }

    /**
     * Measuring and laying the list out at 2000 by 4000 px makes the RecyclerView create and bind
     * holders in the test. A row that does not fit in that area has no holder, so
     * findViewHolderForAdapterPosition returns null and the tap fails.
     */
    static void tapRow(RecyclerView list, int position, int viewId) {
        list.measure(0, 0);
        list.layout(0, 0, 2000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    /**
     * Searches the loaded sizes in order by display name. An absent name fails the test with that
     * name as the message.
     */
    static int sizeNamed(MakeActivity make, String name) {
        for (int i = 0; i < make.sizes.size(); i++) {
            if (((HomeInfo.SizeListBean) make.sizes.get(i)).getSizeName().equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void vipUserMakesAPictureFromTheStart() {
        String phone = "13800000071";
        Accounts.login(phone);
        // The grant comes after login, so the app only sees it once the screen reads the
        // membership again, which the await on isVipAvailable waits for.
        SERVER.grantVip(phone, 30, 1);
        MakeActivity make = openMake();
        // Back from the VIP purchase (request 1): the user's membership is read again.
        make.onActivityResult(1, Activity.RESULT_OK, null);
        StandIn.await(AccountSp::isVipAvailable);

        int wide = sizeNamed(make, "16:9");
        // 16:9 is tapped at the position found by its name. The assertion shows a VIP user may
        // select it, unlike the plain member in the second test.
        tapRow(make.binding.recyclerView3, wide, 2131231256);
        assertTrue(make.sizes.get(wide).isSelect);

        RecommendInfo sample = (RecommendInfo) make.sampleItems.get(0);
        // Tapping the first sample copies its input into the prompt box. The await compares
        // against the sample captured before the tap.
        tapRow(make.binding.recyclerView2, 0, 2131231158);
        StandIn.await(() -> make.binding.editText1.getText().toString().equals(sample.input));

        // The make button starts MakeProgressActivity. Building it with that intent runs the task,
        // and it then starts ShareResultActivity with the finished record under "info".
        make.binding.textView10.performClick();
        Intent progress = MidjourneyTest.started(MakeProgressActivity.class);
        Robolectric.buildActivity(MakeProgressActivity.class, progress).setup();
        Intent result = MidjourneyTest.started(ShareResultActivity.class);
        FileInfo.TemplateListBean picture = (FileInfo.TemplateListBean) result.getSerializableExtra("info");
        assertEquals(sample.input, picture.getPrompt());
        // A width of 1280 is what the 16:9 pick is expected to give.
        assertEquals(1280, picture.getWidth());
        assertFalse(picture.getResultUrls().isEmpty());
    }

    @Test
    public void loginMembersOnlySizesAndEmptyPrompt() {
        // With no one signed in, tapping make with a prompt opens LoginActivity instead of
        // starting a task.
        MakeActivity make = openMake();
        make.binding.editText1.setText("a fox");
        make.binding.textView10.performClick();
        MidjourneyTest.started(LoginActivity.class);

        // Signed in without VIP, tapping 16:9 leaves it unselected, while 9:16 can be selected.
        Accounts.login("13800000072");
        int wide = sizeNamed(make, "16:9");
        tapRow(make.binding.recyclerView3, wide, 2131231256);
        assertFalse(make.sizes.get(wide).isSelect);
        int tall = sizeNamed(make, "9:16");
        tapRow(make.binding.recyclerView3, tall, 2131231256);
        assertTrue(make.sizes.get(tall).isSelect);

        // With the prompt emptied, the make button only shows a toast and the screen stays open.
        make.binding.editText1.setText("");
        make.binding.textView10.performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertFalse(make.isFinishing());
    }
}
