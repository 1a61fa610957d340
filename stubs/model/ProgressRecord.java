// Stand-in for WorkManager's WorkProgress: the progress stored for one work spec.
package model;

import androidx.work.Data;

public final class ProgressRecord {
    public final String workSpecId;
    public final Data progress;

    public ProgressRecord(String workSpecId, Data progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
