/*
 * Receives an Integer trigger, wraps it in TriggerInfo and ProfilingInfo, encodes that to JSON and
 * writes it to the "profiling-manager-info" file of the session given at construction. An
 * IOException on writing is logged as a warning and swallowed.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.function.Consumer;

public final class ProfilingInfoWriter implements Consumer {
    public final ReportStoreHolder holder;
    public final String sessionId;

    public ProfilingInfoWriter(ReportStoreHolder holder, String str) {
        this.holder = holder;
        this.sessionId = str;
    }

    @Override
    public final void accept(Object obj) {
        String sessionId = this.sessionId;
        // A non-Integer argument throws ClassCastException here, and a null one throws
        // NullPointerException when unboxed below.
        Integer trigger = (Integer) obj;
        ReportStore store = (ReportStore) holder.store;
        int triggerValue = trigger;
        // Required-property check of the generated builder; the trigger is always set here
        if ((byte) 1 != 1) {
            throw new IllegalStateException("Missing required properties: trigger");
        }
        TriggerInfo triggerInfo = new TriggerInfo(triggerValue);
        ProfilingInfo info = new ProfilingInfo(triggerInfo);
        try {
            String json = ProfilingInfoEncoder.INSTANCE.encode(info);
            ReportStore.writeTextFile(store.files.sessionFile(sessionId, "profiling-manager-info"), json);
        } catch (IOException e) {
            // Only this record is lost; the caller sees no error.
            Log.w("FirebaseCrashlytics", "Could not persist Profiling Manager info " + sessionId, e);
        }
    }
}
