/*
 * Covers the gallery and result screens against data placed on the StandIn SERVER through Seed,
 * used here for tokens, records, publishing, logins and raw downloads. find() looks for a fragment
 * among an activity's fragments and their direct children. open() starts ShareResultActivity on a
 * record with a given type. The tests check that the gallery's tabs match the AppTab list
 * SplashActivity stores, and that a tab loads examples ten at a time. They also check that the
 * result screen previews, saves its first picture byte for byte and shares it through the
 * FileProvider. Make-same asks for a login and then hands the prompt to MainActivity, and the
 * publish button is hidden at VIP level 9 and shown at 10.
 */
package com.bralarix.cn.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bralarix.cn.StandIn;
import com.bralarix.cn.data.entity.AppTab;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.SplashActivity;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.gallery.view.GalleryFragment;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.gallery.view.TabFragment;
import com.google.gson.Gson;
import com.previewlibrary.GPreviewActivity;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import storage.SpHelper;
import utils.FileShareUtils;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Only one level of nesting is searched, in the manager's order, with each fragment tried
     * before its children. A fragment held deeper, or no match at all, ends in an AssertionError
     * naming the type.
     */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The record goes in the "info" extra, the same key the progress screens use. The type changes
     * what the screen offers: the publish test uses 1, the others 0.
     */
    static ShareResultActivity open(FileInfo.TemplateListBean record, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareResultActivity.class);
        intent.putExtra("info", record);
        intent.putExtra("type", type);
        return Robolectric.buildActivity(ShareResultActivity.class, intent).setup().get();
    }

    @Test
    public void galleryTabShowsTheStoredTabsAndPagesOfExamples() throws Exception {
        // Twelve free uses for twelve records, so there is more than one page of ten to load.
        String token = Seed.token("13970000001");
        StandIn.SERVER.grantFreeUses("13970000001", 12);
        for (int i = 0; i < 12; i++) {
            // Each record is published so it can appear in a gallery tab's list.
            Seed.publish(token, Seed.record(token, "example " + i).recordId);
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        // SplashActivity saves the tab list under "appTab" asynchronously. The key's presence
        // marks the save as done.
        StandIn.await(() -> SpHelper.preferences.contains("appTab"));
        List<AppTab> stored = new Gson().fromJson(AccountSp.getAppTabs(), new TypeToken<List<AppTab>>() {}.getType());

        StandIn.bindPictureService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GalleryFragment gallery = find(main, GalleryFragment.class);
        // There is one tab view per stored tab, each titled with the stored name at the same
        // index.
        assertEquals(stored.size(), gallery.binding.tabLayout.getChildCount());
        for (int i = 0; i < stored.size(); i++) {
            TextView title = gallery.binding.tabLayout.getChildAt(i).findViewById(com.bralarix.cn.R.id.tv_title);
            assertEquals(stored.get(i).getTabName(), title.getText().toString());
        }
        assertEquals(stored.size(), gallery.binding.viewPager.getAdapter().getItemCount());

        // The first TabFragment found belongs to the first stored tab, as its tabId shows.
        TabFragment first = find(main, TabFragment.class);
        assertEquals(stored.get(0).getTabId(), first.tabId);
        StandIn.await(() -> first.images.size() == 10);
        assertEquals(10, first.binding.recyclerView.getAdapter().getItemCount());
        List<Object> page1 = new ArrayList<>(first.images);
        // After loading more, the first ten must be unchanged. This shows the next page is
        // appended rather than replacing the first.
        first.binding.refreshLayout.autoLoadMore();
        StandIn.await(() -> first.images.size() > 10);
        assertEquals(page1, first.images.subList(0, 10));
    }

    @Test
    public void resultScreenPreviewsSavesAndSharesThePicture() throws Exception {
        String token = Seed.token("13970000002");
        StandIn.SERVER.grantFreeUses("13970000002", 1);
        FileInfo.TemplateListBean record = Seed.record(token, "a lake");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // one external storage for the whole run, as on a phone (the app keeps its pictures' folder from its first use)
        ShadowEnvironment.setExternalStorageDirectory(new File(FileShareUtils.DIR).getParentFile().toPath());
        ShareResultActivity result = open(record, 0);
        // The back_image view opens the full-size preview screen.
        result.findViewById(com.bralarix.cn.R.id.back_image).performClick();
        assertEquals(GPreviewActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        result.binding.seventhLayout.performClick();
        // The save finishes asynchronously. The toast showing that string resource marks it done,
        // after which the file is named from the screen's timeStamp plus "_0.jpg".
        StandIn.await(() -> result.getString(2131820981).equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(FileShareUtils.DIR, result.timeStamp + "_0.jpg");
        // The saved file must equal, byte for byte, what the SERVER serves at the record's first
        // result URL.
        assertArrayEquals(Seed.get(record.getResultUrls().get(0)), Files.readAllBytes(saved.toPath()));

        result.binding.secondLayout.performClick();
        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT, as a chooser does,
        // and its stream is a content URI under the app's FileProvider authority.
        Intent send = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.bralarix.cn.fileprovider", uri.getAuthority());
    }

    @Test
    public void makeSameAsksForLoginThenHandsThePromptToTheRealPersonTab() throws Exception {
        String token = Seed.token("13970000003");
        StandIn.SERVER.grantFreeUses("13970000003", 1);
        FileInfo.TemplateListBean record = Seed.record(token, "a red fox");
        ShareResultActivity result = open(record, 0);

        // With no login, make-same only opens LoginActivity.
        result.binding.sixthLayout.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        // After Seed.login, the same click opens MainActivity on tab 1 with the record's prompt
        // and finishes the result screen.
        Seed.login("13970000003");
        result.binding.sixthLayout.performClick();
        Intent main = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("Tab", 0));
        assertEquals("a red fox", main.getStringExtra("Prompt"));
        assertTrue(result.isFinishing());
    }

    @Test
    public void publishIsRefusedBelowVipLevelTen() throws Exception {
        Seed.token("13970000004");
        // The third argument is the VIP level this test is about. Level 9 must leave fifthLayout
        // hidden.
        StandIn.SERVER.grantVip("13970000004", 30, 9);
        String token = Seed.login("13970000004");
        FileInfo.TemplateListBean record = Seed.record(token, "a tower");
        assertEquals(View.GONE, open(record, 1).binding.fifthLayout.getVisibility());

        // The raised level reaches the app only after a new login, and the screen is reopened to
        // read it.
        StandIn.SERVER.grantVip("13970000004", 30, 10);
        Seed.login("13970000004");
        ShareResultActivity result = open(record, 1);
        assertEquals(View.VISIBLE, result.binding.fifthLayout.getVisibility());
        result.binding.fifthLayout.performClick();
        // The wait ends when shareText reads share_over. The record is then marked with community
        // status 2.
        StandIn.await(() -> result.getString(com.bralarix.cn.R.string.share_over).contentEquals(result.binding.shareText.getText()));
        assertEquals(2, result.templateBean.getIsCommunity());
    }
}
