/*
 * Starts the game for tests the way a player does and lets its timers really run. Activities are
 * built by class name through Robolectric, and every controller and every media player the game
 * creates is recorded. setUpGame fixes sound durations before any launch, and leaveGame takes down
 * every recorded controller afterwards. Subclasses chain launch, startNext and openGame to move
 * between screens, use waitFor and pass to move the main looper along with real time, and look up
 * sounds by raw id with player and playing.
 */
package com.dormevex.animalsguess;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** Starts the game as a player does, with Robolectric's media player, and waits on its timers. */
public abstract class GameTestBase {

    protected Context context;
    /** Every media player that the game created, oldest first. */
    protected final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Every controller made through build, in creation order; leaveGame walks them all.
     */
    protected final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /**
     * Read when JUnit builds the instance, before a test changes the locale, so leaveGame can
     * restore it.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @Before
    public void setUpGame() {
        context = RuntimeEnvironment.getApplication();
        MainActivity.markPaused();
        // The background sound's data source as a resource URI; the provider below matches it to
        // give that sound an hour. Every other sound lasts 300 ms, short enough for waitFor to see
        // it end and start again.
        String background = "android.resource://" + context.getPackageName() + "/" + R.raw.background_sound;
        // A looping short player floods the looper, so the background sound lasts an hour.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                source.equals(DataSource.toDataSource(background)) ? 3_600_000 : 300, 0));
        // Recorded as each player is created, so player() can search from the newest.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** The activity that the manifest's launcher intent names, built but not yet created. */
    protected ActivityController<? extends Activity> launcher() {
        // Resolved from the manifest instead of naming a class, so the tests start whatever screen
        // the launcher entry declares.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // Takes the first match; with no launcher activity, get(0) throws
        // IndexOutOfBoundsException.
        return build(found.get(0).activityInfo.name, launcher);
    }

    /** Starts the game from its launcher. */
    protected Activity launch() {
        // setup runs create, start, postCreate, resume and visible in one call.
        return launcher().setup().get();
    }

    /** Starts the activity that the given one started last. */
    protected Activity startNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, and a null one (nothing started)
        // ends in a NullPointerException here.
        return build(next.getComponent().getClassName(), next).setup().get();
    }

    /** The class name of the screen that the given one started last, or null. */
    protected static String nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Consumes the intent just as startNext does, so calling both on one activity does not see
        // the same intent twice.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The splash's logo tapped on a first launch: the game screen. */
    protected MainActivity openGame() {
        Activity splash = launch();
        splash.findViewById(R.id.startlogo).performClick();
        return (MainActivity) startNext(splash);
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> build(String className, Intent intent) {
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(className), intent);
            controllers.add(controller);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Leaves every screen, so that no timer of this test runs into the next. */
    @After
    public void leaveGame() {
        Locale.setDefault(deviceLocale);
        for (ActivityController<? extends Activity> controller : controllers) {
            try {
                controller.get().onUserInteraction(); // the splash's idle timer stops here
                // Each controller is tried alone, so one that throws does not stop the others from
                // being taken down.
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyLeft) {
                // finished or destroyed by the test itself
            }
        }
    }

    /** The default preferences, where the game keeps its language and launch count. */
    protected SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Stores a launch count, as earlier launches would have. */
    protected void setVisits(int counter) {
        // commit returns only after the value is written, so the next launch reads it.
        prefs().edit().putInt("counter", counter).commit();
    }

    /** Runs the main looper and its clock along with real time until the condition holds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        // Gives up after 20 seconds of real time.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // Sleeping 10 ms and then idling the looper 10 ms keeps the looper's clock near
                // the wall clock. A timer due in N ms of looper time therefore fires after about N
                // ms of waiting.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * With the clock, animations move as it does, not to their end at the first idle. An activity
     * can be recreated only without it, once the frame that it held back has run.
     */
    protected void animateWithClock(boolean withClock) {
        ShadowChoreographer.setPaused(withClock);
        if (!withClock) {
            // 100 ms is enough for the held-back frame to run before a test recreates an activity.
            pass(100);
        }
    }

    /** Runs the main looper and its clock along with real time for a while. */
    protected void pass(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Goes through waitFor, so the looper keeps moving the whole time; pass(500) runs about
        // fifty 10 ms steps.
        waitFor("time to pass", () -> System.currentTimeMillis() >= end);
    }

    /** The id of a raw sound by its file name. */
    protected int raw(String name) {
        // Gives 0 when no raw resource has that name.
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }

    /** The newest player of a raw sound, or null. */
    protected MediaPlayer player(int rawId) {
        // Searches from the end because a sound can be played by several players in one test, and
        // the newest is the one in use.
        for (int i = players.size() - 1; i >= 0; i--) {
            if (shadowOf(players.get(i)).getSourceResId() == rawId) {
                return players.get(i);
            }
        }
        return null;
    }

    protected boolean playing(int rawId) {
        MediaPlayer player = player(rawId);
        // A player that was paused, stopped, ended or never started counts as not playing.
        return player != null && shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
    }
}
