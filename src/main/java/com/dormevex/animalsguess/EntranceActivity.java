/*
 * Runs the launch screen. On the first run it stores a language choice, and on every run it counts
 * visits in shared preferences and pulses the logo on a repeating timer. It moves on to the game
 * when the logo is tapped or after seven idle seconds. The action bar shows the current language,
 * and its menu opens either the about screen or a language picker that rewrites the stored choice.
 * The pulse and idle timers are shared with the lifecycle methods: onStop cancels both, onRestart
 * starts them again, and any user interaction cancels the idle timer.
 */
package com.dormevex.animalsguess;

import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class EntranceActivity extends AppCompatActivity {


    /**
     * Drives the repeating logo pulse. Each startPulse call creates a new one, and it is cancelled
     * before leaving for the game and in onStop.
     */
    private Timer pulseTimer;
    /**
     * Opens the game after seven idle seconds. It stays null on the first launch, and onStop,
     * onRestart and onUserInteraction use that null to tell whether a countdown was set up.
     */
    Timer idleTimer;
    /**
     * Set by any user interaction, after which onRestart leaves the idle countdown off.
     */
    private boolean touched;
    private SharedPreferences prefs;
    private String defaultLanguage;

    private FirebaseAnalytics analytics;


    private AlertDialog.Builder languageDialogBuilder;

    /**
     * Scene transitions need API 21. Every caller checks SDK_INT >= 21 before calling this.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void startWithTransition(Intent nextActivityIntent) {
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
        startActivity(nextActivityIntent, options.toBundle());
    }

    private YoYo.YoYoString animator;

    /**
     * Launch count taken from the counter preference, with 0 meaning the very first launch. It
     * decides when the popup appears and whether the idle countdown runs.
     */
    private int visitCount;

    /**
     * Captures the device language code once, at construction; onCreate uses it as the first-run
     * default.
     */
    public EntranceActivity() {
        defaultLanguage = Locale.getDefault().getLanguage();
    }


    /**
     * Maps a locale language code to a stored name: iw to hebrew, ru to russian, fr to french, and
     * any other code to english. commit writes synchronously, so getLanguageName can read the
     * value straight after.
     */
    protected void saveLanguage(String lang) {
        if (lang.equals("iw")) {
            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("chosen_language", "hebrew");
            editor.commit();
        } else if (lang.equals("ru")) {
            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("chosen_language", "russian");
            editor.commit();
        } else if (lang.equals("fr")) {
            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("chosen_language", "french");
            editor.commit();
        } else {
            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("chosen_language", "english");
            editor.commit();
        }
    }

    /**
     * Turns the stored language name into its display string from resources, or an empty string
     * for an unknown name. onCreate stores a name before it first calls this.
     */
    protected String getLanguageName() {
        String displayedLang = PreferenceManager.getDefaultSharedPreferences(this).getString("chosen_language", null);

        return (displayedLang.equals("hebrew")) ? getResources().getString(R.string.heb_string)
                : (displayedLang.equals("russian")) ? getResources().getString(R.string.rus_string)
                : (displayedLang.equals("french")) ? getResources().getString(R.string.fr_string)
                : (displayedLang.equals("english")) ? getResources().getString(R.string.eng_string)
                : "";
    }


    /**
     * Posts a pulse on the logo every 1100 ms, starting at 1050 ms, so the first pulse comes just
     * after the 1000 ms fade-in. Timer tasks run on a background thread, so the animation is
     * handed to the UI thread.
     */
    protected void startPulse() {
        pulseTimer = new Timer();
        pulseTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        animator = YoYo.with(Techniques.Pulse).duration(1100L).playOn(findViewById(R.id.startlogo));
                    }
                });
            }

        }, 1050, 1100);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance);

        analytics = FirebaseAnalytics.getInstance(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The device language is used only when no language has been chosen yet.
        if (!prefs.contains("chosen_language")) {
            saveLanguage(defaultLanguage);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.current_lang) + ": " + getLanguageName());
            getSupportActionBar().setIcon(R.drawable.translation_icon);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The first launch writes 1 and sets visitCount to 0. Each later launch reads the stored
        // count, adds one and writes it back. For example, a stored 19 becomes 20 and triggers the
        // popup below.
        if (!prefs.contains("counter")) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("counter", 1);
            editor.commit();
            visitCount = 0;
        } else {
            visitCount = prefs.getInt("counter", 1);
            visitCount++;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("counter", visitCount);
            editor.commit();
        }


        // The popup opens on top of this screen on the first launch and on launches 20, 40, 65 and
        // 100.
        if (visitCount == 0 || visitCount == 20 || visitCount == 40 || visitCount == 65 || visitCount == 100) {
            Intent popIntent = new Intent(this, PopActivity.class);
            startActivity(popIntent);
        }


        ImageView startImage = findViewById(R.id.startlogo);
        animator = YoYo.with(Techniques.FadeIn).duration(1000L).playOn(startImage);
        startPulse();


        // No idle countdown is created on the first launch, so idleTimer stays null. From the
        // second launch on, the game opens by itself 7000 ms after creation unless a touch cancels
        // it.
        if (visitCount != 0) {
            idleTimer = new Timer();
            idleTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // Stopping the pulse first keeps the timer from posting animations to
                            // a finished activity.
                            pulseTimer.cancel();
                            pulseTimer.purge();
                            Intent startIntent = new Intent(EntranceActivity.this, MainActivity.class);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                startWithTransition(startIntent);
                                finish();
                            } else {
                                startActivity(startIntent);
                                finish();
                            }
                            idleTimer.purge();
                        }
                    });
                }

            }, 7000);
        }


        // A tap does the same hand-off as the idle countdown. The tap also reaches
        // onUserInteraction, which cancels a pending countdown.
        startImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pulseTimer.cancel();
                pulseTimer.purge();

                Intent startIntent = new Intent(EntranceActivity.this, MainActivity.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startWithTransition(startIntent);
                    finish();
                } else {
                    startActivity(startIntent);
                    finish();
                }
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The about screen opens on top of this one without finishing it.
        if (item.getItemId() == R.id.about) {
            Intent aboutIntent = new Intent(EntranceActivity.this, AboutActivity.class);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startWithTransition(aboutIntent);
            } else {
                startActivity(aboutIntent);
            }

        } else {
            languageDialogBuilder = new AlertDialog.Builder(this);
            languageDialogBuilder.setTitle(R.string.language).setIcon(R.drawable.translation_icon);
            languageDialogBuilder.setItems(R.array.languages, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferences.Editor editor = prefs.edit();
                    // The index follows the order of the languages array resource: 0 english, 1
                    // hebrew, 2 russian, 3 french.
                    switch (which) {
                        case 0:
                            prefs = PreferenceManager.getDefaultSharedPreferences(EntranceActivity.this);
                            editor.putString("chosen_language", "english");
                            editor.commit();

                            Toast.makeText(getApplicationContext(), R.string.toast_chosen_language_english, Toast.LENGTH_SHORT).show();
                            break;
                        case 1:
                            prefs = PreferenceManager.getDefaultSharedPreferences(EntranceActivity.this);
                            editor.putString("chosen_language", "hebrew");
                            editor.commit();

                            Toast.makeText(getApplicationContext(), R.string.toast_chosen_language_hebrew, Toast.LENGTH_SHORT).show();
                            break;
                        case 2:
                            prefs = PreferenceManager.getDefaultSharedPreferences(EntranceActivity.this);
                            editor.putString("chosen_language", "russian");
                            editor.commit();

                            Toast.makeText(getApplicationContext(), R.string.toast_chosen_language_russian, Toast.LENGTH_SHORT).show();
                            break;
                        case 3:
                            prefs = PreferenceManager.getDefaultSharedPreferences(EntranceActivity.this);
                            editor.putString("chosen_language", "french");
                            editor.commit();

                            Toast.makeText(getApplicationContext(), R.string.toast_chosen_language_french, Toast.LENGTH_SHORT).show();
                            break;
                    }
                    // Refreshes the title so the new choice shows at once. The game screen reads
                    // the stored value when it is created.
                    getSupportActionBar().setTitle(getResources().getString(R.string.current_lang) + ": " + getLanguageName());
                }
            });

            languageDialogBuilder.show();

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Pulsing starts again because onStop cancelled the timer. So does an idle timer that no
        // touch cancelled; when it fires, it acts as a tap on the logo.
        startPulse();
        if (idleTimer != null && !touched) {
            idleTimer = new Timer();
            idleTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            findViewById(R.id.startlogo).performClick();
                        }
                    });
                }

            }, 7000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pulseTimer.cancel();
        pulseTimer.purge();
        // The game must not open over the popup or from the background.
        if (idleTimer != null) {
            idleTimer.cancel();
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Touch, key and trackball events all count, so any interaction, including opening the
        // menu, stops the automatic move to the game.
        touched = true;
        if (idleTimer != null) {
            idleTimer.cancel(); // check if timer is not null (it may still not be set up if onUserInteraction() is called too quickly
        }
    }

}
