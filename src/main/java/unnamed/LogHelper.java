/*
 * Binds a log sink to a fixed level, fatal flag and secure flag, so callers pass only a message
 * and up to three arguments; each method forwards to the sink's single log call and fills unused
 * argument slots with null.
 */
package unnamed;

import java.util.Objects;

public final class LogHelper {

    public final LogSink logger;
    public final int level;
    public final boolean fatal;
    public final boolean secure;

    public LogHelper(LogSink logger, int level, boolean fatal, boolean secure) {
        // A null sink fails here, at construction, rather than at the first log call.
        this.logger = Objects.requireNonNull(logger);
        this.level = level;
        this.fatal = fatal;
        this.secure = secure;
    }

    public final void logMessage(String message) {
        logger.log(level, fatal, secure, message, null, null, null);
    }

    public final void logWithArg(String message, Object arg1) {
        logger.log(level, fatal, secure, message, arg1, null, null);
    }

    public final void logWithArgs(String message, Object arg1, Object arg2) {
        logger.log(level, fatal, secure, message, arg1, arg2, null);
    }

    public final void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        logger.log(level, fatal, secure, message, arg1, arg2, arg3);
    }
}
