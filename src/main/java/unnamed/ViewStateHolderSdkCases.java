package unnamed;

import android.text.TextUtils;
import com.google.android.gms.internal.ads.zzcwn;
import com.google.android.gms.internal.ads.zzdae;
import com.google.android.gms.internal.ads.zzdch;
import com.google.android.gms.internal.ads.zzddj;
import com.google.android.gms.internal.ads.zzddm;
import com.google.android.gms.internal.ads.zzdkc;
import com.google.android.gms.internal.ads.zzdpi;
import com.google.android.gms.internal.ads.zzebl;
import com.google.android.gms.internal.ads.zzeqx;
import com.google.android.gms.internal.ads.zzfip;
import com.google.android.gms.internal.ads.zzfjl;
import com.google.android.gms.internal.ads.zzfnp;
import com.google.android.gms.internal.ads.zzipn;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaga;
import com.google.android.gms.internal.firebase_auth_api.zzahq;
import com.google.android.gms.internal.firebase_auth_api.zzaht;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzaig;
import com.google.android.gms.internal.firebase_auth_api.zzaij;
import java.util.List;

/** Methods of the ad, measurement and Firebase Auth SDK interfaces (obfuscated: zzaga, zzdpm) that the shrinker merged into {@link ViewStateHolder}; those SDKs are not served, so the class no longer implements them. */
final class ViewStateHolderSdkCases {
    private ViewStateHolderSdkCases() {
    }

    static SignalsComponent zzh(ViewStateHolder self) {
        zzipn.b(zzdkc.class, (zzdkc) self.primary);
        zzipn.b(zzddm.class, (zzddm) self.cache);
        zzipn.b(zzdpi.class, (zzdpi) self.listener);
        zzipn.b(zzcwn.class, (zzcwn) self.state);
        new zzdae();
        new zzfnp();
        new zzdch();
        return new SignalsComponent((SignalsParentComponent) self.owner, (zzcwn) self.state, (zzdpi) self.listener, new zzebl(), (zzdkc) self.primary, (zzddm) self.cache, new zzeqx(), (zzfjl) self.label, (zzfip) self.callback);
    }

    static void zza(ViewStateHolder self, String errorMessage) {
        ((zzaga) self.owner).zza(errorMessage);
    }

    /**
     * Only the first user is used. When label is empty, the first entry gets e; otherwise only the
     * first entry whose d equals label gets it, and no entry changes when none matches. A null or
     * empty user list reports "No users." to owner and stops.
     */
    static void A(ViewStateHolder self, zzafi response) {
        String value = (String) self.callback;
        String targetId = (String) self.label;
        List users = ((zzahq) response).a.a;
        if (users == null || users.isEmpty()) {
            ((zzaga) self.owner).zza("No users.");
            return;
        }
        zzaht user = (zzaht) users.get(0);
        zzaij userInfo = user.f;
        List entries = userInfo != null ? userInfo.a : null;
        if (entries != null && !entries.isEmpty()) {
            if (!TextUtils.isEmpty(targetId)) {
                for (int i = 0; i < entries.size(); i++) {
                    if (((zzaig) entries.get(i)).d.equals(targetId)) {
                        ((zzaig) entries.get(i)).e = value;
                        break;
                    }
                }
            } else {
                ((zzaig) entries.get(0)).e = value;
            }
        }
        user.j = (Boolean) self.primary;
        user.k = (com.google.firebase.auth.zzc) self.cache;
        ((zzaeu) self.listener).e((zzaia) self.state, user);
    }

    static zzddj a(ViewStateHolder self, zzfip zzfip) {
        self.callback = zzfip;
        return self;
    }

    static zzddj b(ViewStateHolder self, zzfjl zzfjl) {
        self.label = zzfjl;
        return self;
    }

    static ViewStateHolder c(ViewStateHolder self, zzfip zzfip) {
        self.callback = zzfip;
        return self;
    }

    static ViewStateHolder d(ViewStateHolder self, zzfjl zzfjl) {
        self.label = zzfjl;
        return self;
    }
}
