// Stand-in for the ads SDK load callback: records a "no ad" answer.
package ads;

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
