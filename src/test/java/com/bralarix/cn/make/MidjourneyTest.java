package com.bralarix.cn.make;

import static com.bralarix.cn.StandIn.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bralarix.cn.StandIn;
import com.bralarix.cn.account.Accounts;
import com.bralarix.cn.data.dao.CoreDatabase;
import com.bralarix.cn.data.dao.project.Project;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.entity.MidJourneyBean;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.service.GetPictureService;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.MidJourneySelectActivity;
import com.bralarix.cn.ui.head.HeadFragment;
import com.bralarix.cn.ui.home.view.MidJourneyFragment;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.home.view.MakeProgressActivity;

import android.Manifest;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.home.make.ImagePickCallback;
import app.picture.PictureResultCallback;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import common.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Midjourney and avatar tasks through GetPictureService, the four-up choice and its upscale, and resuming after a restart. */
@RunWith(RobolectricTestRunner.class)
public class MidjourneyTest {

    /** The stand-in is up before the app's first request. */
    static final Object STAND_IN = SERVER;

    /** The stand-in paints in seconds and the service polls every 3 to 6 s. */
    static void awaitLong(BooleanSupplier condition) {
        // Calls StandIn.await up to four times (i from 0 to 3) and rethrows only the fourth
        // failure, so the limit is four times a single await's. A success on any try returns at
        // once.
        for (int i = 0; ; i++) {
            try {
                StandIn.await(condition);
                return;
            } catch (AssertionError e) {
                if (i == 3) {
                    throw e;
                }
            }
        }
    }

    /** The next screen of this type the app starts (coming to the front, it may also reopen its splash screen). */
    static Intent started(Class<?> type) {
        Application app = RuntimeEnvironment.getApplication();
        // Inside the wait, intents for other screens at the head of the queue, such as a reopened
        // splash screen, are popped and dropped. The wait ends when the head matches the type, and
        // the last getNextStartedActivity pops that match. Dropped intents are gone for later
        // calls, so screens must be asked for in the order the app starts them.
        awaitLong(() -> {
            Intent next;
            while ((next = shadowOf(app).peekNextStartedActivity()) != null
                    && !type.getName().equals(next.getComponent().getClassName())) {
                shadowOf(app).getNextStartedActivity();
            }
            return next != null;
        });
        return shadowOf(app).getNextStartedActivity();
    }

    static List<Object> events(String name) {
        List<Object> got = new ArrayList<>();
        // The observer is registered before clear because the bus replays its last value to a new
        // observer. After the clear, the list holds only events posted after this call. The
        // observer is never removed here, so the list keeps gathering for the rest of the test.
        EventBus.Holder.INSTANCE.with(name).observeForever(got::add);
        got.clear(); // the bus keeps the last value of an earlier test
        return got;
    }

