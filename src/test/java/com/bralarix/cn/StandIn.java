package com.bralarix.cn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.AppServer;

/** Tests' access to the server stand-in: started once per test JVM on a free port, the app's client pointed at it. */
public final class StandIn {
    public static final AppServer SERVER = start();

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
