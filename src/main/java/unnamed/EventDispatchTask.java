/*
 * Defers delivery of one event: when run, it passes the envelope's payload, not the envelope
 * itself, to the target's dispatch.
 */
package unnamed;

public final class EventDispatchTask implements Runnable {
    public final EventTarget target;
    public final  EventEnvelope event;

    public EventDispatchTask(EventTarget target, EventEnvelope event) {
        this.target = target;
        this.event = event;
    }

    @Override
    public final void run() {
        this.target.dispatch(this.event.payload);
    }
}
