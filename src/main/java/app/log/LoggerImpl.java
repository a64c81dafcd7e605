package app.log;

/**
 * Both overloads discard tag, message and throwable, so nothing is recorded.
 */
public final class LoggerImpl implements Logger {
    public void log(String tag, String message) {
        // Intentionally does nothing.
    }

    public void log(String tag, String message, Throwable throwable) {
        // Intentionally does nothing.
    }
}
