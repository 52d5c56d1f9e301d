/*
 * A static-only helper that cannot be instantiated; it writes at Log.e, the error level.
 */
package unnamed;

import android.util.Log;

/**
 * Writes errors to Android's log.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(String tag, String message) {
        Log.e(tag, message);
    }
}
