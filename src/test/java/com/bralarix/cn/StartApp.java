/*
 * Runs the app end to end under Robolectric. main wraps the single test between starting and
 * stopping a local server and exits with the result. The test follows activity starts for a fixed
 * span of looper time, then draws the last activity and any showing dialogs into one PNG and
 * prints their visible text.
 */
package com.bralarix.cn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a user would, with Robolectric as its host: MainApplication, then the
 * manifest's LAUNCHER activity, then whatever the app starts by itself on its main looper. Saves
 * the screen it reached to target/screen.png and prints the texts that screen shows. The server
 * stand-in (stubs/server) runs beside it on this machine, port 18080.
 * Run: mvn -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        // Started before the run and stopped only after runClasses returns, so every request the
        // app makes during the test can reach it.
        standin.AppServer server = standin.AppServer.start(18080, new File("target/standin"));
        Result result = JUnitCore.runClasses(StartApp.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Twenty rounds of 500 ms each advance up to 10 s of main-looper time. Each round launches
        // at most one newly started activity, because getNextStartedActivity removes one intent
        // per call.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            // Intents without an explicit component are skipped. Only the most recently launched
            // activity is kept for the screenshot.
            if (next != null && next.getComponent() != null) {
                activity = launch(next);
            }
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        System.out.println("Screen: " + activity.getClass().getName());
        print(decor);
        // Dialogs dismissed earlier stay in the shown list, hence the isShowing check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) {
                continue;
            }
            View view = dialog.getWindow().getDecorView();
            canvas.save();
            // Centers each dialog over the activity; for example, a 900 px dialog on a 1080 px
            // wide screen shifts right by 90 px.
            canvas.translate((decor.getWidth() - view.getWidth()) / 2f, (decor.getHeight() - view.getHeight()) / 2f);
            // A translucent black fill dims what was drawn so far before the dialog is painted.
            // save and restore undo the translation before the next dialog.
            canvas.drawColor(0x66000000);
            view.draw(canvas);
            canvas.restore();
            System.out.println("Dialog: " + dialog.getClass().getName());
            print(view);
        }
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the component is not an Activity; setup takes
        // the activity through create to resume and makes it visible.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // A view that is not VISIBLE skips its whole subtree, so text inside it is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
