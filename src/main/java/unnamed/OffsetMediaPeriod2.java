/*
 * Wraps a source period and shifts its timeline by offsetUs: positions passed in lose the offset,
 * positions returned gain it. prepare registers this object as the source's callback, so
 * preparation and loading requests reach the stored callback with the wrapper as the period.
 * prepare must run before those callbacks arrive. With an offset of 1000000, seekToUs(5000000)
 * asks the source for 4000000 and, if it agrees, returns 5000000.
 */
package unnamed;

public final class OffsetMediaPeriod2 implements PlaybackPeriod, PlaybackPeriodCallback {
    public PlaybackPeriodCallback callback;
    public final long offsetUs;
    public final PlaybackPeriod source;

    public OffsetMediaPeriod2(PlaybackPeriod source, long offsetUs) {
        this.source = source;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void prepare(PlaybackPeriodCallback callback, long positionUs) {
        this.callback = callback;
        this.source.prepare(this, positionUs - this.offsetUs);
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.source.maybeThrowPrepareError();
    }

    @Override
    public final TrackGroupList getTrackGroups() {
        return this.source.getTrackGroups();
    }

    @Override
    public final long selectTracks(TrackChoice[] selections, boolean[] mayRetainStreamFlags, AudioSink2[] stream, boolean[] streamResetFlags, long positionUs) {
        // Every non-null entry must be an OffsetSampleStream, or the cast throws; the source sees
        // only the unwrapped streams.
        AudioSink2[] childStreams = new AudioSink2[stream.length];
        for (int i = 0; i < stream.length; i++) {
            OffsetSampleStream os = (OffsetSampleStream) stream[i];
            childStreams[i] = os != null ? os.stream : null;
        }
        long enablePositionUs = this.source.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs - this.offsetUs);
        for (int i2 = 0; i2 < stream.length; i2++) {
            AudioSink2 childStream = childStreams[i2];
            if (childStream == null) {
                stream[i2] = null;
            } else if (stream[i2] == null || ((OffsetSampleStream) stream[i2]).stream != childStream) {
                stream[i2] = new OffsetSampleStream(childStream, this.offsetUs);
            }
        }
        return this.offsetUs + enablePositionUs;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.source.discardBuffer(positionUs - this.offsetUs);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.source.reevaluateBuffer(positionUs - this.offsetUs);
    }

    @Override
    public final boolean continueLoading(LoadRequestInfo loadingInfo) {
        // Speed and last rebuffer time are copied unchanged; only the playback position is
        // shifted.
        LoadRequestInfoBuilder loadingInfoBuilder = new LoadRequestInfoBuilder(0);
        loadingInfoBuilder.playbackSpeed = loadingInfo.playbackSpeed;
        loadingInfoBuilder.lastRebufferRealtimeMs = loadingInfo.lastRebufferRealtimeMs;
        loadingInfoBuilder.playbackPositionUs = loadingInfo.playbackPositionUs - this.offsetUs;
        return this.source.continueLoading(new LoadRequestInfo(loadingInfoBuilder));
    }

    @Override
    public final boolean isLoading() {
        return this.source.isLoading();
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.source.getNextLoadPositionUs();
        // Long.MIN_VALUE is passed through unshifted so the marker keeps its meaning.
        return nextLoadPositionUs != Long.MIN_VALUE ? this.offsetUs + nextLoadPositionUs : Long.MIN_VALUE;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.source.getBufferedPositionUs();
        return bufferedPositionUs != Long.MIN_VALUE ? this.offsetUs + bufferedPositionUs : Long.MIN_VALUE;
    }

    @Override
    public final long seekToUs(long positionUs) {
        return this.offsetUs + this.source.seekToUs(positionUs - this.offsetUs);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekSettings seekParameters) {
        return this.offsetUs + this.source.getAdjustedSeekPositionUs(positionUs - this.offsetUs, seekParameters);
    }

    @Override
    public final long readDiscontinuity() {
        long discontinuityUs = this.source.readDiscontinuity();
        // That value is returned as is rather than offset.
        return discontinuityUs == -9223372036854775807L ? -9223372036854775807L : this.offsetUs + discontinuityUs;
    }

    @Override
    public final void onPrepared(PlaybackPeriod period) {
        // Reports the wrapper, not the inner period, to the outer callback.
        this.callback.onPrepared(this);
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableSource source) {
        this.callback.onContinueLoadingRequested(this);
    }
}
