/*
 * Runs the app as a user would and prints the result. It asks the package manager for the launcher
 * intent and builds that activity. It then lets backend traffic and 3.8 s of looper time pass
 * before printing the Application class, the fav check, the backend url, the saved prefs and the
 * visible view tree. Nothing is asserted, so the run passes unless a step throws.
 */
package com.galrevo.tatalino;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrevo.tatalino.Utils.A_PreferenceManager;

import java.time.Duration;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (README: mvn -q test -Dtest=StartApp): opens the manifest's launcher activity in
 * Robolectric against the backend stand-in, as a user opening the app, and prints what the screen
 * shows once the start button has appeared. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public RunningBackend backend = new RunningBackend();

    @Test
    public void openTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the launcher from the manifest, so the run follows whichever activity is marked as
        // launcher; with none, the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        RunningBackend.settle();
        // 3800 ms matches the wait LaunchScreenTest uses for the start button.
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofMillis(3800));

        System.out.println("Application: " + app.getClass().getName());
        try (android.database.Cursor fav = app.openOrCreateDatabase("my.db", 0, null)
                .rawQuery("select name from sqlite_master where name = ?", new String[]{"fav"})) {
            System.out.println("fav table made: " + (fav.getCount() == 1));
        }
        System.out.println("Backend (app.server): " + System.getProperty("app.server"));
        // TreeMap sorts the prefs by key, so the printed config has a fixed order.
        System.out.println("Ads config in the prefs: " + new TreeMap<>(A_PreferenceManager.prefs.getAll()));
        System.out.println("Screen: " + launcher.getName());
        print(screen.findViewById(android.R.id.content), "  ");
    }

    /**
     * Prints visible views depth-first, each two spaces deeper than its parent. TextViews, buttons
     * included, add their text in quotes. A view that isn't VISIBLE is skipped together with all
     * its children.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
