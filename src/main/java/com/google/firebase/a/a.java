package com.google.firebase.a;

import android.content.Context;

import com.google.android.gms.measurement.internal.aj;

public final class a {
   private final aj a;

   public a(aj service) {
      com.google.android.gms.common.internal.b.a(service);
      this.a = service;
   }

   /**
    * Both activities get their instance here, from aj.a(context).n(), not through the constructor.
    */
   public static a a(Context context) {
      return aj.a(context).n();
   }

   public static class c {

   }

   public static class b {

   }

   public static class a_2 {

   }
}
