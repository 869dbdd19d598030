package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationInterscrollerAd;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzaaw;
import com.google.android.gms.internal.ads.zzabi;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzbll;
import com.google.android.gms.internal.ads.zzbtt;
import com.google.android.gms.internal.ads.zzbux;
import com.google.android.gms.internal.ads.zzbuy;
import com.google.android.gms.internal.ads.zzbwm;
import com.google.android.gms.internal.ads.zzbwx;
import com.google.android.gms.internal.ads.zzbxh;
import com.google.android.gms.internal.ads.zzccq;
import com.google.android.gms.internal.ads.zzcgz;
import com.google.android.gms.internal.ads.zzcha;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzdec;
import com.google.android.gms.internal.ads.zzdep;
import com.google.android.gms.internal.ads.zzdvf;
import com.google.android.gms.internal.ads.zzeoq;
import com.google.android.gms.internal.ads.zzeqs;
import com.google.android.gms.internal.ads.zzflq;
import com.google.android.gms.internal.ads.zzfmj;
import com.google.android.gms.internal.ads.zzfrj;
import com.google.android.gms.internal.ads.zzfrw;
import com.google.android.gms.internal.ads.zzgyy;
import com.google.android.gms.internal.ads.zzgzb;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzahr;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzaji;
import com.google.android.gms.internal.firebase_auth_api.zzajo;
import com.google.firebase.auth.PhoneAuthCredential;

/** Methods of the Mobile Ads (mediation, obfuscated zzaaz, zzche, zzdjz, zzcnv, zzdoz) and Firebase Auth (zzaga) SDK interfaces that the shrinker merged into {@link DispatchHolder}; those SDKs are not served, so the class no longer implements them. */
final class DispatchHolderSdkCases {
    private DispatchHolderSdkCases() {
    }

    /**
     * For kind 24 the new engine is installed while holding the lock on engineHolder.a. Any other
     * kind forwards the result with the three slots as arguments.
     */
    static void zza_5(DispatchHolder self, Object result) {
        switch (kind) {
            case 24: {
                zzbtt engine = (zzbtt) result;
                com.google.android.gms.ads.internal.util.zze.zza("loadNewJavascriptEngine (success): Trying to acquire lock");
                zzbuy engineHolder = (zzbuy) self.tertiary;
                synchronized (engineHolder.a) {
                    com.google.android.gms.ads.internal.util.zze.zza("loadNewJavascriptEngine (success): Lock acquired");
                    engineHolder.h = 0;
                    zzbux previousEngine = engineHolder.g;
                    // The comparison is by identity. Reinstalling the same engine does not mark it
                    // destroyable, so only a different, older engine is released.
                    if (previousEngine != null && (zzbux) primary != previousEngine) {
                        com.google.android.gms.ads.internal.util.zze.zza("New JS engine is loaded, marking previous one as destroyable.");
                        engineHolder.g.f();
                    }
                    engineHolder.g = (zzbux) primary;
                    // The event is reported only when the flag is on and a reporter is present.
                    if ((Boolean) zzbll.d.c()) {
                        zzfrw reporter = engineHolder.e;
                        if (reporter != null) {
                            zzfrj event = (zzfrj) self.secondary;
                            event.zzd(true);
                            reporter.b(event.zzm());
                        }
                    }
                }
                com.google.android.gms.ads.internal.util.zze.zza("loadNewJavascriptEngine (success): Lock released");
                return;
            }
            default:
                ((zzdec) result).A((zzccq) primary, (String) self.secondary, (String) self.tertiary);
                return;
        }
    }

    static void zza(DispatchHolder self, boolean loaded, int errorCode, String description, String failingUrl) {
        zzdvf loader = (zzdvf) primary;
        zzcly webView = (zzcly) self.secondary;
        zzcgz future = (zzcgz) self.tertiary;
        loader.getClass();
        zzfmj config = loader.a;
        if ((Boolean) zzba.zzc().a(zzbjr.d5)) {
            if (loaded) {
                zzfw settings = config.a;
                if (settings != null && webView.zzh() != null) {
                    webView.zzh().Z2(settings);
                }
                future.a();
                return;
            }
            // The capacity is pre-sized from the three labels: 64 is 49 characters for the first
            // label plus 15 for ", Description: ", and 15 is the length of ", Failing URL: ". For
            // example, error code -2 with description "x" and URL "u" gives 2 + 64 + 1 + 15 + 1 =
            // 83.
            int capacity = String.valueOf(errorCode).length() + 64 + String.valueOf(description).length() + 15
                    + String.valueOf(failingUrl).length();
            StringBuilder builder = new StringBuilder(capacity);
            TextJoiner.appendLabeled(errorCode, "Native Video WebView failed to load. Error code: ", ", Description: ",
                    description, builder);
            String message = TextBuilders.appendToString(builder, ", Failing URL: ", failingUrl);
            future.zzd(new zzeqs(1, message));
            return;
        }
        zzfw settings = config.a;
        if (settings != null && webView.zzh() != null) {
            webView.zzh().Z2(settings);
        }
        future.a();
    }

