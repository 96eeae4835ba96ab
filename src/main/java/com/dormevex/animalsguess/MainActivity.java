/*
 * Runs the guessing game. onCreate shuffles the animals and plays an intro voice; when the intro
 * ends, a cycle replays the current animal's sound and swings a question mark every 5100 ms.
 * Tapping the question mark turns the TV off, and showAnimal then reveals the picture and spoken
 * name. After 4500 ms the reveal zaps away, and the game either drops the TV back for the next
 * animal or shows a restart button. Timer tasks hand UI work to runOnUiThread, and the static
 * resumed flag stops delayed steps from advancing while paused.
 */
package com.dormevex.animalsguess;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {

    /**
     * swingTimer repeats the question cycle, animalTimer runs the reveal steps, chooseTimer delays
     * the reveal after a tap, endingTimer pulses the restart button, introTimer delays the intro
     * voice, and restartTimer delays recreate.
     */
    Timer swingTimer;
    Timer animalTimer;
    Timer chooseTimer;
    Timer endingTimer;
    Timer introTimer;
    Timer restartTimer;

    private LayoutInflater inflater;
    private FrameLayout container;
    private ImageView questionMark;
    private ImageView secondQuestion;
    private RelativeLayout tvLayout;

    String chosenAnimal;
    String language;
    AnimalList animals;
    private FirebaseAnalytics analytics;

    Animation zapOutAnim;
    Animation zapInAnim;
    Animation channelZapAnim;


    /**
     * Each player holds one clip. Its release method stops it, frees it and nulls the field, so a
     * second release call does nothing.
     */
    private MediaPlayer guessPlayer;
    private MediaPlayer backgroundPlayer;
    private MediaPlayer animalPlayer;
    private MediaPlayer tvOffPlayer;
    /**
     * Set in onResume and cleared in onPause. Timer callbacks check it so that delayed steps do
     * not advance the game while the screen is paused.
     */
    private static boolean resumed = false;
    public static boolean isGameResumed() { return resumed; }
    public static void markResumed() { resumed = true; }
    public static void markPaused() { resumed = false; }

    /**
     * Becomes true after the last animal is shown. From then on, a tap on the question mark
     * recreates the activity instead of revealing an animal.
     */
    Boolean gameOver = false;


    /**
     * Adds the chosen-animal view to the container, zaps the picture in and fades the name in. It
     * plays the translated name at 700 ms, then at 4500 ms releases the sound and zaps the view
     * out. These tasks share animalTimer, so cancelling it stops any that have not yet run.
     */
    protected void showAnimal(final String animal) {
        loadChosenSound(animal);

        inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View chosenView = inflater.inflate(R.layout.chosen_animal, null);

        final ImageView animalPic = chosenView.findViewById(R.id.animalPic);
        final TextView animalName = chosenView.findViewById(R.id.animalName);

        animalPic.setImageResource(AnimalResources.getImageResource(animal));
        animalName.setText(AnimalResources.getTranslatedName(animal, language));


        container.addView(chosenView);
        animalPic.startAnimation(zapInAnim);

        YoYo.with(Techniques.FadeIn).duration(450L).playOn(animalName);

        animalTimer = new Timer();
        animalTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isGameResumed()) {
                    playAnimalSound();
                }
            }

        }, 700);

        animalTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                releaseAnimalSound();

                runOnUiThread(new Runnable() {
                    public void run() {

                        animalPic.startAnimation(zapOutAnim);
                        animalPic.setVisibility(View.INVISIBLE);

                        YoYo.with(Techniques.FadeOut).duration(450L).playOn(animalName);

                        // Scheduled on the same timer from inside one of its own tasks, so it runs
                        // only if nothing cancelled animalTimer during the 900 ms wait.
                        animalTimer.schedule(new TimerTask() { // removes the chosen animal view once it has faded out
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                            container.removeView(chosenView);

                                            // hasMoreAnimals turns false once the last of the 23
                                            // names has been revealed, and that ends the game.
                                            if (isGameResumed() && animals != null) {
                                                if (animals.hasMoreAnimals()) {
                                                    questionMark.setVisibility(View.VISIBLE);
                                                    startZapIn();
                                                } else {
                                                    gameOver = true; // no more animals to iterate over
                                                    showEnding();
                                                }
                                            }
                                    }
                                });
                            }

                        }, 900);
                    }
                });
            }

        }, 4500);

    }


    /**
     * Re-enables the question mark and loads the animal's guess sound in place of the intro voice.
     * Starting at 650 ms, it replays that sound and swings the second question mark every 5100 ms.
     */
    protected void startQuestionCycle(final String animal) {
        questionMark.setEnabled(true);
        loadGuessSound(animal);


        swingTimer = new Timer();
        swingTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        playGuessAgain();
                        YoYo.with(Techniques.Swing).duration(1200L).playOn(secondQuestion);
                    }
                });
            }

        }, 650, 5100);
    }


    /**
     * Reads the language field, so onCreate must have set it before the first reveal.
     */
    protected void loadChosenSound(String animal) {

        animalPlayer = MediaPlayer.create(this, AnimalResources.getLanguageSoundResource(animal, language));
    }

    protected void loadGuessSound(String animal) {

        releaseGuessVoice(); // the intro voice, when called from its completion
        guessPlayer = MediaPlayer.create(this, AnimalResources.getSoundResource(animal));
    }

    /**
     * Turns the question mark into a start-over button. It swaps the image, hides the second mark,
     * plays the ending sound once and pulses the button every 900 ms from 2100 ms on.
     */
    protected void showEnding() {

        questionMark = this.findViewById(R.id.questionMark);
        questionMark.setImageDrawable(getResources().getDrawable(R.drawable.start_over));
        secondQuestion.setVisibility(View.INVISIBLE);

        tvLayout.setVisibility(View.VISIBLE);
        questionMark.setVisibility(View.VISIBLE);

        YoYo.with(Techniques.FadeIn).duration(1000L).playOn(questionMark);

        // Uses the animalPlayer field, so releaseAnimalSound in onPause also stops the ending
        // sound.
        animalPlayer = MediaPlayer.create(this, R.raw.ending_sound);

        animalPlayer.start();

        endingTimer = new Timer();
        endingTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        YoYo.with(Techniques.Pulse).duration(900L).playOn(questionMark);
                    }
                });
            }

        }, 2100, 900);

        questionMark.setEnabled(true);

    }


    protected void startZapIn() { // zap in the new channel coming from the outside of the TV

        channelZapAnim = AnimationUtils.loadAnimation(this, R.anim.tv_zap_in);
        channelZapAnim.setAnimationListener(new Animation.AnimationListener() {

            // A new animal is taken only while resumed. The tap handler later reveals whatever
            // chosenAnimal holds.
            @Override
            public void onAnimationEnd(Animation animation) {
                animalTimer.cancel(); // kill the second timer from previous movie
                if (isGameResumed()) {
                    chosenAnimal = animals.nextAnimal(); // iterate
                    startQuestionCycle(chosenAnimal);
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationStart(Animation arg0) {

            }

        });

        tvLayout.setVisibility(View.VISIBLE);
        tvLayout.startAnimation(channelZapAnim); // drop the outer TV shape onto the screen
    }


    /**
     * Returns the name that EntranceActivity stores (english, hebrew, russian or french), or null
     * when none has been stored.
     */
    protected String getLanguagePref() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        return prefs.getString("chosen_language", null);
    }

    /**
     * Takes the first animal straight away, so the intro's completion listener has a current
     * animal. startZapIn then calls nextAnimal for the second and later rounds.
     */
    protected void initAnimalList() {
        animals = new AnimalList();
        animals.shuffleAnimals();
        animals.resetIterator();
        chosenAnimal = animals.nextAnimal(); // store the first animal for the first guess cycle location
    }

    /**
     * Releases the guess and animal players and cancels the swing, intro and animal timers. It
     * leaves the background music and the TV-off sound alone, so the tap handler can play the
     * TV-off sound right after calling it.
     */
    protected void stopTimersAndSounds() {

        releaseGuessVoice();
        releaseAnimalSound();


        if (swingTimer != null) {
            swingTimer.cancel();
            swingTimer.purge();
        }

        if (introTimer != null) {
            introTimer.cancel();
            introTimer.purge();
        }

        if (animalTimer != null) {
            animalTimer.cancel();
            animalTimer.purge();
        }

    }

    protected void playAnimalSound() {
        animalPlayer.start();
    }

    /**
     * Called from animalTimer's thread and from the main thread through onPause; synchronized
     * makes those calls run one at a time.
     */
    protected synchronized void releaseAnimalSound() {
        if (animalPlayer != null) {
            if (animalPlayer.isPlaying()) {
                animalPlayer.stop();
            }
            animalPlayer.reset();
            animalPlayer.release();
            animalPlayer = null;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_2);

        // zapInAnim animates the animal picture, and zapOutAnim animates both the picture and the
        // TV layout. startZapIn loads its own zap-in animation so it can attach a listener.
        zapOutAnim = AnimationUtils.loadAnimation(this, R.anim.tv_zap_out);
        zapInAnim = AnimationUtils.loadAnimation(this, R.anim.tv_zap_in);

        tvOffPlayer = MediaPlayer.create(this, R.raw.tv_turn_off_sound);


        analytics = FirebaseAnalytics.getInstance(this);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Transition slide = TransitionInflater.from(this).inflateTransition(R.transition.fade_slow);
            getWindow().setEnterTransition(slide);
        }


        container = this.findViewById(R.id.frameLay);

        tvLayout = this.findViewById(R.id.relativeLay);

        questionMark = this.findViewById(R.id.questionMark);
        secondQuestion = this.findViewById(R.id.question_2);


        questionMark.setVisibility(View.VISIBLE);


        inflater = LayoutInflater.from(this);

        startBackground();

        initAnimalList();

        // Must be set before the intro task fires at 700 ms, because playGuessVoice reads it.
        language = getLanguagePref();

        // play intro and start the whole thing:
        introTimer = new Timer();
        introTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                playGuessVoice();
            }
        }, 700);


        questionMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button makes repeated taps do nothing until startQuestionCycle or
                // showEnding enables it again.
                if (gameOver != true) {

                    questionMark.setEnabled(false);
                    stopTimersAndSounds();
                    playTvOff();


                    tvLayout.startAnimation(zapOutAnim);
                    tvLayout.setVisibility(View.INVISIBLE);

                    chooseTimer = new Timer();
                    chooseTimer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            chooseTimer.cancel(); // ends the timer's thread after this task
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    showAnimal(chosenAnimal);
                                }
                            });
                        }

                    }, 900); // after the TV zapped out, show the chosen animal

                } else {
                    // Rebuilding the activity reshuffles the list and starts a new game.
                    recreate();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Clears the resumed flag, releases every player and cancels the game and ending timers,
        // so nothing plays in the background.
        super.onPause();
        markPaused();
        releaseBackground();
        stopTimersAndSounds();
        releaseTvOff();
        if (endingTimer != null) {
            endingTimer.cancel();
            endingTimer.purge();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // onPause released every player, so the activity is rebuilt rather than continued.
        // recreate runs from a task posted after 1 ms instead of directly inside onRestart.
        restartTimer = new Timer();
        restartTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                restartTimer.cancel(); // ends the timer's thread after this task
                runOnUiThread(new Runnable() {
                    public void run() {
                        recreate();
                    }
                });
            }
        }, 1);

    }

    @Override
    protected void onResume() {
        super.onResume();
        markResumed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    protected void startBackground() {
        backgroundPlayer = MediaPlayer.create(this, R.raw.background_sound);
        backgroundPlayer.setLooping(true);
        backgroundPlayer.start();
    }


    protected void playGuessVoice() {

        // Picks the intro clip by stored language, with english covering any other value. When the
        // clip ends, the first question cycle starts for the animal taken in initAnimalList.
        if (language.equals("hebrew")) {
            guessPlayer = MediaPlayer.create(this, R.raw.guess_heb);
        } else if (language.equals("russian")) {
            guessPlayer = MediaPlayer.create(this, R.raw.guess_rus);
        } else if (language.equals("french")) {
            guessPlayer = MediaPlayer.create(this, R.raw.guess_fr);
        } else {
            guessPlayer = MediaPlayer.create(this, R.raw.guess_eng);
        }

        if (guessPlayer != null) { // just in case
            guessPlayer.start();
        }

        guessPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                startQuestionCycle(chosenAnimal);
            }
        });
    }


    /**
     * Does nothing once the player has been released.
     */
    protected void playGuessAgain() {
        if (guessPlayer != null) { // just in case
            guessPlayer.start();
        }
    }


    protected void playTvOff() {
        if (tvOffPlayer != null) { // just in case
            tvOffPlayer.start();
        }
    }

    protected void releaseTvOff() {
        if (tvOffPlayer != null) {
            if (tvOffPlayer.isPlaying()) {
                tvOffPlayer.stop();
            }
            tvOffPlayer.reset();
            tvOffPlayer.release();
            tvOffPlayer = null;
        }

    }


    protected void releaseBackground() {
        if (backgroundPlayer != null) {
            if (backgroundPlayer.isPlaying()) {
                backgroundPlayer.stop();
            }
            backgroundPlayer.reset();
            backgroundPlayer.release();
            backgroundPlayer = null;
        }
    }

    protected void releaseGuessVoice() {
        if (guessPlayer != null) {
            if (guessPlayer.isPlaying()) {
                guessPlayer.stop();
            }
            guessPlayer.reset();
            guessPlayer.release();
            guessPlayer = null;
        }
    }


}
