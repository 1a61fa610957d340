// Stand-in for the ads SDK event listener.
package ads;

public interface AdEventListener {
    void onAdRetry();

    void onAdClosed();

    void onAdFailedToLoad();
}
