/*
 * The helpers here return the same result for any kind. a(event) forwards a tracker event to
 * LogCpt.h, and the two createExtractors methods each return a fresh one-element array. a(Object)
 * ranks decoder names, and d rebuilds an he8 from a Bundle through the builder ge8. evaluate tests
 * four character codes against two fixed frame patterns. apply serializes an al8 into a byte array
 * through the static writer hha.a.
 */
package unnamed;

import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import android.os.Bundle;
import com.mbridge.msdk.config.component.log.LogCpt;

/** Library/SDK code the shrinker merged into {@link MultiFunctionAdapter}. */
final class MultiFunctionAdapterSdkCases {
    /**
     * Every switch below either has only a default branch or, in evaluate, gives the same
     * expression in all its branches, so no value of kind changes a result.
     */
    int kind;

    public boolean a(com.mbridge.msdk.tracker.e event) {
        return LogCpt.h(event);
    }

    /**
     * Each call allocates a new array and a new extractor, so callers never share instances.
     */
    public ss3[] createExtractors_2() {
        return new ss3[]{new ir8(hvc.p9, 16)};
    }

    // Ranks decoders: software decoders first, the raw MTK decoder last before API 26.
    public int a(Object o) {
        switch (this.kind) {
            // Kinds 3, 4, 5, 14, 15, 16, 17, 19, 20, 21, 22: no caller builds them and they name classes that no file of the tree declares; moved to MultiFunctionAdapterCases.
            default:
                // The result is 1 only for names starting "OMX.google"; every other name,
                // including "c2.android" ones, gives 0.
                return ((pa8) o).a.startsWith("OMX.google") ? 1 : 0;
        }
    }

    public rs3[] createExtractors() {
        return new rs3[]{new hr8(gvc.o9, 16)};
    }

