/*
 * Wraps one analytics service object and keeps it for the instance's life. getInstance never calls
 * the constructor itself; it returns whatever aj.a(context).n() gives, so that chain alone decides
 * which instance callers share.
 */
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.aj;

public final class FirebaseAnalytics {
   private final aj service;

   public FirebaseAnalytics(aj service) {
      // Rejects null here, so service is never null once the object exists.
      Preconditions.checkNotNull(service);
      this.service = service;
   }

   /**
    * Both activities get their instance here, from aj.a(context).n(), not through the constructor.
    */
   public static FirebaseAnalytics getInstance(Context context) {
      return aj.a(context).n();
   }

   public static class c {

   }

   public static class b {

   }

   public static class a_2 {

   }
}
