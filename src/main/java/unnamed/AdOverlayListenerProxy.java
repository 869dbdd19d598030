/*
 * Passes ad overlay callbacks through to an optional zzr delegate and also calls into a zzcly host
 * on two of them. Four callbacks (zzdw, zzdW, zzdX, zzh) are forwarded to the delegate when it is
 * set, and the other seven do nothing. After forwarding, zzdX calls the host's z() and zzh calls
 * its x(), whether or not a delegate exists.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.internal.ads.zzcly;

public final class AdOverlayListenerProxy implements zzr {
    /**
     * Never null-checked: zzdX and zzh call it every time, so it must be set at construction.
     */
    public final zzcly host;
    /**
     * May be null; each forwarding method checks it before calling.
     */
    public final zzr delegate;

    public AdOverlayListenerProxy(zzcly host, zzr delegate) {
        this.delegate = delegate;
        this.host = host;
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final void zzdp() {
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final void zzdq() {
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final void zzdr() {
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final void zzdw() {
        zzr delegate = this.delegate;
        if (delegate != null) {
            delegate.zzdw();
        }
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final void zzdx() {
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final void zzdy() {
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final void zzdX(int i) {
        zzr delegate = this.delegate;
        if (delegate != null) {
            delegate.zzdX(i);
        }
        // Runs after the delegate has been called, and also when there is no delegate.
        this.host.z();
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final void zzdA() {
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final void zzdW() {
        zzr delegate = this.delegate;
        if (delegate != null) {
            delegate.zzdW();
        }
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final void zzdz() {
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final void zzh() {
        zzr delegate = this.delegate;
        if (delegate != null) {
            delegate.zzh();
        }
        // Same order as zzdX: delegate first, then the host, which is called even without a
        // delegate.
        this.host.x();
    }
}
