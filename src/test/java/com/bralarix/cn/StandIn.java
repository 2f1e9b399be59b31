package com.bralarix.cn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.bralarix.cn.service.GetPictureService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import standin.AppServer;

/** Tests' access to the server stand-in: started once per test JVM on a free port, the app's client pointed at it. */
public final class StandIn {
    public static final AppServer SERVER = start();
    private static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });

    private static AppServer start() {
        try {
            File dir = Files.createTempDirectory("standin").toFile();
            AppServer server = AppServer.start(0, dir);
            System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/");
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The service as Android binds it: its LocalBinder handed to every bindService of the app. */
    public static GetPictureService.LocalBinder bindPictureService() {
        Application app = RuntimeEnvironment.getApplication();
        GetPictureService service = Robolectric.buildService(GetPictureService.class).create().get();
        GetPictureService.LocalBinder binder = (GetPictureService.LocalBinder) service.onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GetPictureService.class), binder);
        return binder;
    }

    /** Database work off the main thread, which Room refuses; one worker for all tests. */
    public static <T> T io(Callable<T> work) throws Exception {
        return IO.submit(work).get();
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads), at most 15 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
