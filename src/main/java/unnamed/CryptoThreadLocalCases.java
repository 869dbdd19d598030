/*
 * initialValue switches on kind and builds the value handed out for it: a new zzabt or zzfm, a
 * Cipher for one AES transformation from a provider factory, a SecureRandom, or a per-thread zzwq.
 * Every cipher kind turns a GeneralSecurityException into an IllegalStateException, and the two
 * GCM-SIV kinds return null when the cipher fails a check. Kinds 9 and 14 try providers in a fixed
 * order and fall back to the platform SecureRandom. Kind 16 also stores its result for the current
 * thread in a shared map, and every kind not listed goes to initialValueDefault.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhlx;
import com.google.android.gms.internal.ads.zzhnr;
import com.google.android.gms.internal.ads.zzicx;
import com.google.android.gms.internal.fido.zzfm;
import com.google.android.gms.internal.firebase_auth_api.zzhk;
import com.google.android.gms.internal.firebase_auth_api.zznt;
import com.google.android.gms.internal.measurement.zzabt;
import com.google.android.gms.internal.measurement.zzrn;
import com.google.android.gms.internal.measurement.zzvy;
import com.google.android.gms.internal.measurement.zzwq;

/** Kinds 2, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 19 of {@link CryptoThreadLocal}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CryptoThreadLocalCases {
    // from CryptoThreadLocal, public final Object initialValue(...)
    public final Object initialValue() {
        switch (this.kind) {
            case 2:
                return new zzabt();
            case 5:
                return new zzfm();
            case 6:
                // The checked GeneralSecurityException is rethrown unchecked with the original as
                // its cause, so a caller of initialValue needs no checked-exception handling.
                try {
                    return (Cipher) zzzr.b.a.zza("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 7:
                try {
                    return (Cipher) zzicx.b.a.zza("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e2) {
                    throw new IllegalStateException(e2);
                }
            case 8:
                try {
                    // The GCM-SIV cipher is returned only if zzhlx.b accepts it; a rejected cipher
                    // gives null, not an exception.
                    Cipher cipher = (Cipher) zzicx.b.a.zza("AES/GCM-SIV/NoPadding");
                    if (zzhlx.b(cipher)) {
                        return cipher;
                    }
                    return null;
                } catch (GeneralSecurityException e3) {
                    throw new IllegalStateException(e3);
                }
            case 9:
                // The generator comes from the first source that works: the provider from
                // zzhnr.a(), then a Conscrypt provider built by reflection, then the platform
                // default; each failure is swallowed and the next source is tried.
                Provider provider = zzhnr.a();
                Random secureRandom = null;
                if (provider != null) {
                    try {
                        secureRandom = SecureRandom.getInstance("SHA1PRNG", provider);
                    } catch (GeneralSecurityException unused) {
                    }
                }
                if (secureRandom == null) {
                    Provider newProvider = null;
                    try {
                        // Reflection keeps Conscrypt optional: any Throwable, such as the class
                        // not being found, leaves newProvider null, so the chain moves on.
                        newProvider = (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider", new Class[0]).invoke((Object) null, new Object[0]);
                    } catch (Throwable unused) {
                    }
                    if (newProvider != null) {
                        try {
                            secureRandom = SecureRandom.getInstance("SHA1PRNG", newProvider);
                        } catch (GeneralSecurityException unused) {
                        }
                    }
                }
                if (secureRandom == null) {
                    secureRandom = new SecureRandom();
                }
                // One long is drawn and discarded, which makes the generator seed itself before it
                // is handed out.
                secureRandom.nextLong();
                return secureRandom;
            case 10:
                try {
                    return (Cipher) zzicx.b.a.zza("AES/ECB/NoPadding");
                } catch (GeneralSecurityException e4) {
                    throw new IllegalStateException(e4);
                }
            case 11:
                try {
                    return (Cipher) zzicx.b.a.zza("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e5) {
                    throw new IllegalStateException(e5);
                }
            // Kinds 11 and 12, like 18 and 19, differ only in the letter case of the padding name
            // in the transformation string.
            case 12:
                try {
                    return (Cipher) zzicx.b.a.zza("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e6) {
                    throw new IllegalStateException(e6);
                }
            case 13:
                try {
                    // Same gate as kind 8, but the cipher comes from the zzzr factory and zzhk.c
                    // decides whether it is returned or null is.
                    Cipher cipher2 = (Cipher) zzzr.b.a.zza("AES/GCM-SIV/NoPadding");
                    if (zzhk.c(cipher2)) {
                        return cipher2;
                    }
                    return null;
                } catch (GeneralSecurityException e7) {
                    throw new IllegalStateException(e7);
                }
            case 14:
                // Kind 14 repeats kind 9's fallback chain, starting from the provider of zznt.a()
                // instead.
                Provider provider2 = zznt.a();
                Random secureRandom2 = null;
                if (provider2 != null) {
                    try {
                        secureRandom2 = SecureRandom.getInstance("SHA1PRNG", provider2);
                    } catch (GeneralSecurityException unused2) {
                    }
                }
                if (secureRandom2 == null) {
                    Provider newProvider2 = null;
                    try {
                        newProvider2 = (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider", new Class[0]).invoke((Object) null, new Object[0]);
                    } catch (Throwable unused2) {
                    }
                    if (newProvider2 != null) {
                        try {
                            secureRandom2 = SecureRandom.getInstance("SHA1PRNG", newProvider2);
                        } catch (GeneralSecurityException unused2) {
                        }
                    }
                }
                if (secureRandom2 == null) {
                    secureRandom2 = new SecureRandom();
                }
                secureRandom2.nextLong();
                return secureRandom2;
            case 15:
                try {
                    return (Cipher) zzzr.b.a.zza("AES/ECB/NoPadding");
                } catch (GeneralSecurityException e8) {
                    throw new IllegalStateException(e8);
                }
            case 16:
                // The new zzwq is put into the shared WeakHashMap under the current thread while
                // holding the map's lock; the returned object is the one the map now holds, and
                // the entry can vanish once the thread itself is collected.
                zzrn.a(Thread.currentThread());
                zzwq zzwq = new zzwq();
                zzwq.a = false;
                zzwq.b = null;
                Thread currentThread = Thread.currentThread();
                WeakHashMap threadMap = zzvy.c;
                synchronized (threadMap) {
                    threadMap.put(currentThread, zzwq);
                    return zzwq;
                }
            case 18:
                try {
                    return (Cipher) zzzr.b.a.zza("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e9) {
                    throw new IllegalStateException(e9);
                }
            case 19:
                try {
                    return (Cipher) zzzr.b.a.zza("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e10) {
                    throw new IllegalStateException(e10);
                }
            // Kinds 0, 1, 3, 4, 17 and any number above 19 land here.
            default:
                return initialValueDefault();
        }
    }

    // from CryptoThreadLocal.initialValue, the default branch: Firebase Auth's internal AES/CTR cipher factory (SDK code);
    // the tree builds CryptoThreadLocal with kind 1 only
    public final Object initialValueDefault() {
                // The factory is named by its full package here, and a failure is wrapped as in
                // the other cipher kinds.
                try {
                    return (Cipher) com.google.android.gms.internal.firebase_auth_api.zzzr.b.a.zza("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e11) {
                    throw new IllegalStateException(e11);
                }
    }
}
