/*
 * Plain stand-in for the analytics service, called under the shrunk name
 * com.google.android.gms.measurement.internal.aj. The service is not rebuilt: it records nothing.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class aj {

    private static aj instance;
    private FirebaseAnalytics analytics;

    /** One per process. */
    public static synchronized aj a(Context context) {
        if (instance == null) {
            instance = new aj();
        }
        return instance;
    }

    /** The analytics instance built on this service. */
    public synchronized FirebaseAnalytics n() {
        if (analytics == null) {
            analytics = new FirebaseAnalytics(this);
        }
        return analytics;
    }
}
