// Stand-in for the ads SDK load callback (w1.AdLoadCallback, also named ads.InterAdCallback): records a "no ad" answer.
package w1;

public class AdLoadCallback {
    public final int kind;
    public boolean noAd;

    public AdLoadCallback(int kind) {
        this.kind = kind;
    }

    public void onNoAd() {
        noAd = true;
    }
}
