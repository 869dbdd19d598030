/*
 * Loads one progressive media stream on a loader thread, feeding it to an extractor until the
 * extractor stops or loading is canceled. Each pass of load() opens the data source at
 * positionHolder's position. It wraps the source for ICY metadata when the headers give an
 * interval, initializes the extractor holder, applies any pending seek, and then reads in a loop.
 * After each stretch of continueLoadingCheckIntervalBytes, the allocator condition is closed and
 * the period is asked, on its handler, to continue; reads wait while the condition stays closed.
 * The read position is saved before the source closes, so the next pass resumes from it.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.metadata.icy.IcyHeaders;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Map;

public final class ProgressiveMediaLoader implements LoadTask {
    public final LoadCondition allocator;
    public final Uri uri;
    public final CountingDataSource dataSource;
    public final ActionDispatcher3 extractorHolder;
    public final PositionHolder positionHolder;
    public final ProgressivePeriod sourceListener;
    public final ProgressivePeriod listener;
    /**
     * Set by cancelLoad from another thread. It is volatile so both load loops see it at their
     * next check, but it does not wake a read or wait that is already blocked.
     */
    public volatile boolean loadCanceled;
    public DataSpec dataSpec;
    /**
     * Applied together with the byte position on the first pass only. pendingSeek starts true and
     * is cleared after extractor.seek.
     */
    public long seekTimeUs;
    public boolean pendingSeek = true;
    public SampleOutput trackOutput;
    public boolean released;

    public ProgressiveMediaLoader(ProgressivePeriod listener, Uri uri, ByteDataSource dataSource, ActionDispatcher3 extractorHolder, ProgressivePeriod sourceListener, LoadCondition allocator) {
        this.listener = listener;
        this.uri = uri;
        this.dataSource = new CountingDataSource(dataSource);
        this.extractorHolder = extractorHolder;
        this.sourceListener = sourceListener;
        this.allocator = allocator;
        this.positionHolder = new PositionHolder(0);
        Listener.idCounter.getAndIncrement();
        // Built once so dataSpec is set before load runs. load rebuilds it at the current position
        // on each pass.
        this.dataSpec = buildDataSpec(0);
    }

    /**
     * Describes a request starting at byte j, carrying the ICY metadata headers and the period's
     * custom cache key.
     */
    public final DataSpec buildDataSpec(long j) {
        Map map = Collections.EMPTY_MAP;
        String key = this.listener.customCacheKey;
        Map map2 = ProgressivePeriod.ICY_METADATA_HEADERS;
        Uri uri = this.uri;
        CommonUtils3.checkNotNullWithMessage(uri, "The uri must be set.");
        return new DataSpec(uri, 0L, 1, null, map2, j, -1L, key, 6);
    }

    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }

    @Override
    public final void load() throws IOException {
        int result = 0;
        // A result of 0 means keep reading. A result of 1 ends the inner loop without saving the
        // input position, so the next pass reopens wherever the extractor left positionHolder. Any
        // other result ends loading.
        while (result == 0 && !this.loadCanceled) {
            long j = -1;
            try {
                long j2 = this.positionHolder.position;
                this.dataSpec = buildDataSpec(j2);
                long t = this.dataSource.open(this.dataSpec);
                // A length other than -1 is made absolute by adding the start; for example, 1000
                // bytes opened at byte 500 gives 1500. The period is notified through its handler.
                if (t != -1) {
                    t += j2;
                    final ProgressivePeriod period = this.listener;
                    period.handler.post(new PeriodTask(period, 2));
                }
                this.listener.icyHeaders = IcyHeaders.a(this.dataSource.upstream.getResponseHeaders());
                ByteDataSource source = this.dataSource;
                IcyHeaders icy = this.listener.icyHeaders;
                // With ICY headers whose field f is not -1, the extractor reads through
                // IcyMetadataDataSource. A separate track output is prepared and given the ICY
                // format.
                if (icy != null && icy.f != -1) {
                    source = new IcyMetadataDataSource(this.dataSource, icy.f, this);
                    this.trackOutput = this.listener.prepareTrackOutput(new StateKey(0, true));
                    this.trackOutput.format(ProgressivePeriod.ICY_FORMAT);
                }
                // The extractor gets the possibly wrapped source, but the headers come from the
                // raw upstream.
                this.extractorHolder.init(source, this.uri, this.dataSource.upstream.getResponseHeaders(), j2, t, this.sourceListener);
                if (this.listener.icyHeaders != null) {
                    Object extractor = this.extractorHolder.second;
                    if (extractor instanceof IcyAwareExtractor) {
                        ((IcyAwareExtractor) extractor).icyStream = true;
                    }
                }
                if (this.pendingSeek) {
                    long j3 = this.seekTimeUs;
                    MediaExtractor extractor = (MediaExtractor) this.extractorHolder.second;
                    extractor.seek(j2, j3);
                    this.pendingSeek = false;
                }
                while (result == 0 && !this.loadCanceled) {
                    try {
                        LoadCondition condition = this.allocator;
                        // Blocks while the condition is closed. It is closed again below after
                        // each interval of bytes, so reading stays paused until something reopens
                        // it.
                        synchronized (condition) {
                            while (!condition.isOpen) {
                                condition.wait();
                            }
                        }
                    } catch (InterruptedException unused) {
                        // The interrupt is rethrown as InterruptedIOException to fit load's
                        // IOException signature.
                        throw new InterruptedIOException();
                    }

                    ActionDispatcher3 holder = this.extractorHolder;
                    PositionHolder position = this.positionHolder;
                    MediaExtractor extractor = (MediaExtractor) holder.second;
                    ReadPositionInput input = (ReadPositionInput) holder.extra;
                    input.getClass();
                    result = extractor.read(input, position);
                    ReadPositionInput currentInput = (ReadPositionInput) this.extractorHolder.extra;
                    long readPosition;
                    if (currentInput != null) {
                        readPosition = currentInput.position;
                    } else {
                        readPosition = -1;
                    }
                    // Example: with j2 at 0 and an interval of 1048576, once the input position
                    // passes 1048576 the condition closes and j2 moves to that position, so the
                    // next check comes one interval later.
                    if (readPosition > this.listener.continueLoadingCheckIntervalBytes + j2) {
                        this.allocator.close();
                        final ProgressivePeriod period = this.listener;
                        period.handler.post(period.continueLoadingRunnable);
                        j2 = readPosition;
                    }
                }
            } catch (Throwable th) {
                // On failure, the input position is kept unless the result was 1, so a retry
                // resumes where reading stopped. The source is closed before the error is
                // rethrown.
                if (result != 1) {
                    ReadPositionInput input = (ReadPositionInput) this.extractorHolder.extra;
                    if ((input != null ? input.position : -1) != -1) {
                        this.positionHolder.position = input != null ? input.position : j;
                    }
                }
                ViewModelStores.closeQuietly(this.dataSource);
                throw th;
            }
            if (result == 1) {
                result = 0;
            } else {
                ReadPositionInput input = (ReadPositionInput) this.extractorHolder.extra;
                // The position is saved only when an input exists and its position is not -1.
                if ((input != null ? input.position : -1) != -1) {
                    PositionHolder holder = this.positionHolder;
                    if (input != null) {
                        j = input.position;
                    }
                    holder.position = j;
                }
            }
            // Closed at the end of every pass, before the next pass reopens it at the saved
            // position.
            ViewModelStores.closeQuietly(this.dataSource);
        }
    }
}
