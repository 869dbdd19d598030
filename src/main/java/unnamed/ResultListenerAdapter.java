/*
 * Passes every result list received by the zza callback, unchanged, to the wrapped delegate's b
 * method.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbsz;
import com.google.android.gms.internal.ads.zzedx;

import java.util.List;

public final class ResultListenerAdapter extends zzbsz {

    public final zzedx delegate;

    public ResultListenerAdapter(zzedx target) {
        delegate = target;
    }

    @Override
    public final void zza(List results) {
        delegate.b(results);
    }
}
