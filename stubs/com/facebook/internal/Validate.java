// Stand-in for the sign-in library's validation helper: the SDK must exist.
package com.facebook.internal;

import com.facebook.FacebookSdk;
import java.util.Objects;

public final class Validate {
    private Validate() {
    }

    public static void sdkInitialized() {
        Objects.requireNonNull(FacebookSdk.INSTANCE, "The SDK has not been initialized.");
    }
}
