/*
 * Stand-in for the services library's argument check, called under the shrunk name
 * com.google.android.gms.common.internal.b.
 */
package com.google.android.gms.common.internal;

import java.util.Objects;

public final class b {

    /** Throws NullPointerException for null, and returns the argument otherwise. */
    public static <T> T a(T reference) {
        return Objects.requireNonNull(reference);
    }
}
