// Stand-in for WorkManager's WorkProgressUpdater: its log tag and the database it writes to.
package helpers;

public final class ProgressUpdater {
    public static final String TAG = "WM-WorkProgressUpdater";
    public final WorkDatabase database;

    public ProgressUpdater(WorkDatabase database) {
        this.database = database;
    }
}
