/*
 * Robolectric tests of navigation between screens. Each test builds one activity and then clicks a
 * button, the toolbar's back arrow or system back. It checks which activity starts next, whether
 * the screen is finishing and, for the list buttons, which MID was saved.
 */
package com.galrevo.tatalino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.galrevo.tatalino.Utils.A_PreferenceManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static void assertStarted(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns, so each check consumes one start.
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static void clickNavigation(android.widget.Toolbar toolbar) {
        ArrayList<View> arrow = new ArrayList<>();
        // Finds the navigation button by its content description "Back"; get(0) throws if no view
        // has it.
        toolbar.findViewsWithText(arrow, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        arrow.get(0).performClick();
    }

    @Test
    public void streamOpensCategories() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.streamButton.performClick();
        assertStarted(start, CategoryActivity.class);
    }

    @Test
    public void categoryButtonsOpenEntertainmentAndLeavingOpensThankYou() {
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        category.firstButton.performClick();
        assertStarted(category, EntertainmentActivity.class);
        category.secondButton.performClick();
        // Both category buttons lead to EntertainmentActivity.
        assertStarted(category, EntertainmentActivity.class);
        clickNavigation(category.toolbar);
        assertStarted(category, ThankyouActivity.class);
        // Leaving started exactly one activity, so the queue is now empty.
        assertEquals(null, shadowOf(category).getNextStartedActivity());
        assertTrue(category.isFinishing());

        CategoryActivity other = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // System back on a fresh screen behaves as the arrow does: it opens the thank-you screen
        // and then finishes.
        other.onBackPressed();
        assertStarted(other, ThankyouActivity.class);
        assertTrue(other.isFinishing());
    }

    @Test
    public void entertainmentButtonsSaveTheirMidAndOpenTheList() {
        EntertainmentActivity screen = Robolectric.buildActivity(EntertainmentActivity.class).setup().get();
        View[] buttons = {screen.hollywoodButton, screen.bollywoodButton, screen.seriesButton};
        // The three buttons save 250, 249 and 248, the ids MoviesTest loads.
        String[] mids = {"250", "249", "248"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(mids[i], A_PreferenceManager.prefs.getString("MID", ""));
            assertStarted(screen, MovieviewActivity.class);
        }
        clickNavigation(screen.toolbar);
        assertTrue(screen.isFinishing());
        // Back from this screen only finishes it and starts nothing.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void thankYouFinishesAndMovesTheTaskBack() {
        ThankyouActivity thanks = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        thanks.thankYouButton.performClick();
        assertTrue(thanks.isFinishing());
        // moveTaskToBack was also called, besides finishing.
        assertTrue(shadowOf(thanks).isTaskMovedToBack());
    }
}
