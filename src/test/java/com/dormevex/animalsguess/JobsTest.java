/*
 * Drives the whole game as a player would, one test per job. Tests launch the splash, tap its
 * logo, menu, toolbar and links, play and finish rounds, and leave and return. They check the
 * screens started, the preferences written, the sounds playing and animation values. Everything
 * goes through GameTestBase: its recorded controllers and players, and waitFor, which moves the
 * main looper with real time so timers fire. Tests that watch an animation call
 * animateWithClock(true) first, since otherwise frames jump to their end at the first idle.
 */
package com.dormevex.animalsguess;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** One test a job of the game, each starting where the player starts. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest extends GameTestBase {

    @Test
    public void startFadesInThePulsingLogoAndCountsTheVisit() {
        animateWithClock(true);
        // Only create runs, so the logo's starting alpha of 0 can be read before the fade begins.
        ActivityController<? extends Activity> splash = launcher().create();
        assertTrue(splash.get() instanceof EntranceActivity);
        View logo = splash.get().findViewById(R.id.startlogo);
        assertEquals(0f, logo.getAlpha(), 0f);
        // The rest of the lifecycle by hand, in the same order setup uses.
        splash.start().postCreate(null).resume().visible();

        // The visit is already counted once the screen is visible, before any animation ends.
        assertEquals(1, prefs().getInt("counter", -1));
        waitFor("the logo to fade in", () -> logo.getAlpha() == 1f);
        // 1.05 stays clear of the resting scale of 1, so only a real pulse passes.
        waitFor("the logo to pulse", () -> logo.getScaleX() > 1.05f);
    }

    @Test
    public void languageComesFromTheDevice() {
        // Set before the launch reads it; GameTestBase restores the original locale after the
        // test.
        Locale.setDefault(new Locale("ru"));
        Activity splash = launch();

        assertEquals("russian", prefs().getString("chosen_language", null));
        assertEquals("Language: Russian", ((AppCompatActivity) splash).getSupportActionBar().getTitle());
        Toolbar bar = find(splash.getWindow().getDecorView(), Toolbar.class);
        // find walks the decor view for the first Toolbar, since the test reaches it by type.
        assertEquals(R.drawable.translation_icon, shadowOf(bar.getLogo()).getCreatedFromResId());
    }

    @Test
    public void supportPopupOpensOnTheFirstLaunchWithItsTextAndLink() {
        Activity pop = startNext(launch());

        assertTrue(pop instanceof PopActivity);
        TextView text = pop.findViewById(R.id.popupText);
        // Compared with the string rendered the same way; the "<" check shows the markup was
        // rendered and not shown as raw text.
        assertEquals(Html.fromHtml(pop.getString(R.string.popup)).toString(), text.getText().toString());
        assertFalse(text.getText().toString().contains("<"));
        assertLinkFollowed(pop, pop.findViewById(R.id.paypal));
    }

    @Test
    public void logoTapOpensTheGameAndLaterLaunchesOpenItUnlessTouched() {
        Activity splash = launch();
        splash.findViewById(R.id.startlogo).performClick();
        // The for-result form also keeps the options bundle, which carries the scene transition.
        ShadowActivity.IntentForResult started = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(MainActivity.class.getName(), started.intent.getComponent().getClassName());
        assertNotNull("scene transition", started.options);
        assertTrue(splash.isFinishing());
        shadowOf(splash).clearNextStartedActivities();

        // Three more splashes: one left alone, one touched, one covered by pausing and stopping.
        // Only the untouched visible one is expected to open the game by itself.
        Activity idle = launch();
        Activity touched = launch();
        // A touch counts as user interaction, which stops this splash's idle timer.
        touched.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ActivityController<? extends Activity> covered = launcher().setup();
        covered.pause().stop();
        // Nothing started yet: the game opens only after the idle wait.
        assertNull(shadowOf(idle).getNextStartedActivity());
        waitFor("the game to open by itself", idle::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(idle));
        // Extra time so the touched and covered splashes have waited at least as long as the idle
        // one.
        pass(500);
        assertFalse(touched.isFinishing());
        assertNull(shadowOf(touched).getNextStartedActivity());
        assertFalse("not while stopped", covered.get().isFinishing());
        assertNull(shadowOf(covered.get()).getNextStartedActivity());
        // After coming back, the idle wait runs again and opens the game.
        covered.restart().start().resume();
        waitFor("the game to open by itself after coming back", covered.get()::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(covered.get()));
    }

    @Test
    public void aboutShowsItsTextsAndGoesBack() {
        Activity splash = launch();
        shadowOf(splash).clickMenuItem(R.id.about);
        Activity about = startNext(splash);

        assertTrue(about instanceof AboutActivity);
        TextView text = about.findViewById(R.id.about);
        assertEquals(Html.fromHtml(about.getString(R.string.about_text)).toString(), text.getText().toString());
        assertLinkFollowed(about, about.findViewById(R.id.paypalLink));
        about.findViewById(R.id.back).performClick();
        // Back starts the splash anew as well as finishing this screen.
        assertEquals(EntranceActivity.class.getName(), nextStarted(about));
        assertTrue(about.isFinishing());
    }

    @Test
    public void actionBarOpensTheLanguageDialogAndThePickIsSpoken() {
        Activity splash = launch();
        Toolbar bar = find(splash.getWindow().getDecorView(), Toolbar.class);
        // The first ImageButton found in the toolbar is the one tapped to open the dialog.
        find(bar, ImageButton.class).performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's parts are read by the appcompat and framework ids its layout uses.
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals(splash.getString(R.string.language), title.getText().toString());
        ImageView icon = dialog.findViewById(android.R.id.icon);
        assertEquals(R.drawable.translation_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        ListView list = dialog.getListView();
        String[] items = new String[list.getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = list.getItemAtPosition(i).toString();
        }
        assertArrayEquals(new String[] {"English", "Hebrew", "Russian", "French"}, items);

        // Position 3 is French in the order checked above; a null view is accepted for this click.
        list.performItemClick(null, 3, 3);
        assertEquals("french", prefs().getString("chosen_language", null));
        assertEquals(splash.getString(R.string.toast_chosen_language_french), ShadowToast.getTextOfLatestToast());
        assertEquals("Language: French", ((AppCompatActivity) splash).getSupportActionBar().getTitle());

        splash.findViewById(R.id.startlogo).performClick();
        startNext(splash);
        // The pick carries into the game: its guess voice is the French file.
        waitFor("the French guess voice", () -> playing(R.raw.guess_fr));
    }

    @Test
    public void roundPlaysTheGuessVoiceThenTheHiddenAnimalAgainAndAgain() {
        MainActivity game = openGame();
        animateWithClock(true);
        // The background sound plays and loops as the game opens; its hour-long duration keeps the
        // loop from flooding the looper.
        MediaPlayer background = player(R.raw.background_sound);
        assertTrue(background.isLooping());
        assertTrue(playing(R.raw.background_sound));

        waitFor("the guess voice", () -> playing(R.raw.guess_eng));
        // The hidden animal's sound file is sound_ plus the lowered name, as AnimalResourcesTest
        // also checks.
        int sound = raw("sound_" + game.chosenAnimal.toLowerCase(Locale.ROOT));
        waitFor("the hidden animal's sound", () -> playing(sound));
        View second = game.findViewById(R.id.question_2);
        waitFor("the second question mark to swing", () -> second.getRotation() != 0f);
        MediaPlayer animal = player(sound);
        // With each sound 300 ms long, both its end and its replay come well within waitFor's
        // limit.
        waitFor("the sound to end", () -> !animal.isPlaying());
        waitFor("the sound again", () -> animal.isPlaying());
    }

    @Test
    public void tapRevealsTheAnimalInTheChosenLanguageAndBringsTheNext() {
        prefs().edit().putString("chosen_language", "hebrew").commit();
        MainActivity game = openGame();
        animateWithClock(true);
        String animal = game.chosenAnimal;
        String lower = animal.toLowerCase(Locale.ROOT);
        int sound = raw("sound_" + lower);
        waitFor("the hidden animal's sound", () -> playing(sound));

        game.findViewById(R.id.questionMark).performClick();
        // The tap releases the animal's player at once, and the TV sound takes over.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(sound)).getState());
        assertTrue(playing(R.raw.tv_turn_off_sound));
        assertEquals(View.INVISIBLE, game.findViewById(R.id.relativeLay).getVisibility());

        // The picture view appears later, so it is looked up until it exists.
        waitFor("the animal", () -> game.findViewById(R.id.animalPic) != null);
        ImageView picture = game.findViewById(R.id.animalPic);
        TextView name = game.findViewById(R.id.animalName);
        int shown = shadowOf(picture.getDrawable()).getCreatedFromResId();
        assertEquals(lower + "_tv", context.getResources().getResourceEntryName(shown));
        assertEquals(AnimalResources.getTranslatedName(animal, "hebrew"), name.getText().toString());
        waitFor("the Hebrew name spoken", () -> playing(raw("heb_" + lower)));
        waitFor("the zap out", () -> picture.getVisibility() == View.INVISIBLE);

        // The round ends when a new animal is chosen; by then the picture view is gone and the
        // question mark is back.
        waitFor("the next round", () -> !animal.equals(game.chosenAnimal));
        assertNull(game.findViewById(R.id.animalPic));
        assertEquals(View.VISIBLE, game.findViewById(R.id.questionMark).getVisibility());
        waitFor("the next animal's sound",
                () -> playing(raw("sound_" + game.chosenAnimal.toLowerCase(Locale.ROOT))));
    }

    @Test
    public void lastAnimalEndsTheGameAndTheNextTapStartsOver() {
        MainActivity game = openGame();
        animateWithClock(true);
        ActivityController<? extends Activity> controller = controllers.get(controllers.size() - 1);
        // Drains the iterator so the tap finds no next animal, as at the end of a full game.
        while (game.animals.hasMoreAnimals()) {
            game.animals.nextAnimal();
        }
        ImageView mark = game.findViewById(R.id.questionMark);
        mark.performClick();

        waitFor("the ending sound", () -> playing(R.raw.ending_sound));
        assertEquals(R.drawable.start_over, shadowOf(mark.getDrawable()).getCreatedFromResId());
        waitFor("the start-over image to pulse", () -> mark.getScaleX() > 1.05f);
        // Clock off before the start-over tap, because that tap recreates the activity.
        animateWithClock(false);

        mark.performClick();
        // A recreated activity is a new object under the same controller.
        waitFor("the game to start over", () -> controller.get() != game);
        MainActivity again = (MainActivity) controller.get();
        assertNotSame(game, again);
        Set<String> animals = new HashSet<>();
        animals.add(again.chosenAnimal);
        while (again.animals.hasMoreAnimals()) {
            animals.add(again.animals.nextAnimal());
        }
        // The chosen animal plus those still to come make all 23, so starting over begins a full
        // new list.
        assertEquals(23, animals.size());
    }

    @Test
    public void leavingStopsTheGameAndTheSplashAndComingBackRestartsThem() {
        MainActivity game = openGame();
        ActivityController<? extends Activity> controller = controllers.get(controllers.size() - 1);
        // Only pausing already ends every player the game made, or returns it to idle.
        controller.pause();
        for (MediaPlayer player : players) {
            ShadowMediaPlayer.State state = shadowOf(player).getState();
            assertTrue(state.toString(), state == ShadowMediaPlayer.State.END || state == ShadowMediaPlayer.State.IDLE);
        }
        int created = players.size();
        pass(1000);
        // No new players over a second show that no round timer kept running.
        assertEquals("no timer of the paused game runs", created, players.size());
        // On return the game is rebuilt, not resumed where it stood.
        controller.stop().restart().start().resume();
        waitFor("the game to be rebuilt", () -> controller.get() != game);
        waitFor("the background sound", () -> playing(R.raw.background_sound));

        animateWithClock(true);
        ActivityController<? extends Activity> splash = launcher().setup();
        View logo = splash.get().findViewById(R.id.startlogo);
        waitFor("the logo to pulse", () -> logo.getScaleX() > 1.05f);
        splash.pause().stop();
        // 1.2 s lets any pulse in progress settle; then twelve checks 100 ms apart show the scale
        // stays exactly 1.
        pass(1200);
        for (int i = 0; i < 12; i++) {
            assertEquals("no pulse while stopped", 1f, logo.getScaleX(), 0f);
            pass(100);
        }
        splash.restart().start().resume();
        waitFor("the logo to pulse again", () -> logo.getScaleX() > 1.05f);
    }

    /** Taps the link in the text as a player would, and checks that the tap opens it. */
    private void assertLinkFollowed(Activity screen, TextView text) {
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        // Aims at the first link: 2 px right of where it starts, halfway down its line, with
        // padding added to reach view coordinates.
        URLSpan link = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class)[0];
        Layout layout = text.getLayout();
        int offset = ((Spanned) text.getText()).getSpanStart(link);
        int line = layout.getLineForOffset(offset);
        float x = text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset) + 2;
        float y = text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up 50 ms later make a tap that LinkMovementMethod turns into opening the
        // URL.
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent followed = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, followed.getAction());
        // The link opens as a VIEW intent whose data is its URL.
        assertEquals(link.getURL(), followed.getDataString());
    }

    /**
     * Depth-first: the view itself, then each child in order; returns null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
