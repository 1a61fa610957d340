// Stand-in for the ad SDK's ad container view: the measurement tracker it may carry.
package ads;

public final class AdContainer {
    private final OmidTracker omidManager;

    public AdContainer(OmidTracker omidManager) {
        this.omidManager = omidManager;
    }

    public OmidTracker getOmidManager() {
        return omidManager;
    }
}
