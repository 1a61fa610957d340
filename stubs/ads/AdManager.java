// Stand-in for the ads manager.
package ads;

import admodels.AdHolder;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public static Activity currentActivity;
    public static AdHolder interstitialAd;
    public static AdHolder interSaveAd;
    public static AdHolder interHomeAd;
    public static AdHolder nativeAd;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static void loadBanner(Activity activity, String adUnitId, ViewGroup frame) {
        frame.removeAllViews();
    }

    public void showInterstitial(Activity activity, AdHolder ad, Runnable onClosed, boolean reload) {
        onClosed.run();
    }
}
