package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Runnable task;

    public PriorityRunnable(Runnable runnable, int i) {
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Sets the running thread to default priority before the task. The thread keeps that
        // priority afterwards.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
        this.task.run();
    }
}
