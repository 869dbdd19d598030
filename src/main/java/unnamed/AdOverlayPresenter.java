/*
 * Opens an ad as a full-screen overlay for an already loaded ad web view. The constructor only
 * stores its collaborators. zzb returns the stored configuration. c reads the overlay settings, or
 * uses fixed values when they are switched off, and works out the screen orientation. It then
 * builds an AdOverlayInfoParcel and hands it to zzn.zza with the context and the stored callback.
 * The settings object is read while holding its own monitor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbqv;
import com.google.android.gms.internal.ads.zzcha;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzcwb;
import com.google.android.gms.internal.ads.zzdep;
import com.google.android.gms.internal.ads.zzdoo;
import com.google.android.gms.internal.ads.zzdoz;
import com.google.android.gms.internal.ads.zzeaw;
import com.google.android.gms.internal.ads.zzemc;
import com.google.android.gms.internal.ads.zzflq;
import com.google.android.gms.internal.ads.zzflv;
import com.google.android.gms.internal.ads.zzfmj;
import com.google.android.gms.internal.ads.zzheh;

public final class AdOverlayPresenter implements zzdoz {
    public final VersionInfoParcel versionInfo;
    public final zzcha componentProvider;
    public final zzflq adConfig;
    public final zzcly adWebView;
    public final zzfmj targeting;
    public final zzbqv overlaySettings;
    /**
     * When false, c never reads overlaySettings and uses true, false and 0.0f in place of the
     * three values it would take from it.
     */
    public final boolean useOverlaySettings;
    public final zzemc conditionalHandler;
    public final zzeaw overlayCallback;

    public AdOverlayPresenter(VersionInfoParcel versionInfoParcel, zzcha zzcha, zzflq zzflq, zzcly zzcly, zzfmj zzfmj, boolean z, zzbqv zzbqv, zzemc zzemc, zzeaw zzeaw) {
        this.versionInfo = versionInfoParcel;
        this.componentProvider = zzcha;
        this.adConfig = zzflq;
        this.adWebView = zzcly;
        this.targeting = zzfmj;
        this.useOverlaySettings = z;
        this.overlaySettings = zzbqv;
        this.conditionalHandler = zzemc;
        this.overlayCallback = zzeaw;
    }

    @Override
    public final zzflq zzb() {
        return this.adConfig;
    }

    @Override
    public final void c(boolean z, Context context, zzdep zzdep) {
        zzfmj targeting = this.targeting;
        zzbqv settings = this.overlaySettings;
        zzcwb component = (zzcwb) zzheh.n(this.componentProvider);
        zzcly adWebView = this.adWebView;
        adWebView.d0(true);
        boolean useSettings = this.useOverlaySettings;
        // Without settings the first option passed to zzl is always true; with settings it is
        // whatever settings.a(true) returns.
        boolean overlayAllowed = useSettings ? settings.a(true) : true;
        boolean overlayFlag = false;
        if (useSettings) {
            // Each field is read in its own synchronized block on the settings object. The flag
            // and the float are therefore two separate reads rather than one consistent snapshot.
            synchronized (settings) {
                overlayFlag = settings.b;
            }
        }
        float overlayValue;
        if (useSettings) {
            synchronized (settings) {
                overlayValue = settings.c;
            }
        } else {
            overlayValue = 0.0f;
        }
        zzflq config = this.adConfig;
        zzl overlayOptions = new zzl(overlayAllowed, true, overlayFlag, overlayValue, -1, z, config.O, false);
        // zzdep may be null. When it is present, l0 is called on it before the parcel is built,
        // and the same object is also placed into the parcel.
        if (zzdep != null) {
            zzdep.l0();
        }
        zzt.zzb();
        Object creator = AdOverlayInfoParcel.CREATOR;
        zzdoo adListener = component.e();
        int orientation = config.Q;
        // Only a configured value of -1 triggers a lookup in targeting. A requested value of 1
        // becomes 7 and 2 becomes 6. Any other value, or missing targeting, leaves -1 in place and
        // logs an error. For example, zza of 2 yields orientation 6.
        if (orientation == -1) {
            zzx orientationTargeting = targeting.k;
            if (orientationTargeting != null) {
                int requested = orientationTargeting.zza;
                if (requested == 1) {
                    orientation = 7;
                } else if (requested != 2) {
                    int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                    zzo.zzd("Error setting app open orientation; no targeting orientation available.");
                } else {
                    orientation = 6;
                }
            } else {
                int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                zzo.zzd("Error setting app open orientation; no targeting orientation available.");
            }
        }
        String configValue = config.B;
        zzflv responseInfo = config.s_2;
        String responseB = responseInfo.b;
        String responseA = responseInfo.a;
        // The conditional handler goes into the parcel only when config.b() is true; otherwise
        // that slot is null.
        zzemc handler = config.b() ? this.conditionalHandler : null;
        String targetingValue = targeting.g;
        String webViewValue = adWebView.zzn();
        // The first and third constructor slots are null. The trailing true and the overlay
        // callback are passed to zzn.zza alongside the finished parcel.
        zzn.zza(context, new AdOverlayInfoParcel(null, adListener, null, adWebView, orientation, this.versionInfo, configValue, overlayOptions, responseB, responseA, targetingValue, zzdep, handler, webViewValue), true, this.overlayCallback);
    }
}
