// Stand-in for the ad SDK's OMID measurement manager: records what it is given; no service.
// State 2 is ready for a session, 3 a started session.
package ads;

public final class OmidTracker {
    public int state;
    public SessionTarget target;
    public SessionListener listener;

    public OmidTracker(int state) {
        this.state = state;
    }

    public void attachTo(SessionTarget target) {
        if (target == null) {
            throw new IllegalArgumentException("Ad view is null");
        }
        this.target = target;
    }

    public void startSession(SessionListener listener) {
        this.listener = listener;
        state = 3;
    }
}
