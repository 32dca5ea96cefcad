package com.company.chaozhiyang;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apiserver.ApiServer;

import java.util.function.BooleanSupplier;

/** Test helper: the API server replacement on the port the app's base URL names, and waiting for its replies. */
public final class Server {
    private Server() {
    }

    public static ApiServer start() throws Exception {
        return ApiServer.start(ApiServer.PORT);
    }

    /** Runs the main looper until the condition holds; the requests themselves run on other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server's reply");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
