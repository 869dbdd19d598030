/*
 * Keeps one selected index within a track group. On each g call it moves the index away from an
 * entry that e(...) reports for the current elapsed realtime.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class ActiveTrackSelection extends bn0 {
    public int selectedIndex;

    public ActiveTrackSelection(zcd trackGroup, int[] iArr) {
        super(trackGroup, iArr);
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final void g(long j, long j2, long j3, List list, p98[] mediaChunkIteratorArr) {
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        if (e(this.selectedIndex, jElapsedRealtime)) {
            // Scans from this.b - 1 down to 0 and takes the first index that e rejects. If e holds
            // for every index there is nothing to pick, so it throws.
            for (int i2 = this.b - 1; i2 >= 0; i2--) {
                if (!e(i2, jElapsedRealtime)) {
                    this.selectedIndex = i2;
                    return;
                }
            }
            throw new IllegalStateException();
        }
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }
}
