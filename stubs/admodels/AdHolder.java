// Stand-in for the ads layer's holder of a loaded ad (admodels.AdHolder).
package admodels;

public final class AdHolder {
    private final boolean ready;

    public AdHolder(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
