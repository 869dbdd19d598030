/*
 * Exposes one track of a media period as a sample stream, taking the owner and the track's index
 * into its sample queues. Reads and skips return nothing while a reset is pending. Otherwise they
 * call prepareTrack before they touch the queue, and call onTrackEmpty when nothing came back.
 * Load errors come up from the owner's loader.
 */
package unnamed;

import java.io.IOException;

public final class TrackSampleStream implements SampleStream2 {

    public final TrackedMediaPeriod owner;
    public final int trackIndex;

    public TrackSampleStream(TrackedMediaPeriod owner, int trackIndex) {
        this.owner = owner;
        this.trackIndex = trackIndex;
    }

    @Override
    public final int readData(ConfigSelector formatHolder, DecoderBuffer buffer, int readFlags) {
        TrackedMediaPeriod self = owner;
        if (self.isResetPending()) {
            // A pending reset yields -3, the same result code that a read finding nothing returns.
            return -3;
        }
        int stream = trackIndex;
        // The track is prepared before each read, so the queue is read only after this step.
        self.prepareTrack(stream);
        int result = self.sampleQueues[stream].read(formatHolder, buffer, readFlags, self.loadingFinished);
        // Only the -3 result is reported to the owner as an empty track.
        if (result == -3) {
            self.onTrackEmpty(stream);
        }
        return result;
    }

    @Override
    public final boolean isReady() {
        TrackedMediaPeriod owner = this.owner;
        return !owner.isResetPending() && owner.sampleQueues[trackIndex].isReady(owner.loadingFinished);
    }

    @Override
    public final void maybeThrowError() {
        try {
            TrackedMediaPeriod self = this.owner;
            // The queue's own error is checked first, then the loader's fatal error, then the
            // current task's error.
            self.sampleQueues[trackIndex].maybeThrowError();
            LoadingController loader = self.loader;
            int defaultMinimumLoadableRetryCount = self.retryPolicy.getMinimumRetryCount(self.dataType);
            IOException fatalError = (IOException) loader.tertiary;
            if (fatalError != null) {
                throw fatalError;
            }
            LoadTask task = (LoadTask) loader.secondary;
            if (task != null) {
                // Integer.MIN_VALUE from the policy means it sets no minimum, and the task's
                // default count is used instead.
                if (defaultMinimumLoadableRetryCount == Integer.MIN_VALUE) {
                    defaultMinimumLoadableRetryCount = task.defaultMinRetryCount;
                }
                IOException taskError = task.currentError;
                // A task error surfaces only after more failures than the minimum retry count; up
                // to that count it is held back so retries can run.
                if (taskError != null && task.errorCount > defaultMinimumLoadableRetryCount) {
                    throw taskError;
                }
            }
        } catch (IOException e) {
            // maybeThrowError declares no checked exception, so the IOException is rethrown
            // without being wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int skipData(long positionUs) {
        int i = 0;
        TrackedMediaPeriod self = this.owner;
        if (!self.isResetPending()) {
            int stream = this.trackIndex;
            self.prepareTrack(stream);
            TrackBuffer stream2 = self.sampleQueues[stream];
            // The skip count depends on whether loading has finished, so a stream near its end can
            // be drained to the end.
            int skipCount = stream2.getSkipCount(positionUs, self.loadingFinished);
            stream2.skip(skipCount);
            // Zero skipped samples counts as an empty track, and the result stays 0.
            if (skipCount != 0) {
                i = skipCount;
            } else {
                self.onTrackEmpty(stream);
            }
        }
        return i;
    }

    // Rethrows a checked exception from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception passes through unchanged.
        throw (T) thrown;
    }
}
