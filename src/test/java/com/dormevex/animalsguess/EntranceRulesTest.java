/*
 * Launches the splash screen with prepared preferences and a chosen device locale, then checks
 * what it writes and starts. It covers the language stored from the locale, the title shown for an
 * unknown stored value, the counter that grows by one each launch, and the exact counts that open
 * PopActivity.
 */
package com.dormevex.animalsguess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The splash screen's rules: the stored language, the visit counter and the popup's counts. */
@RunWith(RobolectricTestRunner.class)
public class EntranceRulesTest extends GameTestBase {

    @Test
    public void deviceLanguageIsStoredByName() {
        // Any other device language, German here, is stored as english.
        String[][] cases = {{"he", "hebrew"}, {"ru", "russian"}, {"fr", "french"}, {"de", "english"}};
        for (String[] languageAndName : cases) {
            // Clearing first makes the launch choose from the locale rather than from a stored
            // language.
            prefs().edit().clear().commit();
            Locale.setDefault(new Locale(languageAndName[0]));
            launch();
            assertEquals(languageAndName[1], prefs().getString("chosen_language", null));
        }
    }

    @Test
    public void storedLanguageOutsideTheFourShowsAnEmptyName() {
        prefs().edit().putString("chosen_language", "klingon").commit();
        // The title is "Language: " plus a display name, and a value outside the four adds nothing
        // after it.
        assertEquals("Language: ", ((AppCompatActivity) launch()).getSupportActionBar().getTitle());
    }

    @Test
    public void visitsCountZeroThenTwoThenThreeWithThePopupOnlyFirst() {
        Activity first = launch();
        assertEquals(1, prefs().getInt("counter", -1));
        // Only the first launch opens the popup; the second starts no screen at all.
        assertEquals(PopActivity.class.getName(), nextStarted(first));
        Activity second = launch();
        assertEquals(2, prefs().getInt("counter", -1));
        assertNull(shadowOf(second).getNextStartedActivity());
        launch();
        assertEquals(3, prefs().getInt("counter", -1));
    }

    @Test
    public void popupOpensAtItsVisitCountsAndNotBesideThem() {
        for (int count : new int[] {20, 40, 65, 100}) {
            // The launch adds one before checking, so storing count - 1 makes this launch that
            // visit: 19 stored gives visit 20, which opens the popup.
            setVisits(count - 1);
            assertEquals("visit " + count, PopActivity.class.getName(), nextStarted(launch()));
        }
        // One each side of every popup count, showing that only the exact counts open it.
        for (int count : new int[] {19, 21, 39, 41, 64, 66, 99, 101}) {
            setVisits(count - 1);
            assertNull("visit " + count, shadowOf(launch()).getNextStartedActivity());
        }
    }
}
