// Stand-in for the ad SDK's event store: the latest query batch results and whether they are ready.
package ads;

public final class EventStore {
    private static final EventStore INSTANCE = new EventStore();
    public volatile QueryResults results;
    public volatile boolean ready;

    public static EventStore getInstance() {
        return INSTANCE;
    }
}