    public pz0 d(Bundle bundle) {
        switch (kind) {
            // Kinds 3, 4, 5, 14, 15, 16, 17, 19, 20, 21, 22: no caller builds them and they name classes that no file of the tree declares; moved to MultiFunctionAdapterCases.
            default: {
                // The builder collects every field before he8 is built at the end. Text fields
                // read with getCharSequence are null when their key is absent.
                ge8 ge = new ge8();
                ge.a = bundle.getCharSequence(he8.J);
                ge.b = bundle.getCharSequence(he8.K);
                ge.c = bundle.getCharSequence(he8.L);
                ge.d = bundle.getCharSequence(he8.M);
                ge.e = bundle.getCharSequence(he8.N);
                ge.f = bundle.getCharSequence(he8.O);
                ge.g = bundle.getCharSequence(he8.P);
                byte[] byteArray = bundle.getByteArray(he8.S);
                String keyL0 = he8.l0;
                // containsKey tells an absent key (null) apart from a stored 0, which getInt alone
                // would return in both cases.
                Integer integer = bundle.containsKey(keyL0) ? Integer.valueOf(bundle.getInt(keyL0)) : null;
                // The clone gives the builder its own copy, so later writes to the bundle's array
                // do not reach the built he8.
                ge.j = byteArray != null ? (byte[]) byteArray.clone() : null;
                ge.k = integer;
                ge.l = (Uri) bundle.getParcelable(he8.T);
                ge.x = bundle.getCharSequence(he8.e0);
                ge.y = bundle.getCharSequence(he8.f0);
                ge.z = bundle.getCharSequence(he8.g0);
                ge.C = bundle.getCharSequence(he8.j0);
                ge.D = bundle.getCharSequence(he8.k0);
                ge.E = bundle.getCharSequence(he8.m0);
                ge.G = bundle.getBundle(he8.p0);
                String keyQ = he8.Q;
                // The rating field is set only when the key is present and maps to a non-null
                // bundle, which nra.b.d then decodes. Otherwise the builder's own value is left in
                // place.
                if (bundle.containsKey(keyQ)) {
                    Bundle ratingBundle = bundle.getBundle(keyQ);
                    if (ratingBundle != null) {
                        ge.h = (nra) nra.b.d(ratingBundle);
                    }
                }
                String keyR = he8.R;
                if (bundle.containsKey(keyR)) {
                    Bundle ratingBundle = bundle.getBundle(keyR);
                    if (ratingBundle != null) {
                        ge.i = (nra) nra.b.d(ratingBundle);
                    }
                }
                // From here on, int and boolean fields are guarded by containsKey. An absent key
                // leaves the builder's value rather than forcing 0 or false.
                String keyU = he8.U;
                if (bundle.containsKey(keyU)) {
                    ge.m = bundle.getInt(keyU);
                }
                String keyV = he8.V;
                if (bundle.containsKey(keyV)) {
                    ge.n = bundle.getInt(keyV);
                }
                String keyW = he8.W;
                if (bundle.containsKey(keyW)) {
                    ge.o = bundle.getInt(keyW);
                }
                String keyO0 = he8.o0;
                if (bundle.containsKey(keyO0)) {
                    ge.p = bundle.getBoolean(keyO0);
                }
                String keyX = he8.X;
                if (bundle.containsKey(keyX)) {
                    ge.q = bundle.getBoolean(keyX);
                }
                String keyY = he8.Y;
                if (bundle.containsKey(keyY)) {
                    ge.r = bundle.getInt(keyY);
                }
                String keyZ = he8.Z;
                if (bundle.containsKey(keyZ)) {
                    ge.s = bundle.getInt(keyZ);
                }
                String keyA0 = he8.a0;
                if (bundle.containsKey(keyA0)) {
                    ge.t = bundle.getInt(keyA0);
                }
                String keyB0 = he8.b0;
                if (bundle.containsKey(keyB0)) {
                    ge.u = bundle.getInt(keyB0);
                }
                String keyC0 = he8.c0;
                if (bundle.containsKey(keyC0)) {
                    ge.v = bundle.getInt(keyC0);
                }
                String keyD0 = he8.d0;
                if (bundle.containsKey(keyD0)) {
                    ge.w = bundle.getInt(keyD0);
                }
                String keyH0 = he8.h0;
                if (bundle.containsKey(keyH0)) {
                    ge.A = bundle.getInt(keyH0);
                }
                String keyI0 = he8.i0;
                if (bundle.containsKey(keyI0)) {
                    ge.B = bundle.getInt(keyI0);
                }
                String keyN0 = he8.n0;
                if (bundle.containsKey(keyN0)) {
                    ge.F = bundle.getInt(keyN0);
                }
                return new he8(ge);
            }
        }
    }

    // Accepts the "COMM" frame and the "MLLT" frame.
    public boolean evaluate(int version, int c0, int c1, int c2, int c3) {
        // For version 2 the fourth code is ignored. Example: codes 67, 79, 77 with any c3 pass at
        // version 2, while at version 3 c3 must be 77. Likewise 77, 76, 76 passes at version 2 and
        // needs c3 of 84 otherwise.
        switch (kind) {
            case 25:
                return c0 == 67 && c1 == 79 && c2 == 77 && (c3 == 77 || version == 2)
                        || c0 == 77 && c1 == 76 && c2 == 76 && (c3 == 84 || version == 2);
            case 26:
                return c0 == 67 && c1 == 79 && c2 == 77 && (c3 == 77 || version == 2)
                        || c0 == 77 && c1 == 76 && c2 == 76 && (c3 == 84 || version == 2);
            default:
                return c0 == 67 && c1 == 79 && c2 == 77 && (c3 == 77 || version == 2)
                        || c0 == 77 && c1 == 76 && c2 == 76 && (c3 == 84 || version == 2);
        }
    }

    // from MultiFunctionAdapter.apply(Object): the default branch
    public Object apply(Object o) {
        switch (this.kind) {
            default: {
                // Both getClass calls throw a NullPointerException on a null argument or writer
                // before anything is written.
                al8 proto = (al8) o;
                proto.getClass();
                ir7 writer = hha.a;
                writer.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // An IOException from l0 is swallowed, and the method still returns whatever bytes
                // reached the stream, possibly none.
                try {
                    writer.l0(proto, stream);
                } catch (IOException e) {}
                return stream.toByteArray();
            }
        }
    }
}
