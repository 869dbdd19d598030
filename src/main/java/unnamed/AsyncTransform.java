/*
 * Acts as the async variant of a catching future. doTransform casts the fallback to zzhdo and
 * calls its zza with the throwable to get a replacement future. setResult adopts a given future
 * through setFuture, so this future completes as that one does. The constructor only forwards the
 * input future, exception type and fallback to the base.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbvb;
import com.google.android.gms.internal.ads.zzcmn;
import com.google.android.gms.internal.ads.zzeqs;
import com.google.android.gms.internal.ads.zzgwq;
import com.google.android.gms.internal.ads.zzhdo;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

import org.json.JSONException;

public final class AsyncTransform extends CatchingFutureBase {
    @Override
    public final void setResult(Object obj) {
        setFuture((ListenableFuture) obj);
    }

    @Override
    public final Object doTransform(Object obj, Throwable throwable) throws zzbvb, zzcmn, zzeqs, IOException, JSONException {
        zzhdo zzhdoVar = (zzhdo) obj;
        ListenableFuture future = zzhdoVar.zza(throwable);
        // A null return is turned into a NullPointerException that names the fallback, so a null
        // future never leaves doTransform.
        if (future == null) {
            throw new NullPointerException(zzgwq.b("AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", zzhdoVar));
        }
        return future;
    }

    public AsyncTransform(ListenableFuture listenableFuture, Class exceptionType, Object fallback) {
        super(listenableFuture, exceptionType, fallback);
    }
}
