// Stand-in for WorkManager's WorkSpec: a work id and its state (2 is running).
package model;

public final class SpecRecord {
    public final String id;
    public final int state;

    public SpecRecord(String id, int state) {
        this.id = id;
        this.state = state;
    }
}
