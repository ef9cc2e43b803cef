/*
 * Robolectric tests of the movie list and player against the test backend. listFor saves a
 * category id, builds MovieviewActivity and waits out its traffic. The tests then read the rows,
 * thumbnails, saved prefs and the player screen.
 */
package com.galrevo.tatalino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrevo.tatalino.Utils.A_PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {
    @Rule
    public RunningBackend backend = new RunningBackend();

    private static MovieviewActivity listFor(String mid) throws InterruptedException {
        A_PreferenceManager.saveMid(mid);
        MovieviewActivity screen = Robolectric.buildActivity(MovieviewActivity.class).setup().get();
        // A second settle covers requests that callbacks run by the first one start.
        RunningBackend.settle();
        RunningBackend.settle();
        return screen;
    }

    @Test
    public void listShowsTheCategoryRowsWithThumbnails() throws Exception {
        // Category 249 gives two rows, in this title order.
        MovieviewActivity screen = listFor("249");
        assertEquals(2, screen.movieRecyclerView.getChildCount());
        String[] titles = {"Monsoon Song", "Two Brothers"};
        for (int i = 0; i < titles.length; i++) {
            TextView title = screen.movieRecyclerView.getChildAt(i).findViewById(R.id.description);
            assertEquals(titles[i], title.getText().toString());
            ImageView thumb = screen.movieRecyclerView.getChildAt(i).findViewById(R.id.circulariv);
            // Each row's image is a decoded bitmap 16 pixels wide.
            assertEquals(16, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
        }
    }

    @Test
    public void unknownCategoryListsNothing() throws Exception {
        MovieviewActivity screen = listFor("999");
        // A category with no movies yields no rows rather than an error.
        assertEquals(0, screen.movieRecyclerView.getChildCount());
    }

    @Test
    public void rowClickPlaysTheMovie() throws Exception {
        MovieviewActivity screen = listFor("248");
        // Row 1 is the second movie of category 248. The click saves its url and thumb to the
        // prefs and then opens the player.
        screen.movieRecyclerView.getChildAt(1).performClick();
        assertEquals("sr248b", A_PreferenceManager.prefs.getString("url", ""));
        assertEquals("red.png", A_PreferenceManager.prefs.getString("thumb", ""));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayyoutubeActivity.class.getName(), next.getComponent().getClassName());

        // The player is built from the started intent. Its ytPlayer view's first child carries the
        // player's text, so "Playing sr248b" shows that the saved url was cued and played.
        PlayyoutubeActivity player = Robolectric.buildActivity(PlayyoutubeActivity.class, next).setup().get();
        TextView screenText = (TextView) ((android.view.ViewGroup) player.findViewById(R.id.ytPlayer)).getChildAt(0);
        assertNotNull(screenText);
        assertEquals("Playing sr248b", screenText.getText().toString());
    }
}
