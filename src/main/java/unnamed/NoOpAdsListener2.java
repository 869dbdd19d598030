package unnamed;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzgbw;

/**
 * Overrides six callbacks of its ad library base class with empty bodies, so calls to them have no
 * effect and nothing is stored or forwarded.
 */
public final class NoOpAdsListener2 extends zzgbw {
    @Override
    public final void P1(ObjectWrapper objectWrapper, String adUnitId) {
    }

    @Override
    public final void T1(byte[] signalsBytes) {
    }

    @Override
    public final void l2() {
    }

    @Override
    public final void zze() {
    }

    @Override
    public final void zzh(int errorCode) {
    }

    @Override
    public final void zzi(int i) {
    }
}
