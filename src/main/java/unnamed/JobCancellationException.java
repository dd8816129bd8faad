/*
 * Cancellation exception that carries the job it concerns and an optional cause, compares by
 * message, job and cause, and skips stack capture entirely.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient JobHandle job;

    public JobCancellationException(String message, Throwable cause, JobHandle job) {
        super(message);
        this.job = job;
        // initCause is called only for a real cause, leaving the cause unset otherwise.
        if (cause != null) {
            initCause(cause);
        }
    }

    public final JobHandle getJob() {
        JobHandle job = this.job;
        // A missing job is reported as EmptyJobHandle.INSTANCE, so callers never get null here.
        return job != null ? job : EmptyJobHandle.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (other != this) {
            if (other instanceof JobCancellationException) {
                JobCancellationException that = (JobCancellationException) other;
                if (Checks.areEqual(that.getMessage(), getMessage()) && Checks.areEqual(that.getJob(), getJob()) && Checks.areEqual(that.getCause(), getCause())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public Throwable fillInStackTrace() {
        // No frames are captured, which keeps creating these exceptions cheap; every instance has
        // an empty stack trace.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public int hashCode() {
        String message = getMessage();
        Checks.checkNotNull(message);
        // The hash is (message * 31 + job) * 31 + cause, over the same three values equals
        // compares; it expects a non-null message.
        int result = message.hashCode() * 31;
        JobHandle job = getJob();
        result = (result + (job != null ? job.hashCode() : 0)) * 31;
        Throwable cause = getCause();
        return result + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public String toString() {
        return super.toString() + "; job=" + getJob();
    }
}
