package unnamed;

import com.vungle.ads.nativead.NativeVideoListener;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzadj;
import com.google.android.gms.internal.ads.zzadu;
import com.google.android.gms.internal.ads.zzaer;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzbub;
import com.google.android.gms.internal.ads.zzbux;
import com.google.android.gms.internal.ads.zzbuy;
import com.google.android.gms.internal.ads.zzbuz;
import com.google.android.gms.internal.ads.zzcha;
import com.google.android.gms.internal.ads.zzchc;
import com.google.android.gms.internal.ads.zzche;
import com.google.android.gms.internal.ads.zzcnw;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaga;
import com.google.android.gms.internal.firebase_auth_api.zzaib;

/** Kinds 25 of {@link CallbackDispatcher9}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackDispatcher9Cases {
    // from CallbackDispatcher9, public final String toString(...)
    public final String toString() {
        switch (this.type) {
            case 25:
                // Builds "1" followed by one code per zzjk value in enum order. Keys never set
                // count as UNSET, so the length is always one more than the number of values.
                StringBuilder sb = new StringBuilder("1");
                for (zzjk zzjkVar : zzjk.values()) {
                    ConsentSource consentSource = (ConsentSource) ((EnumMap) this.target).get(zzjkVar);
                    if (consentSource == null) {
                        consentSource = ConsentSource.UNSET;
                    }
                    sb.append(consentSource.code);
                }
                return sb.toString();
        }
    }

    // from CallbackDispatcher9, public CallbackDispatcher9(...)
    public CallbackDispatcher9(int i) {
        switch (i) {
            case 2:
                this.target = new SparseArray<>();
                return;
            case 25:
                this.target = new EnumMap<>(zzjk.class);
                return;
        }
    }
}
