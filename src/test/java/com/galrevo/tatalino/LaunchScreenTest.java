/*
 * Robolectric tests of app start and the launch screen, run against the test backend so requests
 * get real answers. They check that the Application is A_PreferenceManager with working prefs and
 * a fav table. They check that launching MainActivity fetches and stores the ads config. They also
 * check the delayed start button and its network check.
 */
package com.galrevo.tatalino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.galrevo.tatalino.Utils.A_PreferenceManager;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchScreenTest {
    @Rule
    public RunningBackend backend = new RunningBackend();

    @Test
    public void appStartMakesPrefsAndFavTable() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof A_PreferenceManager);
        // openOrCreateDatabase would also create an empty database, so the sqlite_master query is
        // what proves the fav table exists.
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("my.db", Context.MODE_PRIVATE, null);
        try (Cursor cursor = db.rawQuery("select name from sqlite_master where type = 'table' and name = ?", new String[]{"fav"})) {
            assertEquals(1, cursor.getCount());
        }
        // A round trip shows that editor and prefs work on the same preferences.
        A_PreferenceManager.editor.putString("probe", "x").commit();
        assertEquals("x", A_PreferenceManager.prefs.getString("probe", ""));
    }

    @Test
    public void launchSavesTheAdsConfig() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // settle waits for the config request and runs its callback on the main looper before the
        // prefs are read.
        RunningBackend.settle();
        // loopcount arrives as a JSON number, so AdsCallback stored it with putInt and getInt
        // reads it back.
        assertEquals(2, A_PreferenceManager.prefs.getInt("loopcount", 0));
        assertEquals("lovin-rewarded-1", A_PreferenceManager.prefs.getString("LovinR", ""));
        assertEquals("/1234/tatalino/appopen", A_PreferenceManager.prefs.getString("AppOpen", ""));
    }

    @Test
    public void startButtonAppearsAfterDelayAndChecksTheNetwork() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The button starts INVISIBLE, and 3800 ms of paused-looper time is enough for it to
        // appear.
        assertEquals(View.INVISIBLE, activity.startButton.getVisibility());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(3800));
        assertEquals(View.VISIBLE, activity.startButton.getVisibility());

        activity.startButton.performClick();
        assertEquals(StartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        // With no active network, the app treats the click as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        // Two offline clicks still leave exactly one message on screen and start no activity.
        activity.startButton.performClick();
        activity.startButton.performClick();
        shadowOf(activity.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ArrayList<View> messages = new ArrayList<>();
        content.findViewsWithText(messages, "Turn ON Your Internet", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, messages.size());
        assertTrue(messages.get(0).isShown());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After 2800 ms more of looper time, the message has been removed.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(2800));
        messages.clear();
        content.findViewsWithText(messages, "Turn ON Your Internet", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(messages.isEmpty());

    }
}
