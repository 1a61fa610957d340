// Stand-in for WorkManager's WorkProgress: the progress stored for one work spec.
package model;

import androidx.work.g_2;

public final class ProgressRecord {
    public final String workSpecId;
    public final g_2 progress;

    public ProgressRecord(String workSpecId, g_2 progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
