// Stand-in for the ads layer's logger holder: counts log calls, sends nothing.
package ads;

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
