package unnamed;

/**
 * An inactive holder that only wraps a {@link JobHandle}.
 */
public final class DelegatingHolder2 implements ActiveJobHolder {

    public final JobHandle delegate;

    public DelegatingHolder2(JobHandle job) {
        this.delegate = job;
    }

    @Override
    public final boolean isActive() {
        // Always false, whatever the state of the wrapped job.
        return false;
    }

    @Override
    public final JobHandle getJob() {
        return delegate;
    }
}
