package org.belbeno.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.belbeno.stubs.DataServer;

/** Test helper: the data server's stand-in, and the main looper run until a condition holds. */
public final class StandIn {
    public static DataServer sServer;

    /** Starts the stand-in once and points the app at it; call it before the app is created. */
    public static DataServer start() throws IOException {
        if (sServer == null) {
            sServer = new DataServer(new File(System.getProperty("belbeno.stubs"), "data"), 0);
        }
        System.setProperty("belbeno.data.url", sServer.url());
        return sServer;
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }
}
