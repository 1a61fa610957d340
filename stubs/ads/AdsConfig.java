// Stand-in for the ads settings: plain values, remote config not loaded.
package ads;

import android.os.Bundle;

public final class AdsConfig {
    public static boolean isLoaded;
    public static final Bundle remoteConfig = new Bundle();
    public static boolean interHomeEnabled;
    public static boolean loadInterstitial;
    public static boolean loadNative;

    private AdsConfig() {
    }

    public static boolean isInterHomeEnabled() {
        return interHomeEnabled;
    }

    public static boolean shouldLoadInterstitial() {
        return loadInterstitial;
    }

    public static boolean shouldLoadNative() {
        return loadNative;
    }
}
