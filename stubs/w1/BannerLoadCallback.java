// Stand-in for the ads SDK banner callback (w1.BannerLoadCallback, also named ads.BannerAdCallback): records a "no ad" answer.
package w1;

public class BannerLoadCallback {
    public boolean noAd;

    public void onNoAd() {
        noAd = true;
    }
}
