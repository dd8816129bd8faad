/*
 * Defers one call: when run, it passes the time captured at construction to the target's release.
 */
package unnamed;

import java.util.Objects;

public final class DelayedReleaseTask implements Runnable {
    public final long time;

    public final ReleaseTarget target;

    public DelayedReleaseTask(ReleaseTarget target, long time) {
        this.time = time;
        // A null target fails here with NullPointerException rather than later inside run.
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.release(this.time);
    }
}
