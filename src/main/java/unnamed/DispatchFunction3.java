/*
 * One callback whose behaviour depends on `variant`, with `time` and `argument` meaning different
 * things in each case. Variant 0 is a Video predicate: true for a non-blank id that differs from
 * the argument, with a timestamp in [1, time). Variant 1 runs an SQL update that sets
 * last_enqueue_time to `time` on the workspec row whose id is the argument. Other variants split
 * held slots: those due by `time` go into the argument holder, and the rest are returned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.rxjava3.core.Single;

import kotlin.text.StringsKt;

import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.HeldSlot;
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.NotiOrchFireReceiver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DispatchFunction3 implements UnaryCallback {
    public final int variant;
    public final long time;
    public final Serializable argument;

    /**
     * This constructor always yields variant 1, so skipId is used as the workspec row id.
     */
    public DispatchFunction3(long nowMs, String skipId) {
        this.variant = 1;
        this.time = nowMs;
        this.argument = skipId;
    }

    public DispatchFunction3(Serializable serializable, long time, int variant) {
        this.variant = variant;
        this.argument = serializable;
        this.time = time;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches = true;
        int variant = this.variant;
        long time = this.time;
        Serializable serializable = this.argument;
        switch (variant) {
            case 0:
                String skipKey = (String) serializable;
                Video video = (Video) obj;
                Intrinsics.checkNotNullParameter(video, "it");
                String videoId = video.getVideoId();
                // Rejects a null id, a blank id, or an id equal to skipKey.
                if (videoId == null || StringsKt.isBlank(videoId) || !(!Intrinsics.areEqual(video.getVideoId(), skipKey))) {
                    return false;
                }
                long tsMs = video.getTimeStamp();
                // Example with time 1000: a timestamp of 0 or 1000 gives false, while 500 gives
                // true.
                if (1 > tsMs || tsMs >= time) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            case 1:
                String str = (String) serializable;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement _stmt = _connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    // Parameter 1 is the enqueue time and parameter 2 is the row id, in the order
                    // of the SQL placeholders.
                    _stmt.bindLong(1, time);
                    _stmt.bindText(2, str);
                    _stmt.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Runs even if binding or step throws, so the statement is always closed.
                    _stmt.close();
                }
            default:
                ValueHolder6 handler = (ValueHolder6) serializable;
                List heldSlots = (List) obj;
                int i = NotiOrchFireReceiver.initialCount;
                ArrayList alteredProposedHeldSlots = HashUtils.copyWithTag("held", heldSlots);
                Iterable slotsToFilter = heldSlots;
                Collection<Object> collection = alteredProposedHeldSlots;
                // Slots whose fireAt is at or before `time` are appended to the list returned by
                // copyWithTag.
                for (Object slot : slotsToFilter) {
                    if (((HeldSlot) slot).getFireAt() <= time) {
                        collection.add(slot);
                    }
                }
                List list = (List) collection;
                // The due list is written into the holder so the caller can read it after invoke
                // returns.
                handler.value = list;
                Collection<HeldSlot> heldSet = CollectionOps.toSetOrEmpty(list);
                // Example: slots firing at 100 and 900 with time 500 leave the 100 slot in the
                // holder and return only the 900 slot. With nothing due, a copy of all slots is
                // returned.
                if (!heldSet.isEmpty()) {
                    Iterable slotsToKeep = heldSlots;
                    List<Object> result = new ArrayList<>();
                    for (Object candidate : slotsToKeep) {
                        if (!heldSet.contains((HeldSlot) candidate)) {
                            result.add(candidate);
                        }
                    }
                    return result;
                }
                return CollectionOps.toListCopy(heldSlots);
        }
    }
}
