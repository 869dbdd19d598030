/*
 * Produces a Base64 string as a Callable, so it can be submitted to an executor. Kind 0 builds a
 * request from encoder.e and encodes it with codec.d, keyed by encoder.d. If that throws
 * IllegalArgumentException, it encodes a fallback message built with s(4096) instead. Any other
 * kind skips the request and encodes only a fallback message built with s(16384).
 */
package unnamed;

import android.util.Base64;

import com.google.android.gms.internal.ads.zzayj;
import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzbae;
import com.google.android.gms.internal.ads.zzgjq;
import com.google.android.gms.internal.ads.zzgjv;
import com.google.android.gms.internal.ads.zzgsu;
import com.google.android.gms.internal.ads.zzifg;

import java.util.concurrent.Callable;

public final class Base64EncodeCallable implements Callable {
    public final int kind;

    public Base64EncodeCallable(zzgjq encoder, int n) {
        this.kind = n;
        this.encoder = encoder;
    }

    public final zzgjq encoder;

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                final zzgjq encoder = this.encoder;
                // The span is started before the work and closed with c() on success. On any
                // Throwable it first receives b(t), is closed in finally and the throwable is
                // rethrown, so c() runs exactly once per call.
                final zzgsu span = encoder.g.a(101);
                Object result;
                try {
                    span.a();
                    final zzifg request = (zzazk) encoder.e.p();
                    final String key = encoder.d;
                    final zzgjv codec = encoder.b;
                    result = codec;
                    try {
                        // Flag 11 combines Base64.NO_PADDING (1), NO_WRAP (2) and URL_SAFE (8),
                        // giving one line of URL-safe text with no trailing '='.
                        result = Base64.encodeToString(((zzbae) codec.d(key, request.h()).p()).h(), 11);
                    }
                    catch (IllegalArgumentException ex) {
                        // falls back to an encoded error marker
                        result.getClass();
                        final zzayj fallback = zzazk.N0();
                        fallback.s(4096);
                        result = Base64.encodeToString(codec.b(key, ((zzazk) fallback.p()).h(), true), 11);
                    }
                }
                catch (Throwable t) {
                    try {
                        span.b(t);
                        throw t;
                    }
                    finally {
                        span.c();
                    }
                }
                span.c();
                return result;
            }
            default: {
                final zzgjq encoder = this.encoder;
                final String key = encoder.d;
                final zzgjv codec = encoder.b;
                // getClass() throws NullPointerException when codec is null, before any message is
                // built.
                codec.getClass();
                final zzayj marker = zzazk.N0();
                marker.s(16384);
                return Base64.encodeToString(codec.b(key, ((zzazk) marker.p()).h(), true), 11);
            }
        }
    }
}
