package unnamed;

import java.util.Objects;

/**
 * Releases the target at the time fixed at construction. A null target is rejected when the task
 * is built, not when it runs.
 */
public final class DelayedReleaseTask implements Runnable {
    public final long time;

    public final ReleaseTarget target;

    public DelayedReleaseTask(ReleaseTarget delayedReleaseTime, long time) {
        this.time = time;
        Objects.requireNonNull(delayedReleaseTime);
        this.target = delayedReleaseTime;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.release(this.time);
    }
}
