/*
 * Turns load and format reports into event objects and hands each to every registered listener
 * entry. Each report method converts its times with lce.X, packs the fields into an ee8 and calls
 * dispatch, which passes entry.a and a wrapper of the event and entry.b to lce.P for each entry.
 * The list is a CopyOnWriteArrayList, so dispatch walks a snapshot and listeners added or removed
 * meanwhile don't disturb it.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaEventDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final int index;
    public final mf8 period;

    public MediaEventDispatcher(CopyOnWriteArrayList copyOnWriteArrayList, int i, mf8 mf8Period) {
        this.listeners = copyOnWriteArrayList;
        this.index = i;
        this.period = mf8Period;
    }

    public final void dispatch(dz1 event) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            yf8 entry = (yf8) it.next();
            lce.P(entry.a, new EventDispatcher4(7, event, entry.b));
        }
    }

    public final void reportFormatChanged(int i, io.bidmachine.media3.common.b bVar, int i2, Object obj, long j) {
        dispatch(new TaggedCallback(17, this, new ee8(1, i, bVar, i2, obj, lce.X(j), -9223372036854775807L)));
    }

    public final void reportLoadCompleted(tu7 sourceId, int i, int i2, io.bidmachine.media3.common.b bVar, int i3, Object obj, long j, long j2) {
        // Completed and canceled build the same action and differ only in its last argument, 1
        // here and 0 for canceled.
        LoadEventAction loadEventAction = new LoadEventAction(this, sourceId, new ee8(i, i2, bVar, i3, obj, lce.X(j), lce.X(j2)), 1);
        dispatch(loadEventAction);
    }

    public final void reportLoadCanceled(tu7 sourceId, int i, int i2, io.bidmachine.media3.common.b bVar, int i3, Object obj, long j, long j2) {
        LoadEventAction loadEventAction = new LoadEventAction(this, sourceId, new ee8(i, i2, bVar, i3, obj, lce.X(j), lce.X(j2)), 0);
        dispatch(loadEventAction);
    }

    public final void reportLoadError(tu7 sourceId, int i, int i2, io.bidmachine.media3.common.b bVar, int i3, Object obj, long j, long j2, IOException iOException, boolean z) {
        LoadErrorAction loadErrorAction = new LoadErrorAction(this, sourceId, new ee8(i, i2, bVar, i3, obj, lce.X(j), lce.X(j2)), iOException, z);
        dispatch(loadErrorAction);
    }

    public final void reportLoadFailure(tu7 sourceId, int i, IOException iOException, boolean z) {
        // Fills the other fields with -1, null and 0 and both times with the same constant, then
        // reuses the full error path.
        reportLoadError(sourceId, i, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, iOException, z);
    }

    public final void reportLoadStarted(tu7 sourceId, int i, int i2, io.bidmachine.media3.common.b bVar, int i3, Object obj, long j, long j2, int i4) {
        ResultCallback17 resultCallback17 = new ResultCallback17(this, sourceId, new ee8(i, i2, bVar, i3, obj, lce.X(j), lce.X(j2)), i4, 2);
        dispatch(resultCallback17);
    }

    public final void reportUpstreamDiscarded(int i, long j, long j2) {
        ee8 loadData = new ee8(1, i, null, 3, null, lce.X(j), lce.X(j2));
        mf8 mf8Period = this.period;
        // Throws NullPointerException before any listener runs when the dispatcher was built
        // without a period.
        Objects.requireNonNull(mf8Period);
        dispatch(new CallbackDispatcher6(14, this, mf8Period, loadData));
    }
}
