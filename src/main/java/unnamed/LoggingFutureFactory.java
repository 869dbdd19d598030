/*
 * Implements zzgqp over an executor and a zzgsw logger. The two config getters submit a shared
 * LazyProducer to the executor through zzheh.c and report each resulting future to the logger
 * under its own code, while the remaining methods answer at once with ready-made futures and
 * submit nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgil;
import com.google.android.gms.internal.ads.zzgqp;
import com.google.android.gms.internal.ads.zzgsw;
import com.google.android.gms.internal.ads.zzheh;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class LoggingFutureFactory implements zzgqp {
    public final ExecutorService executor;
    public final zzgsw logger;

    public LoggingFutureFactory(ExecutorService executorService, zzgsw zzgsw) {
        this.executor = executorService;
        this.logger = zzgsw;
    }

    @Override // com.google.android.gms.internal.ads.zzgqp
    public final ListenableFuture a(zzgil zzgil, byte[] bArr, byte[] bArr2) {
        // Both a and b ignore their arguments and return the same shared ImmediateFuture.b.
        return ImmediateFuture.b;
    }

    @Override // com.google.android.gms.internal.ads.zzgqp
    public final ListenableFuture b(zzgil zzgil, byte[] bArr) {
        return ImmediateFuture.b;
    }

    @Override // com.google.android.gms.internal.ads.zzgqp
    public final ImmediateFuture zza() {
        return zzheh.a(Boolean.TRUE);
    }

    @Override // com.google.android.gms.internal.ads.zzgqp
    public final ListenableFuture zzb() {
        // Each call submits a new task, so zzb returns a different future every time; 20311 tags
        // it for the logger.
        final LazyProducer producer = LazyProducer.parsedConfigC;
        ExecutorService executor2 = this.executor;
        SubmittedFuture c = zzheh.c(executor2, producer);
        this.logger.e(20311, c);
        return c;
    }

    @Override // com.google.android.gms.internal.ads.zzgqp
    public final ListenableFuture zze() {
        // zze is an alias for zzf, so both submit parsedConfigB and log under 20312.
        return zzf();
    }

    @Override // com.google.android.gms.internal.ads.zzgqp
    public final SubmittedFuture zzf() {
        final LazyProducer producer = LazyProducer.parsedConfigB;
        ExecutorService executor2 = this.executor;
        SubmittedFuture c = zzheh.c(executor2, producer);
        this.logger.e(20312, c);
        return c;
    }
}
