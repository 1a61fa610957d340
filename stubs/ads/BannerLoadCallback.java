// Stand-in for the ads SDK banner callback: records a "no ad" answer.
package ads;

public class BannerLoadCallback {
    public boolean noAd;

    public void onNoAd() {
        noAd = true;
    }
}
