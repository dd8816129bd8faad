/*
 * Contract for recording events with an amount and a data kind, and for flushing them.
 */
package unnamed;

public interface EventSink {
    public void flush();

    public EventBuffer getBuffer();

    public void logEvent(long amount, EventData.Kind dataType, String event);
}
