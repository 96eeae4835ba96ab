/*
 * Stand-in for the animation library's composer, called by the game under the shrunk name
 * com.a.a.a.c_2: plays a b_2 technique on a view for a given time, with android.animation.
 */
package com.a.a.a;

import android.animation.Animator;
import android.view.View;

public class c_2 {

    public static a a(b_2 technique) {
        return new a(technique);
    }

    public static class a {

        private final b_2 technique;
        private long duration = 300; // the platform's default

        a(b_2 technique) {
            this.technique = technique;
        }

        /** Sets the duration in ms. */
        public a a(long duration) {
            this.duration = duration;
            return this;
        }

        /** Plays the technique on the view. */
        public b a(View view) {
            Animator animator = technique.a(view);
            animator.setDuration(duration);
            animator.start();
            return new b();
        }
    }

    /** An animation that a(View) started. */
    public static class b {
    }
}
