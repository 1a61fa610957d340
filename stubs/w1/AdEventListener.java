// Stand-in for the ads SDK event listener (w1.AdEventListener).
package w1;

public interface AdEventListener {
    void onAdRetry();

    void onAdClosed();

    void onAdFailedToLoad();
}
