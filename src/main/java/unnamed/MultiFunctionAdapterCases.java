/*
 * Each method switches on kind, casts its argument to the type that kind expects and returns or
 * logs a derived value. a ranks decoder names, and accept writes a throwable's message to the
 * co1.L log. apply keeps or filters a message by type. d rebuilds objects from a Bundle, falling
 * back to static default instances or defaults for absent keys.
 */
package unnamed;

/** Kinds 3, 4, 5, 14, 15, 16, 17, 19, 20, 21, 22 of {@link MultiFunctionAdapter}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiFunctionAdapterCases {
    // from MultiFunctionAdapter, public int a(...)
    public int a(Object o) {
        // The result is 1 for names starting "OMX.google" or "c2.android". It is -1 for
        // "OMX.MTK.AUDIO.DECODER.RAW" while the int in lce.a (jce.a, nce.a in cases 15, 17) is
        // under 26, and 0 otherwise. Example: "c2.android.aac.decoder" gives 1; the MTK name gives
        // -1 when that value is 25 and 0 when it is 26.
        switch (this.kind) {
            case 14: {
                String name = ((oa8) o).a;
                return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                        ? lce.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
            }
            case 15: {
                String name = ((na8) o).a;
                return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                        ? jce.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
            }
            // Only the "OMX.google" prefix counts here, so a "c2.android" name scores 0, unlike in
            // cases 14, 15 and 17.
            case 16:
                return ((na8) o).a.startsWith("OMX.google") ? 1 : 0;
            case 17: {
                String name = ((pa8) o).a;
                return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                        ? nce.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
            }
        }
    }
    // from MultiFunctionAdapter, public void accept(...)
    public void accept(Object o) {
        // The log line is a fixed prefix plus the throwable's message; a null message is
        // concatenated as the text "null".
        switch (kind) {
            case 3:
                co1.L("Cache read error: " + ((Throwable) o).getMessage());
                return;
            case 5:
                co1.L("Impressions store read fail: " + ((Throwable) o).getMessage());
                return;
        }
    }
    // from MultiFunctionAdapter, public Object apply(...)
    public Object apply(Object o) {
        switch (this.kind) {
            case 4: {
                j51 message = (j51) o;
                int messageType = qfc.F(message.h().l());
                w78 result;
                // Only message types 0 to 3 are kept and wrapped by w78.a. Any other value from
                // qfc.F is logged as filtered and replaced by f88.a.
                if (messageType != 0 && messageType != 1 && messageType != 2 && messageType != 3) {
                    co1.I("Filtering non-displayable message");
                    result = f88.a;
                } else {
                    result = w78.a(message);
                }
                return result;
            }
        }
    }
    // from MultiFunctionAdapter, public pz0 d(...)
    public pz0 d(Bundle bundle) {
        switch (kind) {
            case 19: {
                // The empty-string default is what the builder receives when the media id key is
                // absent.
                String mediaId = bundle.getString(zd8.h, "");
                mediaId.getClass();
                // Each nested bundle is optional: when it is absent the static default instance of
                // its type is used, otherwise a static decoder's d rebuilds it. The third
                // constructor argument of zd8 is always null here.
                Bundle bundle1 = bundle.getBundle(zd8.i);
                nd8 nd = bundle1 == null ? nd8.f : (nd8) nd8.l.d(bundle1);
                Bundle bundle2 = bundle.getBundle(zd8.j);
                he8 he = bundle2 == null ? he8.I : (he8) he8.q0.d(bundle2);
                Bundle bundle3 = bundle.getBundle(zd8.k);
                jd8 jd = bundle3 == null ? jd8.m : (jd8) gd8.l.d(bundle3);
                Bundle bundle4 = bundle.getBundle(zd8.l);
                td8 td = bundle4 == null ? td8.c : (td8) td8.g.d(bundle4);
                return new zd8(mediaId, jd, null, nd, he, td);
            }
            case 20: {
                fd8 fd = new fd8();
                String keyG = gd8.g;
                gd8 defaults = gd8.f;
                // Every field falls back to the matching field of the defaults instance gd8.f, so
                // a bundle missing a key keeps that default.
                fd.b(bundle.getLong(keyG, defaults.a));
                fd.a(bundle.getLong(gd8.h, defaults.b));
                fd.c = bundle.getBoolean(gd8.i, defaults.c);
                fd.d = bundle.getBoolean(gd8.j, defaults.d);
                fd.e = bundle.getBoolean(gd8.k, defaults.e);
                return new jd8(fd);
            }
            case 21:
                // Absent long keys all default to the same sentinel -9223372036854775807, and
                // absent float keys to -3.4028235E38, the most negative finite float.
                return new nd8(bundle.getLong(nd8.g, -9223372036854775807L),
                        bundle.getLong(nd8.h, -9223372036854775807L), bundle.getLong(nd8.i, -9223372036854775807L),
                        bundle.getFloat(nd8.j, -3.4028235E38F), bundle.getFloat(nd8.k, -3.4028235E38F));
            case 22: {
                // The Uri, string and bundle fields each stay null when their key is absent.
                ir7 ir = new ir7(3);
                ir.b = (Uri) bundle.getParcelable(td8.d);
                ir.c = bundle.getString(td8.e);
                ir.d = bundle.getBundle(td8.f);
                return new td8(ir);
            }
        }
    }

    // from MultiFunctionAdapter, public void accept(...)
    public void accept(Object o) {
        switch (kind) {
            case 1:
                co1.L("Impression store read fail: " + ((Throwable) o).getMessage());
                return;
        }
    }
    // from MultiFunctionAdapter, public Object apply(...)
    public Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) o;
                return ep1.a;
            }
        }
    }
}
