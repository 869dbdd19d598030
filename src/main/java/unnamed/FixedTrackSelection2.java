/*
 * A track selection that never changes: it always reports index 0, reason 0 and no selection data,
 * and updateSelection ignores playback and buffer state.
 */
package unnamed;

import java.util.List;

public final class FixedTrackSelection2 extends BaseTrackSelection {
    public FixedTrackSelection2(TrackGroup group, int[] tracks) {
        super(group, tracks);
    }

    @Override
    public final int getSelectedIndex() {
        // Index 0 into the tracks passed to the constructor.
        return 0;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final void updateSelection(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List list, ChunkIterator[] chunkIteratorArr) {
    }
}
