// Stand-in for androidx.work.Logger, writing to Android's log.
package work;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Always logs, unlike androidx.work, which drops messages below its set logging level.
        Log.d(tag, message);
    }
}