    /** The project row Room holds for the task (Room refuses queries on the main thread). */
    static Project stored(String taskId) {
        try {
            // StandIn.io runs the query off the main thread and returns its result. Its checked
            // exceptions are wrapped so stored can be called inside await lambdas. The tests wait
            // on a null result until Room has a row for the id.
            return StandIn.io(() -> CoreDatabase.getInstance(RuntimeEnvironment.getApplication())
                    .projectDao().queryProjectById(taskId));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A task started on the stand-in with the user's token, as the app started it before it stopped; its id. */
    static String start(String path, String type, String body) throws Exception {
        // Because setDoOutput is set and a body is written, HttpURLConnection sends a POST. The
        // token from UserDataSp is the signed-in user's, so the task belongs to the user the app
        // later resumes or lists.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        c.setRequestProperty("token", UserDataSp.getToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The regex takes the digits of a string-valued "data" or "recordId" field anywhere in the
        // reply. For {"code":0,"data":"57"} it returns "57". If nothing matches, replaceAll
        // returns the reply unchanged.
        return reply.replaceAll("(?s).*\"(data|recordId)\":\"(\\d+)\".*", "$2");
    }

    @Test
    public void fourUpIsChosenUpscaledAndShown() throws Exception {
        String phone = "13800000061";
        Accounts.login(phone);
        SERVER.grantVip(phone, 30, 2);
        // The binder returned here lets the test start the project directly rather than through a
        // screen.
        GetPictureService.LocalBinder binder = StandIn.bindPictureService();
        List<Object> done = events("EVENT_MIDJOURNEY_SUCCESS");

        binder.createProject("a lighthouse", "", "realistic;", "写实;", "", "1", "");
        // Each wait covers one thing the service produces, in order: the saved task id, the Room
        // row with the prompt, the four-up event with four thumbnails, and completed reaching 2,
        // the settled value ProjectRepoTest shows for a success.
        awaitLong(() -> !UserDataSp.getMJTaskId().isEmpty());
        String taskId = UserDataSp.getMJTaskId();
        awaitLong(() -> stored(taskId) != null);
        assertEquals("a lighthouse", stored(taskId).prompt);
        awaitLong(() -> !done.isEmpty());
        MidJourneyBean fourUp = (MidJourneyBean) done.get(0);
        assertEquals(taskId, fourUp.mjId);
        assertEquals(4, fourUp.thumbnailInfos.size());
        awaitLong(() -> stored(taskId).completed == 2);

        MidJourneySelectActivity select = Robolectric.buildActivity(MidJourneySelectActivity.class,
                new Intent().putExtra("data", fourUp).putExtra("isHdImg", false)).setup().get();
        // Cleared so the list only gathers events from the upscale onward.
        done.clear();
        // Picking the third quarter starts MakeProgressActivity flagged with isMj. Building it
        // runs the upscale, which ends by starting ShareResultActivity.
        select.binding.thirdOptionLayout.performClick();
        Intent progress = started(MakeProgressActivity.class);
        assertTrue(progress.getBooleanExtra("isMj", false));
        Robolectric.buildActivity(MakeProgressActivity.class, progress).setup();

        Intent result = started(ShareResultActivity.class);
        FileInfo.TemplateListBean hd = (FileInfo.TemplateListBean) result.getSerializableExtra("info");
        // The upscaled record is marked HD and carries the four-up's task id as a number, which
        // links it back to the chosen four-up.
        assertEquals(1, hd.getIsHd());
        assertEquals(Integer.parseInt(taskId), hd.getMjId());
        assertNotNull(hd.getResultUrls());
        Robolectric.buildActivity(ShareResultActivity.class, result).setup();
    }

    @Test
    public void savedTasksFinishAfterARestart() throws Exception {
        Accounts.login("13800000062");
        SERVER.grantVip("13800000062", 30, 2);
        // Tasks the app had started and saved before it stopped.
        String mj = start("aiPainting/generateThumbnailV1", "application/x-www-form-urlencoded", "prompt=a+harbour&modelType=6&sizeId=1");
        String sd = start("apps/aiPainting/paintingTask/sd/submit", "application/json", "{\"userPrompt\":\"a harbour\",\"modelType\":3}");
        // Observers are attached before the service is bound, so no event from the resumed tasks
        // is missed.
        List<Object> fourUps = events("EVENT_MIDJOURNEY_SUCCESS");
        List<Object> pictures = events("EVENT_CREATE_IMAGE_SUCCESS");
        GetPictureService.LocalBinder binder = StandIn.bindPictureService();

        // One at a time: screens still observing from earlier tests clear the other saved id when
        // a four-up arrives, as the app's screens do.
        UserDataSp.setTaskId(sd);
        // Only the sd id is saved at this point, so resumeTasks must post that task on
        // EVENT_CREATE_IMAGE_SUCCESS with its result URLs.
        binder.resumeTasks();
        awaitLong(() -> !pictures.isEmpty());
        assertEquals(sd, ((FileInfo.TemplateListBean) pictures.get(0)).getTaskId());
        assertNotNull(((FileInfo.TemplateListBean) pictures.get(0)).getResultUrls());

        // The sd id is cleared before the Midjourney id is saved, so the second resume finds only
        // the Midjourney id.
        UserDataSp.setTaskId("");
        UserDataSp.setMJTaskId(mj);
        binder.resumeTasks();
        awaitLong(() -> !fourUps.isEmpty());
        assertEquals(mj, ((MidJourneyBean) fourUps.get(0)).mjId);
    }

    /**
     * Signs in, grants VIP for the given number of days, then binds the picture service, so the
     * service starts with the user already a member.
     */
    static void member(String phone, int days) {
        Accounts.login(phone);
        SERVER.grantVip(phone, days, 1);
        StandIn.bindPictureService();
    }

    /** The screen hosted as a screen of the app would host it; its views laid out. */
    static <T extends Fragment> T host(T fragment) {
        // commitNow attaches the fragment synchronously, so its views and binding exist when host
        // returns. The storage permissions are granted so the screens' permission checks pass when
        // a photo is picked.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return fragment;
    }

    /**
     * Lays the list out at 1080 by 1920 and returns a child by index. The index equals the adapter
     * position only while the list is unscrolled and the row fits in that area.
     */
    static android.view.View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    /** A photo as the picker hands it back. */
    static List<LocalMedia> picked() throws Exception {
        // Writes a 64 by 48 PNG to a temp file and sets it as the compressed path of one
        // LocalMedia, the single photo the callbacks receive.
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        return Collections.singletonList(media);
    }

    @Test
    public void midjourneyScreenShowsStylesAndTagsAndStartsATaskWithTheReference() throws Exception {
        member("13800000063", 3650); // a permanent member
        List<Object> done = events("EVENT_MIDJOURNEY_SUCCESS");
        MidJourneyFragment f = host(new MidJourneyFragment());
        // Request code 1 is the same return from a purchase that MakeTest uses. The await then
        // needs the super VIP flag, two styles and six shown tags.
        f.onActivityResult(1, 0, null);
        StandIn.await(() -> AccountSp.isSuperVipAvailable() && f.styleItems.size() == 2 && f.shownTags.size() == 6);
        // The tag at index 5 is the fixed "more" entry, not a real tag.
        assertEquals("更多>", f.shownTags.get(5).name);

        // The reference area opens the photo picker. Its result is then handed over directly
        // through ImagePickCallback, without running the picker screen.
        f.binding.relativeLayout3.performClick();
        assertEquals(PictureSelectorActivity.class.getName(), started(PictureSelectorActivity.class).getComponent().getClassName());
        new ImagePickCallback(f).onResult(picked());
        // Row 1 of each list is tapped, and the stored project later shows these picks as its
        // codes and style name, each ending in a semicolon.
        row(f.binding.recyclerView3, 1).findViewById(com.bralarix.cn.R.id.relativeLayout).performClick();
        row(f.binding.recyclerView, 1).findViewById(com.bralarix.cn.R.id.item_container).performClick();
        f.binding.editInput.setText("a lighthouse");
        f.binding.imageView3.performClick();

        awaitLong(() -> !done.isEmpty());
        MidJourneyBean fourUp = (MidJourneyBean) done.get(0);
        assertEquals("a lighthouse", fourUp.prompt);
        // The four-up's mjId is the task id, so the Room row found by it holds the picks.
        Project project = stored(fourUp.mjId);
        assertEquals("602;", project.codes);
        assertEquals("3D;", project.styleName);
    }

    @Test
    public void avatarScreenTakesItsStyleRatioAndPhotoToTheFourUp() throws Exception {
        member("13800000064", 30);
        HeadFragment f = host(new HeadFragment());
        // Five styles load with four selected items, and the first style starts selected.
        StandIn.await(() -> f.styleItems.size() == 5 && f.selectedItems.size() == 4);
        assertTrue(f.styleItems.get(0).isSelect);

        // Row 2's style is picked. The four-up's styleName is later checked against that row's
        // name plus a semicolon.
        row(f.binding.recyclerView1, 2).findViewById(com.bralarix.cn.R.id.layout).performClick();
        // This tap chooses the ratio whose size is checked at the end.
        f.binding.linearLayout2.performClick();
        f.binding.editText1.setText("a portrait");
        // The photo slot opens the picker. Once PictureResultCallback hands back the photo, the
        // screen starts MidJourneySelectActivity with the four-up in "data", with no further tap.
        f.binding.imageView1.performClick();
        assertEquals(PictureSelectorActivity.class.getName(), started(PictureSelectorActivity.class).getComponent().getClassName());
        new PictureResultCallback(f).onResult(picked());

        Intent select = started(MidJourneySelectActivity.class);
        MidJourneyBean fourUp = (MidJourneyBean) select.getSerializableExtra("data");
        assertEquals("a portrait", fourUp.prompt);
        assertEquals(f.styleItems.get(2).name + ";", fourUp.styleName);
        // the 3:4 rule's size: 768x1024, drawn as four quarters
        assertEquals(1024, ImageIO.read(new URL(fourUp.msgUrl)).getHeight());
    }
}
