package unnamed;

import android.content.Context;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbbo;
import com.google.android.gms.internal.ads.zzbiq;
import com.google.android.gms.internal.ads.zzcgz;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzcmn;
import com.google.android.gms.internal.ads.zzcmo;
import com.google.android.gms.internal.ads.zzcoj;
import com.google.android.gms.internal.ads.zzeaw;
import com.google.android.gms.internal.ads.zzemc;
import com.google.android.gms.internal.ads.zzfmn;
import com.google.common.util.concurrent.ListenableFuture;

/** The method of the ad SDK interface zzhdn (obfuscated) that the shrinker merged into {@link SectionBinding}; that SDK is not served, so the class no longer implements it. */
final class SectionBindingSdkCases {
    private SectionBindingSdkCases() {
    }

    /**
     * Builds a web view from the stored arguments and loads the URL held in animator. The callback
     * receives the returned future before loading starts.
     */
    static ListenableFuture zza_8(SectionBinding self) throws zzcmn {
        zzt.zzd();
        zzcly webView = zzcmo.a((Context) self.holder, new zzcoj(0, 0, 0), "", false, false, (zzbbo) self.source, null, (VersionInfoParcel) self.config, null, (com.google.android.gms.ads.internal.zza) self.pending, zzbiq.a(), null, null, (zzemc) self.dispatcher, (zzfmn) self.cache, (zzeaw) self.state);
        zzcgz future = new zzcgz(webView);
        webView.zzP().g = new WebViewLoadCallback(future, 0);
        webView.loadUrl((String) self.animator);
        return future;
    }
}
