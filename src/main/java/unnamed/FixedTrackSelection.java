/*
 * A track selection that never changes. It reports index 0 with reason 0 and no selection data,
 * and updateSelection does nothing, so the first of its tracks stays selected.
 */
package unnamed;

import java.util.List;

public final class FixedTrackSelection extends BaseTrackSelection {
    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final int getSelectedIndex() {
        return 0;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final void updateSelection(long j, long j2, long j3, List list, TimeSource2[] sources) {
    }

    public FixedTrackSelection(TrackGroup2 trackGroup, int[] tracks) {
        super(trackGroup, tracks);
    }
}
