package com.bralarix.cn.free;

import static com.bralarix.cn.StandIn.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.bralarix.cn.StandIn;
import com.bralarix.cn.service.UpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** The forced update downloads the stand-in's package to <AppName>.apk and opens the installer on it. */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {

    @Test
    public void updateDownloadsThePackageAndOpensTheInstaller() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, UpdateService.class)
                .putExtra("FileSrc", "http://127.0.0.1:" + SERVER.port() + "/apk/update.apk")
                .putExtra("AppName", "update");
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);

        File apk = new File(app.getExternalFilesDir(null), "update.apk");
        StandIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(200000, apk.length());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertNotNull(install.getData());
        assertEquals("update.apk", install.getData().getLastPathSegment());
    }
}
