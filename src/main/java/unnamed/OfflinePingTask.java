/*
 * Holds one query id and uses it in several callback roles: a remote service call that carries the
 * id, a method that throws, an error reporter, a background Handler factory and a database
 * cleanup. Each role is a separate interface method chosen by the caller, and the id is the only
 * shared state.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.zzelr;
import com.google.android.gms.internal.ads.zzfpv;
import com.google.android.gms.internal.ads.zzhed;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.internal.measurement.zzkk;
import com.google.android.gms.internal.measurement.zzkt;
import com.google.android.gms.internal.measurement.zzku;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class OfflinePingTask implements ObjectSupplier, com.google.android.gms.internal.playcore_hsdp.zzg, zzhed, zzfpv, RemoteCall {
    public final String queryId;

    public OfflinePingTask(String queryId) {
    super();
    this.queryId = queryId;
}

    @Override
    public final void accept(Object obj, Object taskSrcObject) throws DeadObjectException {
    TaskCompletionSource taskSrc = (TaskCompletionSource)taskSrcObject;
    String queryId = this.queryId;
    zzku client = (zzku)obj;
    int marker = zzkk.a;
    TaskCompletionBinder callback = new TaskCompletionBinder(taskSrc);
    zzbl service = (zzkt)client.getService();
    Parcel parcel = service.z1();
    // Writes the callback binder, the query id and two more string slots in this order before
    // sending; a remote parcel is read back in write order, so reordering these writes changes
    // what the service receives.
    zzbn.c(parcel, callback);
    parcel.writeString(queryId);
    parcel.writeString("");
    parcel.writeString((String)null);
    service.A1(11, parcel);
}

    @Override
    public final Object get2() {
    // Never returns a value: every call throws a WrappedException5 built from the query id.
    throw new WrappedException5(this.queryId);
}

    @Override
    public final void zza(Throwable localException) {
    String queryId = this.queryId;
    zzt.zzh().d(queryId, localException);
}

    @Override
    public final void zzb(Object results) {
}

    @Override
    public final Object zza_4() {
    // Priority 10 is Android's background thread priority. The thread is started before its looper
    // is read, because getLooper returns null for a thread that has not started.
    HandlerThread thread = new HandlerThread(this.queryId, 10);
    thread.start();
    return new Handler(thread.getLooper());
}

    @Override
    public final Object zza_6(Object obj) {
    String queryId = this.queryId;
    int marker = zzelr.c;
    SQLiteDatabase database = (SQLiteDatabase)obj;
    // Deletes only the rows for this query id whose event_state is 0; the state is turned into a
    // string so it can be bound as a selection argument.
    String state = Integer.toString(0);
    String[] whereArgs = new String[2];
    whereArgs[0] = queryId;
    whereArgs[1] = state;
    String whereClause = "gws_query_id = ? AND event_state = ?";
    database.delete("offline_buffered_pings", whereClause, whereArgs);
    return null;
}
}
