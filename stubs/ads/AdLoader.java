// Stand-in for the ads SDK loader: every load answers "no ad".
package ads;

import admodels.AdHolder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();

    private AdLoader() {
    }

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void loadInterstitial(Activity activity, String adUnitId, AdLoadCallback callback) {
        callback.onNoAd();
    }

    public void loadNative(Activity activity, String adUnitId, int layoutId, AdLoadCallback callback) {
        callback.onNoAd();
    }

    public void showNativeAd(Activity activity, AdHolder nativeAd, ViewGroup frame, View shimmer) {
    }

    public void loadBanner(Activity activity, String adUnitId, String position, BannerLoadCallback callback) {
        callback.onNoAd();
    }

    public void loadCollapsibleBanner(Activity activity, String adUnitId, String position, BannerLoadCallback callback) {
        callback.onNoAd();
    }
}
