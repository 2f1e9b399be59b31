package com.bralarix.cn.mine;

import static com.bralarix.cn.StandIn.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bralarix.MainApplication;
import com.bralarix.cn.StandIn;
import com.bralarix.cn.account.Accounts;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.ui.adapter.HistoryAdapter;
import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.files.FilesFragment;
import com.bralarix.cn.ui.mine.view.AboutActivity;
import com.bralarix.cn.ui.mine.view.AgreementActivity;
import com.bralarix.cn.ui.mine.view.AutoVipPolicyActivity;
import com.bralarix.cn.ui.mine.view.GuideActivity;
import com.bralarix.cn.ui.mine.view.FeedbackActivity;
import com.bralarix.cn.ui.mine.view.MemberActivity;
import com.bralarix.cn.ui.mine.view.MineFragment;
import com.bralarix.cn.ui.mine.view.PrivateActivity;
import com.bralarix.cn.ui.mine.view.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.bralarix.cn.widget.dialog.CodeDialog;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Reading SERVER before each test initialises StandIn before the app makes its first request.
     */
    @Before
    public void pointTheAppAtTheStandIn() {
        assertNotNull(SERVER);
    }

    /**
     * Binds the picture service, opens MainActivity and taps the mine tab. The wait is for the
     * fragment's binding, which exists only once the tab's view is made.
     */
    private static MineFragment mineTab() {
        StandIn.bindPictureService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabs.rbMine.performClick();
        StandIn.await(() -> main.mineFragment.binding != null);
        return main.mineFragment;
    }

    /** A record made on the stand-in as the app's create screens would, with the user's token. */
    private static void submit(String prompt) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url")
                + "apps/aiPainting/paintingTask/sd/submit").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", UserDataSp.getToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"userPrompt\":\"" + prompt + "\",\"modelType\":3}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> storedFeedback() throws Exception {
        Field state = SERVER.getClass().getDeclaredField("state");
        state.setAccessible(true);
        Object s = state.get(SERVER);
        Field feedback = s.getClass().getDeclaredField("feedback");
        feedback.setAccessible(true);
        return (List<Object>) feedback.get(s);
    }

    @Test
    public void mineTabShowsTheUserAndMyWorksPagesOn() throws Exception {
        String phone = "13800000011";
        Accounts.login(phone);
        // Twelve free uses cover twelve submits, two more than a page. The list first shows 10,
        // newest first with "record 11" at the top, and loading more brings it to 12.
        SERVER.grantFreeUses(phone, 12);
        for (int i = 0; i < 12; i++) {
            submit("record " + i);
        }
        MineFragment mine = mineTab();
        // The name line shows a fixed prefix followed by the phone's last four digits, 0011 here.
        StandIn.await(() -> mine.binding.textView3.getText().toString().equals("用户0011"));
        assertEquals("ID:" + UserDataSp.getUserId(), mine.binding.textView.getText().toString());

        FilesFragment works = mine.filesFragment;
        works.loadHistory(false);
        StandIn.await(() -> works.dataList.size() == 10);
        assertEquals("record 11", works.dataList.get(0).getUserPrompt());
        works.binding.smartRefreshLayout1.autoLoadMore();
        StandIn.await(() -> works.dataList.size() == 12);
    }

    @Test
    public void feedbackReachesTheStandInAndAnEmptyOneDoesNot() throws Exception {
        Accounts.login("13800000012");
        int before = storedFeedback().size();
        FeedbackActivity f = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        f.binding.contactInput.setText("13800000012");
        // With a contact but no content, the submit sends nothing, so the count is unchanged.
        f.binding.submitButton.performClick();
        assertEquals(before, storedFeedback().size());

        f.binding.contentInput.setText("画得很好");
        f.binding.submitButton.performClick();
        // With content, the screen finishes and the new entry at index before holds the text.
        StandIn.await(f::isFinishing);
        assertEquals(before + 1, storedFeedback().size());
        assertTrue(storedFeedback().get(before).toString().contains("画得很好"));
    }

    @Test
    public void eachSettingsRowOpensItsScreen() {
        Accounts.login("13800000013");
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each pair is a settings row and the screen it must open. Started intents are popped in
        // turn, and each screen is built with its intent to show that it opens. The raw Class cast
        // lets buildActivity take the row's type.
        Object[][] rows = {
            {s.binding.itemTwoLayout, AboutActivity.class},
            {s.binding.itemFiveLayout, FeedbackActivity.class},
            {s.binding.itemOneLayout, AgreementActivity.class},
            {s.binding.itemTenLayout, PrivateActivity.class},
            {s.binding.itemNineLayout, MemberActivity.class},
            {s.binding.itemThreeLayout, AutoVipPolicyActivity.class},
            {s.binding.itemSevenLayout, GuideActivity.class},
        };
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            Intent next = shadowOf(s).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            Robolectric.buildActivity((Class) row[1], next).setup();
        }
        // The sixth row opens a CodeDialog rather than a screen.
        s.binding.itemSixLayout.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CodeDialog);
    }

    @Test
    public void logoutDrawsAGuestAndTheNextLoginItsUser() {
        Accounts.login("13800000016");
        MineFragment mine = mineTab();
        StandIn.await(() -> mine.binding.textView3.getText().toString().equals("用户0016"));

        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        s.binding.versionText.performClick();
        // The view with this id in the dialog opened from the version row is tapped. Afterwards
        // the tab must show the guest label and hide the ID line.
        ShadowDialog.getLatestDialog().findViewById(2131231386).performClick();
        StandIn.await(() -> mine.binding.textView3.getText().toString().equals("未登录"));
        assertEquals(View.GONE, mine.binding.textView.getVisibility());
        MainApplication app = MainApplication.instance;
        // After logout, the login-out dialog held by MainApplication is either absent or not
        // showing.
        assertTrue(app.loginOutDialog == null || !app.loginOutDialog.isShowing());

        // A second login redraws the same fragment with the new user's name and shows the ID line
        // again.
        Accounts.login("13800000017");
        StandIn.await(() -> mine.binding.textView3.getText().toString().equals("用户0017"));
        assertEquals(View.VISIBLE, mine.binding.textView.getVisibility());
    }

    /**
     * Builds a record with only its status text and task result set.
     */
    private static FileInfo.TemplateListBean record(String status, String taskResult) {
        FileInfo.TemplateListBean bean = new FileInfo.TemplateListBean();
        bean.taskStatusStr = status;
        bean.setTaskResult(taskResult);
        return bean;
    }

    /** One row reused for a refused, a finished and a failed record shows each one's own cover, text and tap. */
    @Test
    public void aReusedWorksRowShowsOnlyItsOwnRecord() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The list holds a refused record (failed, with task result "violation"), a finished one
        // with no result, and a failed one with no result.
        HistoryAdapter adapter = new HistoryAdapter(host, new ArrayList<>(List.of(
                record("制作失败", "violation"), record("制作完成", null), record("制作失败", null))));
        // One holder is created and bound to positions 0, 1 and 2 in turn, so each check fails if
        // a bind leaves something from the one before.
        HistoryAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        host.setContentView(row.itemView);
        adapter.onBindViewHolder(row, 0);
        // The refused record shows its own status text instead of the general failure text.
        assertEquals("关键词违规", row.statusText.getText().toString());
        adapter.onBindViewHolder(row, 1);
        assertTrue(row.coverImage.isShown() && row.downloadButton.isShown());
        adapter.onBindViewHolder(row, 2);
        assertTrue(row.coverImage.isShown());
        assertEquals("绘画制作失败", row.statusText.getText().toString());
        // The plain failed record must leave the row with no click listener, whatever the earlier
        // binds set.
        assertFalse(row.itemView.hasOnClickListeners());
    }
}
