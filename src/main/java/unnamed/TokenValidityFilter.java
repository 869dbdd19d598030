/*
 * Two checks over zzgil entries, each calling reporter.b with a distinct code on every path it
 * does not accept. Method a returns true only for a non-null entry, not equal to zzgil.L(), that
 * passes zzavq.a. Method b returns true when the entry is null, equals zzgil.L(), fails zzavq.a,
 * or has an F().G() value within refreshThreshold of the current time.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzavq;
import com.google.android.gms.internal.ads.zzavx;
import com.google.android.gms.internal.ads.zzgil;
import com.google.android.gms.internal.ads.zzgri;
import com.google.android.gms.internal.ads.zzgsw;

public final class TokenValidityFilter implements zzgri {
    public final zzgsw reporter;
    public final long refreshThreshold;

    public TokenValidityFilter(zzgsw reporter, long refreshThreshold) {
        this.reporter = reporter;
        this.refreshThreshold = refreshThreshold;
    }

    @Override
    public final boolean a(zzgil entry) {
        zzgsw reporter = this.reporter;
        if (entry != null && !entry.equals(zzgil.L())) {
            if (zzavq.a((short) entry.F().E().E(), entry.F().E().F(), zzavx.a())) {
                return true;
            }
            reporter.b(20206);
            return false;
        }
        reporter.b(20204);
        return false;
    }

    @Override
    public final boolean b(zzgil entry) {
        zzgsw reporter = this.reporter;
        boolean z = true;
        if (entry != null && !entry.equals(zzgil.L())) {
            if (!zzavq.a((short) entry.F().E().E(), entry.F().E().F(), zzavx.a())) {
                reporter.b(20205);
                return true;
            }
            // Still fresh when the remaining lifetime exceeds the threshold.
            if (entry.F().G() - System.currentTimeMillis() > this.refreshThreshold) {
                z = false;
            }
            if (z) {
                reporter.b(20203);
            }
            return z;
        }
        reporter.b(20202);
        return true;
    }
}
