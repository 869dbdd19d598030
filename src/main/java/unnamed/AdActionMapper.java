/*
 * Maps an input object to a result, with kind choosing the behaviour and the untyped fields first,
 * second and third cast to the types that kind expects. Kind 0 builds a new zzat from the Context
 * in first. It copies B and C (as text) from the zzflq input, afmaVersion from the
 * VersionInfoParcel in second, and g from the zzfmj in third. Every other kind runs one shared
 * sequence on the zzcly in first and returns d() of third. A field holding the wrong type for its
 * kind fails with ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzat;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzcwb;
import com.google.android.gms.internal.ads.zzdnl;
import com.google.android.gms.internal.ads.zzdwy;
import com.google.android.gms.internal.ads.zzflq;
import com.google.android.gms.internal.ads.zzfmj;
import com.google.android.gms.internal.ads.zzgvq;

public final class AdActionMapper implements zzgvq {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;


    @Override
    public final Object apply(Object obj) {
        // Only 0, 1 and 2 have their own branches, so kind 3 or any other value, negative ones
        // included, takes the default branch with zzdwy.
        switch (this.kind) {
            case 0:
                zzflq configuration = (zzflq) obj;
                zzat inspector = new zzat((Context) this.first);
                inspector.zze(configuration.B);
                inspector.zzf(configuration.C.toString());
                VersionInfoParcel versionInfoParcel = (VersionInfoParcel) second;
                inspector.zzd(versionInfoParcel.afmaVersion);
                inspector.zzc(((zzfmj) this.third).g);
                return inspector;
            case 1:
                zzcly adView = (zzcly) this.first;
                // e() is called only when the zzflq in second has M set, and always before zzJ and
                // onPause. The input obj is ignored in this branch.
                if (((zzflq) second).M) {
                    adView.e();
                }
                zzcwb component = (zzcwb) this.third;
                adView.zzJ();
                adView.onPause();
                return component.d();
            case 2:
                zzcly adView2 = (zzcly) this.first;
                if (((zzflq) second).M) {
                    adView2.e();
                }
                zzdnl component2 = (zzdnl) this.third;
                adView2.zzJ();
                adView2.onPause();
                return component2.d();
            default:
                zzcly adView3 = (zzcly) this.first;
                if (((zzflq) second).M) {
                    adView3.e();
                }
                zzdwy component3 = (zzdwy) this.third;
                adView3.zzJ();
                adView3.onPause();
                return component3.d();
        }
    }

    public AdActionMapper(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

}
