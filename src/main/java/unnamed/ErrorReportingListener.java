/*
 * Handles the zzxu callback by taking the handler of the AdPlayerImpl kept in the ServiceHolder
 * and calling it with 2, then 22; the callback's arguments are not read.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzwt;
import com.google.android.gms.internal.ads.zzxu;

public final class ErrorReportingListener implements zzxu {

    public final ServiceHolder holder;

    public ErrorReportingListener(ServiceHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(zzwt source, zzbf info) {
        zzea handler = ((AdPlayerImpl) this.holder.component).handler;
        handler.b(2);
        handler.zzh(22);
    }
}
