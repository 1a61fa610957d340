// Stand-in for the ad SDK's event logger: writes each report to the platform log; no service.
package logging;

import android.util.Log;

public final class EventLog {
    public static final String TAG = "EventLog";

    private EventLog() {
    }

    public static void report(boolean send, String message, int level, int type) {
        Log.e(TAG, message);
    }
}