    static void zza(DispatchHolder self, String message) {
        switch (kind) {
            case 20:
                ((TypedHolder) self.secondary).zza(message);
                return;
            default:
                ((TypedHolder) self.secondary).zza(message);
                return;
        }
    }

    /**
     * For kind 20, a non-empty e ends the flow at once. The listener receives a credential built
     * from f and e with a fixed status, and no request is sent. Otherwise a request is sent, and
     * each of its arguments is checked for null first.
     */
    static void A(DispatchHolder self, zzafi message) {
        switch (self.kind) {
            case 20: {
                zzaeu listener = (zzaeu) self.primary;
                zzajo response = (zzajo) message;
                if (!TextUtils.isEmpty(response.e)) {
                    Status status = new Status(17025);
                    String sessionInfo = response.f;
                    String sessionId = response.e;
                    PhoneAuthCredential credential = new PhoneAuthCredential(null, null, sessionInfo, sessionId, true);
                    listener.b(status, credential);
                } else {
                    zzaia phoneAuthRequest = new zzaia(response.b, response.a, Long.valueOf(response.c));
                    zzaba auth = (zzaba) ((TypedHolder) self.tertiary).auth;
                    Boolean idTokenArg = response.d;
                    TypedHolder authProviderStrategy = (TypedHolder) self.secondary;
                    auth.getClass();
                    Preconditions.checkNotNull(phoneAuthRequest);
                    Preconditions.checkNotNull(authProviderStrategy);
                    Preconditions.checkNotNull(listener);
                    String requestToken = phoneAuthRequest.zzc();
                    zzahr request = new zzahr(requestToken);
                    auth.a.c(request, new SignInResultCallback(auth, authProviderStrategy, "phone", null, idTokenArg,
                            null, listener, phoneAuthRequest));
                }
                return;
            }
            default: {
                zzaji response = (zzaji) message;
                // Any other kind hands the response to zzaba.a, passing this holder as the
                // continuation.
                zzaba.a((zzaba) ((TypedHolder) self.tertiary).auth, response, (zzaeu) self.primary, self);
                return;
            }
        }
    }

    static void c(DispatchHolder self, boolean unused, Context context, zzdep listener) {
        try {
            zzt.zzb();
            zzn.zza(context, (AdOverlayInfoParcel) ((zzcha) self.primary).get(), true, ((zzeoq) self.tertiary).e);
        } catch (Exception e) {
            // Failures to show the overlay are ignored
        }
    }

    static void onFailure(DispatchHolder self, AdError adError) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            String adapterClassName = ((Adapter) secondary).getClass().getCanonicalName();
            int errorCode = adError.getCode();
            String errorMessage = adError.getMessage();
            String errorDomain = adError.getDomain();
            // The capacity adds the label lengths 41, 17 and 16 to the lengths of the four values.
            // It is only a size hint, so the builder still grows if it is exceeded.
            String logMessage = new StringBuilder(
                    String.valueOf(adapterClassName).length() +
                            41 +
                            String.valueOf(errorCode).length() +
                            17 +
                            String.valueOf(errorMessage).length() +
                            16 +
                            String.valueOf(errorDomain).length()
            )
                    .append(adapterClassName)
                    .append("failed to load mediation ad: ErrorCode = ")
                    .append(errorCode)
                    .append(". ErrorMessage = ")
                    .append(errorMessage)
                    .append(". ErrorDomain = ")
                    .append(errorDomain)
                    .toString();
            zzo.zzd(logMessage);
            // The same error is passed to the callback three times, each in a different form. A
            // RemoteException from any of these calls is logged and stops the remaining ones.
            zzbwm callback = (zzbwm) primary;
            callback.r(adError.zza());
            callback.X2(adError.getCode(), adError.getMessage());
            callback.zzg(adError.getCode());
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
    }

    /**
     * The ad is stored before the callback is notified. A wrapper around the same callback is
     * returned even if the notification threw.
     */
    static Object onSuccess(DispatchHolder self, Object ad) {
        zzbwm callback = (zzbwm) primary;
        MediationInterscrollerAd interscrollerAd = (MediationInterscrollerAd) ad;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((zzbxh) tertiary).j = interscrollerAd;
            callback.zzj();
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
        return new zzbwx(callback);
    }

    static com.google.android.gms.internal.ads.s p(DispatchHolder self, int rendererIndex, zzbg trackGroups, int[] formatSupport) {
        Object ordering = zzabi.k;
        Object buffer = zzgzb.b;
        zzgyy archive = new zzgyy();

        // One candidate is built per track in the group, so formatSupport needs at least
        // trackGroups.a entries.
        for (int variantIndex = 0; variantIndex < trackGroups.a; ++variantIndex) {
            String metadataString = (String) self.tertiary;
            String fileDownloader = (String) self.secondary;
            zzaaw videoFilter = (zzaaw) self.primary;

            RenditionCandidate renditionCandidate = new RenditionCandidate(
                    rendererIndex,
                    trackGroups,
                    variantIndex,
                    videoFilter,
                    formatSupport[variantIndex],
                    fileDownloader,
                    metadataString
            );

            archive.c(renditionCandidate);
        }

        return archive.f();
    }

    static zzflq zzb(DispatchHolder self) {
        return (zzflq) self.secondary;
    }
}
