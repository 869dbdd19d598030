/*
 * A Runnable that holds its target only through a WeakReference and acts on it only if the target
 * has not yet been collected. The kind decides the action. The first constructor always sets kind
 * 0, and the second stores the kind it is given.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdhd;
import com.google.android.gms.internal.ads.zzdka;

import java.lang.ref.WeakReference;

public final class WeakTask implements Runnable {
    public final int kind;
    public final WeakReference target;

    public WeakTask(com.google.android.gms.internal.ads.n adsViewBase) {
        this.kind = 0;
        this.target = new WeakReference(adsViewBase);
    }

    public WeakTask(zzdhd zzdhdVar, int i) {
        this.kind = i;
        // Both branches store the same reference, so the kind does not change how the target is
        // held.
        switch (i) {
            case 2:
                this.target = new WeakReference(zzdhdVar);
                return;
            default:
                this.target = new WeakReference(zzdhdVar);
                return;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.gms.internal.ads.n adsViewBase;
        switch (this.kind) {
            case 0:
                adsViewBase = (com.google.android.gms.internal.ads.n) this.target.get();
                // If the target was collected, run does nothing, and a late run cannot keep the
                // target alive.
                if (adsViewBase != null) {
                    adsViewBase.x();
                    return;
                }
                return;
            case 1:
                // Kind 1 passes SdkCallbackAdapter.INSTANCE to the target; any kind other than 0
                // and 1 passes AdEventNotifier.INSTANCE instead.
                zzdka zzdkaVar = (zzdhd) this.target.get();
                if (zzdkaVar != null) {
                    zzdkaVar.Y(SdkCallbackAdapter.INSTANCE);
                    return;
                }
                return;
            default:
                zzdka zzdkaVar2 = (zzdhd) this.target.get();
                if (zzdkaVar2 != null) {
                    zzdkaVar2.Y(AdEventNotifier.INSTANCE);
                    return;
                }
                return;
        }
    }
}
