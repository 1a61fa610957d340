// Stand-in for the ad SDK's shared state: its logger, which writes to the platform log; no service.
package core;

import android.util.Log;

public final class SdkState {
    private static final SdkState INSTANCE = new SdkState();
    private final Logger logger = new Logger();

    public static SdkState get() {
        return INSTANCE;
    }

    public Logger getLogger() {
        return logger;
    }

    public static final class Logger {
        public static final String TAG = "SdkState";

        public void log(boolean send, String message, int level, int type) {
            Log.e(TAG, message);
        }
    }
}
