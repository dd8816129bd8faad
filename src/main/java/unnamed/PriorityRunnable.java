package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Runnable task;

    public PriorityRunnable(Runnable runnable, int i) {
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Sets the running thread to default priority (0) before the task. The thread keeps that
        // priority afterwards.
        android.os.Process.setThreadPriority(0);
        this.task.run();
    }
}
