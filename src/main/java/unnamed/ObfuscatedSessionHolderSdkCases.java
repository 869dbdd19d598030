package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzdae;
import com.google.android.gms.internal.ads.zzdch;
import com.google.android.gms.internal.ads.zzddj;
import com.google.android.gms.internal.ads.zzddm;
import com.google.android.gms.internal.ads.zzdkc;
import com.google.android.gms.internal.ads.zzebl;
import com.google.android.gms.internal.ads.zzems;
import com.google.android.gms.internal.ads.zzemu;
import com.google.android.gms.internal.ads.zzemv;
import com.google.android.gms.internal.ads.zzemy;
import com.google.android.gms.internal.ads.zzeqx;
import com.google.android.gms.internal.ads.zzest;
import com.google.android.gms.internal.ads.zzfip;
import com.google.android.gms.internal.ads.zzfjl;
import com.google.android.gms.internal.ads.zzfnp;
import com.google.android.gms.internal.ads.zzfwd;
import com.google.android.gms.internal.ads.zzfwh;
import com.google.android.gms.internal.ads.zzfwi;
import com.google.android.gms.internal.ads.zzfwj;
import com.google.android.gms.internal.ads.zzfwk;
import com.google.android.gms.internal.ads.zzfwo;
import com.google.android.gms.internal.ads.zzfwv;
import com.google.android.gms.internal.ads.zzfww;
import com.google.android.gms.internal.ads.zzipn;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzaiv;
import java.util.UUID;

/** Methods of the ad, measurement, Firebase Auth and media SDK interfaces (obfuscated: zzaga, zzfig, zzdoq, ssg) that the shrinker merged into {@link ObfuscatedSessionHolder}; those SDKs are not served, so the class no longer implements them. */
final class ObfuscatedSessionHolderSdkCases {
    private ObfuscatedSessionHolderSdkCases() {
    }

    static Object zza_4(ObfuscatedSessionHolder self) {
        // Builds an OMID HTML session from the six slots: version, creative type, video events
        // owner name, web view, custom reference data and impression type. Parse failures are
        // logged and return null. An empty version, or an inactive SDK, throws.
        String version = (String) self.first;
        String creativeTypeName = ((zzemu) self.second).a;
        String videoEventsOwnerName = (String) self.third;
        WebView webView = (WebView) self.fourth;
        String customReferenceData = (String) self.fifth;
        zzemv impressionType = (zzemv) self.sixth;
        if (TextUtils.isEmpty("Google")) {
            throw new IllegalArgumentException("Name is null or empty");
        }
        if (TextUtils.isEmpty(version)) {
            throw new IllegalArgumentException("Version is null or empty");
        }
        zzfww partner = new zzfww("Google", version);
        zzfwv impressionOwner = zzems.j("javascript");
        zzfwo creativeType = zzems.l(creativeTypeName);
        zzfwv noOwner = zzfwv.NONE;
        if (impressionOwner == noOwner) {
            int zza = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzi("Omid html session error; Unable to parse impression owner: javascript");
            return null;
        }
        if (creativeType == null) {
            String message = "Omid html session error; Unable to parse creative type: ".concat(creativeTypeName);
            int zza = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzi(message);
            return null;
        }
        zzfwv videoEventsOwner = zzems.j(videoEventsOwnerName);
        // A video creative needs a known video events owner. Other creative types accept NONE.
        if (creativeType == zzfwo.VIDEO && videoEventsOwner == noOwner) {
            String ownerText = String.valueOf(videoEventsOwnerName);
            int zza = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzi("Omid html session error; Video events owner unknown for video creative: ".concat(ownerText));
            return null;
        }
        zzfwi context = new zzfwi(partner, webView, customReferenceData, "", zzfwj.HTML);
        zzfwh configuration = zzfwh.a(creativeType, zzems.k(impressionType.a), impressionOwner, videoEventsOwner, true);
        // Activation is checked only after all input checks, so bad input returns null whatever
        // the activation state.
        if (!zzfwd.a.a) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        // Every session gets a fresh random UUID as its id.
        zzfwk session = new zzfwk(configuration, context, UUID.randomUUID().toString());
        return new zzemy(session, context);
    }

    static xkg zzh(ObfuscatedSessionHolder self) {
        zzipn.b(zzdkc.class, (zzdkc) self.fourth);
        zzipn.b(zzddm.class, (zzddm) self.fifth);
        zzipn.b(zzest.class, (zzest) self.sixth);
        new zzdae();
        new zzfnp();
        new zzdch();
        zzebl eventModule = new zzebl();
        zzdkc adModule = (zzdkc) self.fourth;
        zzddm eventsModule = (zzddm) self.fifth;
        zzeqx requestModule = new zzeqx();
        zzest sourceModule = (zzest) self.sixth;
        zzfjl zzfjlValue = (zzfjl) self.second;
        zzfip zzfipValue = (zzfip) self.third;
        kkg component = (kkg) self.first;
        return new xkg(component, eventModule, adModule, eventsModule, requestModule, sourceModule, zzfjlValue, zzfipValue);
    }

    static void zza(ObfuscatedSessionHolder self, String message) {
        // The error text is turned into a Status and handed to the callback in fifth.
        Status status = utf.b(message);
        ((zzaeu) self.fifth).a(status);
    }

    static void A(ObfuscatedSessionHolder self, zzafi response) {
        zzaia result = (zzaia) response;
        String firstValue = (String) self.first;
        String secondValue = (String) self.second;
        String thirdValue = (String) self.third;
        String fourthValue = (String) self.fourth;
        String resultValue = result.b;
        zzaiv request = new zzaiv();
        // first and second must be non-empty, otherwise checkNotEmpty throws. third and fourth may
        // be null. The response's b is sent along as e.
        request.a = Preconditions.checkNotEmpty(firstValue);
        request.b = Preconditions.checkNotEmpty(secondValue);
        request.c = thirdValue;
        request.d = fourthValue;
        request.e = resultValue;
        zzaba api = (zzaba) self.sixth;
        zzaeu callback = (zzaeu) self.fifth;
        Preconditions.checkNotNull(callback);
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(self);
        api.a.e(request, new ir7(api, callback, self));
    }

    static zzddj a(ObfuscatedSessionHolder self, zzfip value) {
        self.third = value;
        return self;
    }

    static zzddj b(ObfuscatedSessionHolder self, zzfjl value) {
        self.second = value;
        return self;
    }

    static ObfuscatedSessionHolder c(ObfuscatedSessionHolder self, zzfip value) {
        self.third = value;
        return self;
    }

    static ObfuscatedSessionHolder d(ObfuscatedSessionHolder self, zzfjl value) {
        self.second = value;
        return self;
    }
}
