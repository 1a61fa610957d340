// Stand-in for the sign-in library's validation helper (renamed J_2): the SDK must exist.
package com.facebook.internal;

import com.facebook.u_2;
import java.util.Objects;

public final class J_2 {
    private J_2() {
    }

    public static void M() {
        Objects.requireNonNull(u_2.a, "The SDK has not been initialized.");
    }
}
