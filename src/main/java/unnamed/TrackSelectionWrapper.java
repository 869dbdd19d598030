/*
 * Passes every selection call to a wrapped MediaTrackSelection but reports its own track group, so
 * format lookups take this group's formats at the indexes the delegate picks. Among the selection
 * methods, only getTrackGroup, getSelectedFormat, getFormat and indexOf by format read trackGroup;
 * the rest forward unchanged. Equality and hashing combine both fields.
 */
package unnamed;

import java.util.List;

public final class TrackSelectionWrapper implements MediaTrackSelection {

    public final MediaTrackGroup trackGroup;
    public final MediaTrackSelection delegate;

    public TrackSelectionWrapper(MediaTrackSelection delegate, MediaTrackGroup trackGroup) {
        this.delegate = delegate;
        this.trackGroup = trackGroup;
    }

    @Override
    public void onPlaybackSpeed(float playbackSpeed) {
        delegate.onPlaybackSpeed(playbackSpeed);
    }

    @Override
    public void enable() {
        delegate.enable();
    }

    @Override
    public void disable() {
        delegate.disable();
    }

    @Override
    public boolean isTrackExcluded(int index, long nowMs) {
        // Exclusion is decided and stored by the delegate; the wrapper keeps no state beyond its
        // two final fields.
        return delegate.isTrackExcluded(index, nowMs);
    }

    @Override
    public boolean excludeTrack(int index, long nowMs) {
        return delegate.excludeTrack(index, nowMs);
    }

    @Override
    public MediaTrackGroup getTrackGroup() {
        return trackGroup;
    }

    @Override
    public int length() {
        return delegate.length();
    }

    @Override
    public int getSelectedIndexInTrackGroup() {
        return delegate.getSelectedIndexInTrackGroup();
    }

    @Override
    public int getSelectedIndex() {
        return delegate.getSelectedIndex();
    }

    @Override
    public io.bidmachine.media3.common.b getSelectedFormat() {
        int index = delegate.getSelectedIndexInTrackGroup();
        // The delegate's index is used on this group's formats with no bounds check, so an index
        // past this group's formats throws ArrayIndexOutOfBoundsException.
        return trackGroup.formats[index];
    }

    @Override
    public int getSelectionReason() {
        return delegate.getSelectionReason();
    }

    @Override
    public Object getSelectionData() {
        return delegate.getSelectionData();
    }

    @Override
    public int getIndexInTrackGroup(int index) {
        return delegate.getIndexInTrackGroup(index);
    }

    @Override
    public int indexOf(int i) {
        return delegate.indexOf(i);
    }

    @Override
    public io.bidmachine.media3.common.b getFormat(int index) {
        int indexInTrackGroup = delegate.getIndexInTrackGroup(index);
        // A position in the selection, for example 0, becomes a group index through the delegate,
        // say 3, which then picks formats[3] from this group.
        return trackGroup.formats[indexInTrackGroup];
    }

    @Override
    public int indexOf(io.bidmachine.media3.common.b format) {
        // Reverse of getFormat: the format is found in this group first, then the delegate turns
        // that group index into a selection position.
        int index = trackGroup.indexOf(format);
        return delegate.indexOf(index);
    }

    @Override
    public void onDiscontinuity() {
        delegate.onDiscontinuity();
    }

    @Override
    public boolean shouldCancelChunkLoad(long playbackPositionUs, LoadChunk chunk, List queue) {
        return delegate.shouldCancelChunkLoad(playbackPositionUs, chunk, queue);
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List queue) {
        return delegate.evaluateQueueSize(playbackPositionUs, queue);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
        delegate.onPlayWhenReadyChanged(playWhenReady);
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, ChunkIterator[] mediaChunkIterators) {
        delegate.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators);
    }

    @Override
    public void onRebuffer() {
        delegate.onRebuffer();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TrackSelectionWrapper)) {
            return false;
        } else {
            TrackSelectionWrapper other = (TrackSelectionWrapper)obj;
            // Equal only when both delegate and group are equal, matching the two fields hashCode
            // uses.
            return this.delegate.equals(other.delegate) && this.trackGroup.equals(other.trackGroup);
        }
    }

    @Override
    public int hashCode() {
        // For group hash g and delegate hash d the result is 31*(31*17+g)+d, that is 16337+31g+d,
        // wrapping on int overflow.
        int result = 17;
        result = 31 * result + this.trackGroup.hashCode();
        result = 31 * result + this.delegate.hashCode();
        return result;
    }
}
