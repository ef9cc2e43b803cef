/*
 * A JUnit rule that starts a BackendServer serving stubs/data before each test and publishes its
 * url as the app.server system property. It clears the property and stops the server afterwards.
 */
package com.galrevo.tatalino;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Paths;

import org.junit.rules.ExternalResource;

import backend.BackendServer;
import r6.c0_2;

/** Runs the backend stand-in for a test and points app.server at it. */
public final class RunningBackend extends ExternalResource {
    private BackendServer server;

    @Override
    protected void before() throws Exception {
        server = new BackendServer(Paths.get("stubs/data"), 0);
        System.setProperty("app.server", server.url());
    }

    @Override
    protected void after() {
        System.clearProperty("app.server");
        server.stop();
    }

    /** Waits, five seconds at most, until no request is under way, then runs what they posted. */
    public static void settle() throws InterruptedException {
        // 250 rounds of 20 ms give the five-second cap. The loop exits early once no call is
        // running, and it still idles the main looper when time runs out.
        for (int i = 0; i < 250 && c0_2.client.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
