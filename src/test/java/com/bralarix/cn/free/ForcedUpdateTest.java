/*
 * Follows the forced update from stored flags to the installer. With forceUpdate set and an APK
 * URL on the StandIn SERVER stored in UserDataSp, MainActivity shows a popup whose button starts
 * UpdateService. The test picks that service's intent out of those started, builds the service
 * from it and calls onStartCommand by hand. The service downloads into the app's external files
 * folder and starts an ACTION_VIEW intent for the package type on a URI that ends in the file's
 * name. Storage is mounted and permissions are granted first, and FileProvider's cache is emptied
 * so the URI uses this run's folders.
 */
package com.bralarix.cn.free;

import static com.bralarix.cn.StandIn.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import com.bralarix.cn.R;
import com.bralarix.cn.StandIn;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.service.UpdateService;
import com.bralarix.cn.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/** The forced update: its dialog's button downloads the stand-in's package to <app name>.apk and opens the installer on it. */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {

    @Test
    public void forcedUpdateDownloadsThePackageAndOpensTheInstaller() throws Exception {
        // FileProvider keeps each authority's roots in a static cache; an earlier test's app had other folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection has to open it before it can be read and cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        // External storage is reported as mounted so getExternalFilesDir gives a folder to
        // download into.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserDataSp.setForceUpdate(true);
        UserDataSp.setApkUrl("http://127.0.0.1:" + SERVER.port() + "/apk/update.apk");
        StandIn.bindPictureService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The popup is taken right after setup, before idling, while it is the latest one shown.
        PopupWindow update = shadowOf(app).getLatestPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        // the splash screen a non-member's first screen brings up is not the update's doing
        shadowOf(app).clearNextStartedActivities();

        update.getContentView().findViewById(2131231386).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent download = shadowOf(main).getNextStartedService();
        // Other services may start along with MainActivity. Their intents are skipped until
        // UpdateService's one comes up.
        while (download != null && !UpdateService.class.getName().equals(download.getComponent().getClassName())) {
            download = shadowOf(main).getNextStartedService();
        }
        assertEquals(UserDataSp.getApkUrl(), download.getStringExtra("FileSrc"));
        // Only create is run. onStartCommand is then called directly so its return value can be
        // checked.
        UpdateService service = Robolectric.buildService(UpdateService.class, download).create().get();
        // not restarted after a kill, which would bring a null intent
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(download, 0, 1));
        // The download runs off the main thread. The installer's start is the sign that it has
        // finished.
        StandIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);

        File apk = new File(app.getExternalFilesDir(null), app.getString(R.string.app_name) + ".apk");
        // The file's full size must be on disk when the installer is opened.
        assertEquals(200000, apk.length());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertNotNull(install.getData());
        assertEquals(apk.getName(), install.getData().getLastPathSegment());
    }
}
