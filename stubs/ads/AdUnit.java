// Stand-in for the ad SDK's ad unit: the measurement tracker it may carry.
package ads;

public final class AdUnit {
    public final OmidTracker omidTracker;

    public AdUnit(OmidTracker omidTracker) {
        this.omidTracker = omidTracker;
    }
}
