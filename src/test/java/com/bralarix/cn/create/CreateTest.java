/*
 * Drives the real-person and picture tabs of MainActivity from start to finish under Robolectric,
 * with the StandIn SERVER answering the app's requests. A test signs a phone in through
 * Accounts.login and makes it a member where it needs one. It then builds a fresh MainActivity
 * with main() and switches tabs with tab(). lay() gives a RecyclerView real rows to click. After a
 * submit, progressToResult builds the progress screen from the intent the tab started and idles it
 * until ShareResultActivity opens. It returns the record carried in that intent's "info" extra.
 * Each test uses its own phone number.
 */
package com.bralarix.cn.create;

import static com.bralarix.cn.StandIn.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.cn.StandIn;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.account.Accounts;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.entity.HomeInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.home.view.MakeProgressActivity;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;
import com.bralarix.cn.ui.home.view.RealPersonFragment;
import com.bralarix.cn.ui.mine.view.VipActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;

import app.home.make.CosUploadListener;
import app.home.make.HomeInfoCallback;
import app.home.make.PictureResultCallback;
import app.home.make.SizeListCallback;
import app.home.make.UploadCallback2;
import app.home.make.UploadInfoCallback;
import app.home.make.UploadInfoHandler;

/** The real-person and picture tabs: their checks, the progress screen and the stand-in's picture on the result screen. */
@RunWith(RobolectricTestRunner.class)
public class CreateTest {

    /**
     * Reading SERVER forces StandIn's static initialization before any activity is built, and the
     * assert fails every test at once if that left it null.
     */
    @Before
    public void pointTheAppAtTheStandIn() {
        assertNotNull(SERVER);
    }

    /** A signed-in user made a member by test code; the app learns it when its main screen reads the user (Mine page). */
    private static void vip(String phone) {
        // The grant is made on the server after login, so the app's stored member status stays as
        // login left it. Callers therefore build main() and await AccountSp.isVipAvailable before
        // relying on membership.
        Accounts.login(phone);
        SERVER.grantVip(phone, 30, 1);
    }

    private static MainActivity main() {
        StandIn.bindPictureService();
        // Each call builds a new activity through create, start and resume. A test that calls
        // main() more than once sees, in each build, the account as it stands at that moment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the splash screen a non-member's first screen brings up is not the tab's doing
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /**
     * Index 1 clicks the make tab's button and any other index clicks rbShop, which in these tests
     * leads to the picture tab. The same activity comes back, so calls chain, as in
     * tab(tab(main(), 1), 2).
     */
    private static MainActivity tab(MainActivity main, int index) {
        (index == 1 ? main.binding.tabs.rbMake : main.binding.tabs.rbShop).performClick();
        return main;
    }

    /**
     * Robolectric does not lay views out by itself. The list is measured with unspecified specs
     * and laid out into a 1080 by 1920 box, so getChildAt finds bound rows to click.
     */
    private static void lay(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    /** Runs the progress screen the tab started until it opens the result screen, and returns that. */
    private static FileInfo.TemplateListBean progressToResult(MainActivity main) {
        // getNextStartedActivity takes the intent off the queue. This must therefore be the first
        // read of main's started activities after the submit. The picture-tab test only peeks at
        // it beforehand for that reason.
        Intent progress = shadowOf(main).getNextStartedActivity();
        assertEquals(MakeProgressActivity.class.getName(), progress.getComponent().getClassName());
        MakeProgressActivity p = Robolectric.buildActivity(MakeProgressActivity.class, progress).setup().get();
        // Each poll moves the main looper 500 ms ahead so the screen's delayed steps run. The loop
        // stops once the screen has started another activity.
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(p).peekNextStartedActivity() != null;
        });
        // A positive progress shows the screen advanced at least once before handing over.
        assertTrue(p.progress > 0);
        Intent result = shadowOf(p).getNextStartedActivity();
        assertEquals(ShareResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(p.isFinishing());
        // The record travels as a serializable extra named "info", the same key GalleryTest.open
        // uses to start this screen.
        return (FileInfo.TemplateListBean) result.getSerializableExtra("info");
    }

    @Test
    public void vipMakesAPictureOnTheRealPersonTab() throws Exception {
        vip("13700000001");
        MainActivity main = main();
        StandIn.await(AccountSp::isVipAvailable);
        tab(main, 1);
        RealPersonFragment f = main.realPersonFragment;
        // More than one style is needed because the second row is clicked. sizeList must also be
        // filled, since the size label is checked first.
        StandIn.await(() -> f.styles.size() > 1 && !f.sizeList.isEmpty());
        // The second size tab shows the doubled width and height joined by "*". For example, a
        // width of 512 and a height of 768 give "1024*1536".
        assertEquals(f.width * 2 + "*" + f.height * 2, f.binding.sizeTab2.getText().toString());
        lay(f.binding.recyclerView2);
        // Row index 1 is clicked here, which is why styles.get(1) is compared with the record
        // below.
        f.binding.recyclerView2.getChildAt(1).findViewById(com.bralarix.cn.R.id.styleImageRl).performClick();
        lay(f.binding.recyclerView);
        // Again row 1 is clicked, matching the sizeList.get(1) width the record must carry.
        f.binding.recyclerView.getChildAt(1).findViewById(2131231256).performClick();
        f.binding.editText.setText("海边的灯塔");
        f.binding.imageView5.performClick();

        FileInfo.TemplateListBean bean = progressToResult(main);
        assertEquals("海边的灯塔", bean.getUserPrompt());
        assertEquals(f.styles.get(1).getStyleName(), bean.getStyleName());
        assertEquals(f.sizeList.get(1).width, bean.getWidth());
        // Fetching resultUrl shows the SERVER actually serves a non-empty picture at the address
        // the record holds.
        assertTrue(new URL(bean.resultUrl).openStream().readAllBytes().length > 0);
    }

    @Test
    public void vipMakesAPictureFromAReferenceOnThePictureTab() throws Exception {
        vip("13700000002");
        MainActivity main = main();
        StandIn.await(AccountSp::isVipAvailable);
        tab(main, 2);
        PictureGenerateFragment f = main.pictureGenerateFragment;
        StandIn.await(() -> !f.styleList.isEmpty() && !f.sizeList.isEmpty());
        // the picker the tab opens crops, so the picked item has the cut path its callback reads
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // relativeLayout2 opens PictureSelectorActivity. No picker runs in the test, so after
        // checking its start and the crop flag in the shared PictureSelectionConfig, the test
        // feeds the result in by hand.
        f.binding.relativeLayout2.performClick();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PictureSelectionConfig.getInstance().enableCrop);
        // A real 64 by 48 PNG is written so the upload that follows has actual bytes to send.
        File picked = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCutPath(picked.getPath());
        // The tab's own picker callback is called with one item carrying only a cut path, which is
        // what the crop step would hand back.
        new PictureResultCallback(f).onResult(Collections.singletonList(media));
        // The wait ends once the tab's imagePath holds something other than the local file's path,
        // that is, after the upload has answered.
        StandIn.await(() -> !f.imagePath.equals(picked.getPath()));
        f.binding.promptInput.setText("雪山下的小木屋");
        f.binding.textView11.performClick();

        // This peeks rather than takes, so progressToResult can still consume the same intent.
        StandIn.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The "imageUrl" extra is the uploaded reference's address. Fetching it checks that the
        // SERVER stored the bytes.
        String uploaded = shadowOf(main).peekNextStartedActivity().getStringExtra("imageUrl");
        assertTrue(new URL(uploaded).openStream().readAllBytes().length > 0);
        FileInfo.TemplateListBean bean = progressToResult(main);
        assertEquals("雪山下的小木屋", bean.getUserPrompt());
    }

