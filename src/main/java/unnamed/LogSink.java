package unnamed;

/**
 * Where log messages go; the caller hands it in.
 */
public interface LogSink {
    void log(int level, boolean fatal, boolean secure, String message, Object arg1, Object arg2, Object arg3);
}
