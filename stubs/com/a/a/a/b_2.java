/*
 * Stand-in for the animation library's techniques, called by the game under the shrunk name
 * com.a.a.a.b_2: each builds a platform Animator for a view.
 */
package com.a.a.a;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public enum b_2 {

    /** Grows the view a little and back. */
    Pulse {
        Animator a(View view) {
            return ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f));
        }
    },
    FadeIn {
        Animator a(View view) {
            return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        }
    },
    FadeOut {
        Animator a(View view) {
            return ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        }
    },
    /** Turns the view to and fro, and back to rest. */
    Swing {
        Animator a(View view) {
            return ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 10f, -10f, 6f, -6f, 3f, -3f, 0f);
        }
    };

    abstract Animator a(View view);
}
