// Stand-in for the ads layer's logger holder (N7.LoggerHolder): counts log calls, sends nothing.
package N7;

public final class LoggerHolder {
    public static final Logger logger = new Logger();

    private LoggerHolder() {
    }

    public static final class Logger {
        public int count;

        public void log() {
            count++;
        }
    }
}