    @Test
    public void submitChecksComeInTheCodesOrder() {
        // No one has signed in yet in this test, so submit opens LoginActivity before any other
        // check runs.
        MainActivity loggedOut = tab(main(), 1);
        loggedOut.realPersonFragment.binding.imageView5.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        // Once signed in without membership, the same click opens VipActivity instead.
        Accounts.login("13700000003");
        assertFalse(AccountSp.isVipAvailable());
        MainActivity noUses = tab(main(), 1);
        noUses.realPersonFragment.binding.imageView5.performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(noUses).getNextStartedActivity().getComponent().getClassName());

        // The server-side grant only reaches the app through a fresh main() that reads the user
        // again.
        SERVER.grantVip("13700000003", 30, 1);
        MainActivity main = main();
        StandIn.await(AccountSp::isVipAvailable);
        RealPersonFragment f = tab(main, 1).realPersonFragment;
        // submitted before the tab's styles have arrived: no style is chosen yet
        f.binding.editText.setText("一只猫");
        f.binding.imageView5.performClick();
        assertEquals("请自由选择一个风格", ShadowToast.getTextOfLatestToast());
        // After the styles arrive the style check passes, so the empty text then meets the text
        // check. Together the two toasts show the style is checked before the text.
        StandIn.await(() -> !f.styles.isEmpty());
        f.binding.editText.setText("");
        f.binding.imageView5.performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        // Neither refused submit started anything from this activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** An answer without sizes leaves both tabs their sizes and labels. */
    @Test
    public void anEmptySizeListKeepsTheTabsSizes() {
        Accounts.login("13700000004");
        // Both tabs are opened so that both fragments exist and load their sizes.
        MainActivity main = tab(tab(main(), 1), 2);
        RealPersonFragment real = main.realPersonFragment;
        PictureGenerateFragment picture = main.pictureGenerateFragment;
        StandIn.await(() -> !real.sizeList.isEmpty() && !picture.sizeList.isEmpty());
        // The label is kept so it can be compared after the empty answer.
        String label = picture.binding.sizeText2x.getText().toString();
        // A code-0 answer whose sizeList is empty, parsed by Gson into the app's
        // ApiResponse<HomeInfo> type, is handed straight to each tab's callback.
        ApiResponse<HomeInfo> noSizes = new Gson().fromJson("{\"code\":0,\"data\":{\"sizeList\":[]}}",
                new TypeToken<ApiResponse<HomeInfo>>() {}.getType());
        new HomeInfoCallback(picture).onSuccess(noSizes);
        new SizeListCallback(real).handleResponse(noSizes);
        // Only the picture tab's label is compared. The real-person tab's part passes if
        // handleResponse returns normally.
        assertEquals(label, picture.binding.sizeText2x.getText().toString());
    }

    /** A reference picture's upload that ends after the user has left its tab is dropped. */
    @Test
    public void anUploadEndingAfterTheTabIsLeftIsDropped() {
        // Fragments made with new and never attached, as after their tab was left. The test passes
        // when a failed upload and a successful one are both handled without throwing.
        new CosUploadListener(new UploadInfoCallback(new PictureGenerateFragment())).onFailure();
        new UploadCallback2(new UploadInfoHandler(new RealPersonFragment())).onSuccess("https://example.invalid/a.png");
    }
}
