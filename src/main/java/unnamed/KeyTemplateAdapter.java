/*
 * Single adapter implementing six library callback interfaces, with an int mode that only zza_5
 * and f read: f builds a zzhgx for a public key under a Tink type URL chosen by mode, zza_5 calls
 * a method on its argument chosen by mode, and the other methods act the same in every mode.
 * Static instances cover modes 0, 1, 2, 3, 13 and 14.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzec;
import com.google.android.gms.internal.ads.zzgwr;
import com.google.android.gms.internal.ads.zzhgc;
import com.google.android.gms.internal.ads.zzhgv;
import com.google.android.gms.internal.ads.zzhgw;
import com.google.android.gms.internal.ads.zzhgx;
import com.google.android.gms.internal.ads.zzhhg;
import com.google.android.gms.internal.ads.zzhop;
import com.google.android.gms.internal.ads.zzhyb;
import com.google.android.gms.internal.ads.zzhzk;
import com.google.android.gms.internal.ads.zzhzw;
import com.google.android.gms.internal.ads.zziay;
import com.google.android.gms.internal.ads.zzibj;
import com.google.android.gms.internal.ads.zzibs;
import com.google.android.gms.internal.ads.zzifx;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zznx;
import com.google.android.gms.internal.ads.zzrb;
import com.google.android.gms.internal.ads.zzs;
import com.google.android.gms.internal.ads.zzwh;
import com.google.android.gms.internal.ads.zzwj;
import com.google.android.gms.internal.ads.zzwp;
import com.google.android.gms.internal.measurement.zzbt;

import java.security.GeneralSecurityException;
import java.util.List;

public final class KeyTemplateAdapter
implements zzhop,
zzgwr,
zzeb,
zzec,
zzbt,
zzwh {
    public static final KeyTemplateAdapter rsaPssPublic;
    public static final KeyTemplateAdapter rsaPkcs1Public;
    public final int mode;
    public static final KeyTemplateAdapter ed25519Public;
    public static final KeyTemplateAdapter modeThree;
    public static final KeyTemplateAdapter modeThirteen;
    public static final KeyTemplateAdapter modeFourteen;

    public KeyTemplateAdapter(int modeSelector) {
        this.mode = modeSelector;
    }

    /**
     * Sets mode 4 whatever the arguments, the only mode in which zza_5 calls zzu on a zzaz.
     */
    public KeyTemplateAdapter(int modeSelector, int ignored) {
        this.mode = 4;
    }

    /**
     * Sets mode 5, which zza_5 and f handle in their default branches: zzb on a zzrb, and an
     * RSA-SSA-PSS key.
     */
    public KeyTemplateAdapter(AdsModule adsModule) {
        this.mode = 5;
    }

    /**
     * Delegates straight to zzwp.a in every mode, letting its zzwj propagate.
     */
    @Override
    public final List a(String str, boolean z10, boolean z11) throws zzwj {
        return zzwp.a(str, z10, z11);
    }

    /**
     * In every mode, casts object to zzaz and calls zza on it; another type throws
     * ClassCastException.
     */
    @Override
    public final void b(Object object, zzs zzs) {
        ((zzaz)object).zza();
    }

    /**
     * A new zzjn on each call.
     */
    @Override
    public final Object zza_4() {
        return new zzjn();
    }

    /**
     * Modes 6 and 8 to 12 only cast the argument to zznx, so a wrong type throws
     * ClassCastException and nothing else happens; mode 4 calls zzu on a zzaz; every other mode,
     * such as 0 to 3, 5, 7, 13 or 14, calls zzb on a zzrb.
     */
    @Override
    public final void zza_5(Object object) {
        switch (mode) {
            case 12: {
                zznx entry = (zznx)object;
                return;
            }
            case 11: {
                zznx entry = (zznx)object;
                return;
            }
            case 10: {
                zznx entry = (zznx)object;
                return;
            }
            case 9: {
                zznx entry = (zznx)object;
                return;
            }
            case 8: {
                zznx entry = (zznx)object;
                return;
            }
            case 6: {
                zznx entry = (zznx)object;
                return;
            }
            case 4: {
                zzaz target = (zzaz)object;
                int moduleValue = AdsModule.value;
                target.zzu();
                return;
            }
            default:
                break;
        }
        ((zzrb)object).zzb();
    }

    /**
     * Mode 0 handles an Ed25519 key, mode 1 an RSA-SSA-PKCS1 key and every other mode an
     * RSA-SSA-PSS key; the key is cast to that mode's type, so a mismatch throws
     * ClassCastException. Each branch passes zzhgx.a the type URL, a value from the key type's
     * helper, zzhgv.e, a helper result on a key field, and key.d.
     */
    @Override
    public final zzhgx f(zzhgc zzhgc, zzhhg zzhhg) throws GeneralSecurityException {
        switch (mode) {
            case 0: {
                zzhyb key = (zzhyb)zzhgc;
                return zzhgx.a("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", zziay.c(key).e(), zzhgv.e, zziay.a(key.a.a), key.d);
            }
            case 1: {
                zzhzk key = (zzhzk)zzhgc;
                return zzhgx.a("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey", zzibj.c(key).e(), zzhgv.e, zzibj.a(key.a.c), key.d);
            }
            default: {
                zzhzw key = (zzhzw)zzhgc;
                return zzhgx.a("type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey", zzibs.d(key).e(), zzhgv.e, zzibs.a(key.a.c), key.d);
            }
        }
    }

    static {
        ed25519Public = new KeyTemplateAdapter(0);
        rsaPkcs1Public = new KeyTemplateAdapter(1);
        rsaPssPublic = new KeyTemplateAdapter(2);
        modeThree = new KeyTemplateAdapter(3);
        modeThirteen = new KeyTemplateAdapter(13);
        modeFourteen = new KeyTemplateAdapter(14);
    }
}
