package unnamed;

import com.google.android.gms.internal.ads.zzhlx;
import com.google.android.gms.internal.ads.zzhnr;
import com.google.android.gms.internal.ads.zzicx;
import com.google.android.gms.internal.fido.zzfm;
import com.google.android.gms.internal.firebase_auth_api.zzhk;
import com.google.android.gms.internal.firebase_auth_api.zznt;
import com.google.android.gms.internal.firebase_auth_api.zzzr;
import com.google.android.gms.internal.measurement.zzabt;
import com.google.android.gms.internal.measurement.zzrn;
import com.google.android.gms.internal.measurement.zzvy;
import com.google.android.gms.internal.measurement.zzwq;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.WeakHashMap;

import javax.crypto.Cipher;

public final class CryptoThreadLocal extends ThreadLocal {
    public final int kind;

    public CryptoThreadLocal(int i) {
        this.kind = i;
    }

    @Override
    public final Object initialValue() {
        // Each kind gives every thread its own instance, so buffers, date formats and Cipher
        // objects are never shared across threads. The caller's cast must match the kind.
        switch (this.kind) {
            case 0:
                return new Random();
            case 1:
                // Per-thread 1024-char scratch buffer, reused across calls on the same thread.
                return new char[1024];
            case 2:
                return new zzabt();
            case 3:
                // Timestamp without a zone suffix, always formatted in UTC with English symbols.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                GregorianCalendar gregorianCalendar = new GregorianCalendar(timeZone);
                // Moving the Gregorian change to the earliest date makes the calendar proleptic
                // Gregorian, so dates before 1582 do not switch to Julian rules.
                gregorianCalendar.setGregorianChange(new Date(Long.MIN_VALUE));
                dateFormat.setCalendar(gregorianCalendar);
                return dateFormat;
            case 4:
                // Fixed 32-byte buffer; its position and limit carry over between uses on the same
                // thread.
                return ByteBuffer.allocate(32);
            case 5:
                return new zzfm();
            case 6:
                try {
                    // Lookup failures become IllegalStateException, so get() throws rather than
                    // returning no cipher.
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
                    Cipher cipher = (Cipher) zzicx.b.a.zza("AES/GCM-SIV/NoPadding");
                    // The GCM-SIV cipher is kept only when zzhlx.b accepts it. Otherwise the
                    // thread's value is null, and that null is stored, so this thread never
                    // retries.
                    if (zzhlx.b(cipher)) {
                        return cipher;
                    }
                    return null;
                } catch (GeneralSecurityException e3) {
                    throw new IllegalStateException(e3);
                }
            case 9:
                Provider provider = zzhnr.a();
                Random secureRandom = null;
                if (provider != null) {
                    try {
                        // SHA1PRNG comes first from zzhnr's provider, then from a Conscrypt
                        // provider created by reflection, and finally from the default
                        // SecureRandom. Any failure along the way is swallowed.
                        secureRandom = SecureRandom.getInstance("SHA1PRNG", provider);
                    } catch (GeneralSecurityException unused) {
                    }
                }
                if (secureRandom == null) {
                    Provider newProvider = null;
                    try {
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
                // Drawing one value makes the generator seed itself now, before a caller first
                // uses it.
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
            case 12:
                try {
                    // Same transformation as kind 11 in upper case. Lookup ignores case, but this
                    // kind still holds its own per-thread instance.
                    return (Cipher) zzicx.b.a.zza("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e6) {
                    throw new IllegalStateException(e6);
                }
            case 13:
                try {
                    Cipher cipher2 = (Cipher) zzzr.b.a.zza("AES/GCM-SIV/NoPadding");
                    // Kept only when zzhk.c accepts it; otherwise the thread stores null.
                    if (zzhk.c(cipher2)) {
                        return cipher2;
                    }
                    return null;
                } catch (GeneralSecurityException e7) {
                    throw new IllegalStateException(e7);
                }
            case 14:
                // Same provider fallback chain as kind 9, starting from zznt's provider.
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
                // Registers this thread's state in a shared weak map, under its lock. An entry
                // goes away once its thread is collected.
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
            case 17:
                // Plain Random, as in kind 0.
                return new Random();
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
            // Any unlisted kind, negatives included, yields an AES/CTR cipher from zzzr, as kind
            // 18 does.
            default:
                try {
                    return (Cipher) zzzr.b.a.zza("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e11) {
                    throw new IllegalStateException(e11);
                }
        }
    }
}
