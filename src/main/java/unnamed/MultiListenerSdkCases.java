/*
 * Implements many callback methods on one listener object, each of which casts the shared `target`
 * field to the type that method expects and forwards the event to it. The int constructor picks
 * the target from `kind`: 18 gets an AppTaskHandler whose payload collects request headers, 27
 * gets an XmlPullParserFactory used by `q`, and other kinds get no target from it. The header
 * constructor chains to kind 18 and then fills that handler through `addHeader`. The MRAID view
 * callbacks pass events to the view's listener `n` and tracker `o`, the interstitial callbacks log
 * each event and pass it to the interstitial's listener `f`, and the codec methods call MediaCodec
 * directly. A method called on an instance whose target is of another type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.io.IOException;
import java.util.List;
import java.util.UUID;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/** Library and SDK code the shrinker merged into {@link MultiListener}: an ad SDK's MRAID view and interstitial callbacks, the media library's codec adapter, seeker, section reader, manifest parser and RTSP header builder (with the constructors only they use), a socket transport's packet handler and a job handle. Their interfaces (obfuscated names) are nowhere in the tree and no app caller builds a MultiListener through these constructors or uses it as one of them; kept as they stood, left out of the build. */
final class MultiListenerSdkCases {
    private final void unusedHook() {
    }

    @Override
    public void V() {
        int currentKind = this.kind;
    }

    @Override
    public void L() {
        // Acts only when field `l` is set; the cast to zmb requires whatever is stored there to be
        // that type.
        nm0 pending = ((ymb) this.target).l;
        if (pending != null) {
            ((zmb) pending).f();
        }
    }

    /**
     * The input is ignored; each call just invokes `a` on the target.
     */
    @Override
    public void M(Object input) {
        ((iu5) this.target).a();
    }

    public MultiListener(int kind) {
        this.kind = kind;
        // Only kinds 18 and 27 assign a target here; any other kind returns with `target`
        // untouched by this constructor.
        switch (kind) {
            case 18:
                // The handler's `payload` starts empty and is filled lazily by `addHeader` with
                // one map from header name to value list.
                this.target = new AppTaskHandler(18, false);
                return;
            case 27:
                try {
                    // The checked XmlPullParserException is rethrown unchecked, so the constructor
                    // need not declare it.
                    this.target = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            default:
                return;
        }
    }

    /**
     * Each entry must be a String of the form "Name: value". The regex splits at the first colon
     * plus at most one space, and the limit of 2 keeps later colons in the value. For example,
     * "Session:abc:1" gives "Session" and "abc:1". An entry with no colon yields one piece and is
     * skipped.
     */
    public void addHeaders(List list) {
        for (int i = 0; i < list.size(); i++) {
            String header = (String) list.get(i);
            int ignored = jce.a;
            String[] split = header.split(":\\s?", 2);
            if (split.length == 2) {
                addHeader(split[0], split[1]);
            }
        }
    }

    /**
     * Name and value are trimmed and the name is normalised by `seb.a` before use, so names
     * differing only in surrounding spaces share one map key. The map is created on the first
     * call. Each name keeps one value list, created on first sight, and every call passes its
     * value to `c` on that list, so a repeated name adds to the same entry and does not add a
     * second key.
     */
    public void addHeader(String name, String value) {
        AppTaskHandler handler = (AppTaskHandler) this.target;
        String standardName = seb.a(name.trim());
        String trimmedValue = value.trim();
        n34.h(standardName, trimmedValue);
        ho1 headers = (ho1) handler.payload;
        if (headers == null) {
            headers = ho1.d();
            handler.payload = headers;
        }
        dr6 values = (dr6) headers.get(standardName);
        if (values == null) {
            values = mr6.v(4);
            ho1 currentHeaders = (ho1) handler.payload;
            if (currentHeaders == null) {
                currentHeaders = ho1.d();
                handler.payload = currentHeaders;
            }
            currentHeaders.put(standardName, values);
        }
        values.c(trimmedValue);
    }

    /**
     * Ignores the position and returns the same target object for every position.
     */
    @Override
    public tqa l(long position) {
        return (tqa) this.target;
    }

    /**
     * Field `n` tracks the connection state. The first packet seen in state 1 moves it to 2, sets
     * `e` and emits "open" before that packet is handled. A "close" packet moves `n` to 3, emits
     * "close" and returns false. Every other packet is emitted as "packet" and returns true.
     * Comparing with the literal first means a null packet type counts as an ordinary packet.
     */
    public boolean handlePacket(vt9 packet) {
        z7a transport = (z7a) this.target;
        if (transport.n == 1) {
            transport.n = 2;
            transport.e = true;
            transport.L("open");
        }
        if ("close".equals(packet.a)) {
            transport.n = 3;
            transport.L("close");
            return false;
        }
        transport.L("packet", packet);
        return true;
    }

    /**
     * This override and the ones after it ignore their position arguments and return fixed values.
     * `e` is the exception: it echoes the duration it is given. Their answers therefore never
     * depend on where playback is.
     */
    @Override
    public long j(long position) {
        return 1L;
    }

    @Override
    public long getTimeUs(long position) {
        return 0L;
    }

    @Override
    public boolean m() {
        return true;
    }

    @Override
    public long h(long position, long duration) {
        return 0L;
    }

    @Override
    public long p(long position, long duration) {
        return 1L;
    }

    @Override
    public long f(long position, long duration) {
        return 0L;
    }

    @Override
    public long e(long position, long duration) {
        return duration;
    }

    @Override
    public long g(long position, long duration) {
        // This value is Long.MIN_VALUE + 1.
        return -9223372036854775807L;
    }

    @Override
    public long k() {
        return 0L;
    }

    /**
     * Does nothing when no listener `n` is set. Otherwise it shows the loading indicator, reports
     * a click to the tracker if present, and only then calls the listener, passing the view itself
     * as both the source and the callback.
     */
    @Override
    public void G(es8 adView, String url) {
        xs8 mraidView = (xs8) this.target;
        if (mraidView.n != null) {
            mraidView.setLoadingVisible(true);
            jd tracker = mraidView.o;
            if (tracker != null) {
                tracker.onAdClicked();
            }
            mraidView.n.z(mraidView, url, mraidView);
        }
    }

    @Override
    public void N(es8 adView, String url) {
        xs8 mraidView = (xs8) this.target;
        ys8 listener = mraidView.n;
        if (listener != null) {
            listener.J(mraidView, url);
        }
    }

    /**
     * `u`, `s` and `S` share one order: the tracker records the error through `m0` first, then the
     * listener gets it through `H`, `K` or `r` respectively.
     */
    @Override
    public void u(es8 adView, nu5 error) {
        xs8 mraidView = (xs8) this.target;
        jd tracker = mraidView.o;
        if (tracker != null) {
            tracker.m0(error);
        }
        ys8 listener = mraidView.n;
        if (listener != null) {
            listener.H(mraidView, error);
        }
    }

    @Override
    public void s(es8 adView, nu5 error) {
        xs8 mraidView = (xs8) this.target;
        jd tracker = mraidView.o;
        if (tracker != null) {
            tracker.m0(error);
        }
        ys8 listener = mraidView.n;
        if (listener != null) {
            listener.K(mraidView, error);
        }
    }

    @Override
    public void S(es8 adView, nu5 error) {
        xs8 mraidView = (xs8) this.target;
        jd tracker = mraidView.o;
        if (tracker != null) {
            tracker.m0(error);
        }
        ys8 listener = mraidView.n;
        if (listener != null) {
            listener.r(mraidView, error);
        }
    }

    @Override
    public void Z(es8 adView, String url) {
        xs8 mraidView = (xs8) this.target;
        if (mraidView.n != null) {
            mraidView.setLoadingVisible(true);
            jd tracker = mraidView.o;
            if (tracker != null) {
                tracker.onAdClicked();
            }
            mraidView.n.A(mraidView, url, mraidView);
        }
    }

    /**
     * Unlike `G` and `Z`, this reports no click to the tracker, and the point argument is not
     * used.
     */
    @Override
    public void d0(es8 adView, String url, Point point) {
        xs8 mraidView = (xs8) this.target;
        if (mraidView.n != null) {
            mraidView.setLoadingVisible(true);
            mraidView.n.P(mraidView, url, mraidView);
        }
    }

    @Override
    public void Y(es8 adView) {
    }

    /**
     * Clears the view's `o` flag and marks it EXPANDED before touching the controller. The
     * controller's job is cancelled and cleared before `b(1)` runs, so no stale job outlives that
     * step. The listener is told last.
     */
    @Override
    public void e0(es8 adView) {
        adView.o.set(false);
        adView.setViewState(zs8.EXPANDED);
        emf controller = adView.y;
        if (controller != null) {
            a77 job = controller.m;
            if (job != null) {
                job.cancel(null);
            }
            controller.m = null;
            controller.b(1);
        }
        xs8 mraidView = (xs8) this.target;
        ys8 listener = mraidView.n;
        if (listener != null) {
            listener.U(mraidView);
        }
    }

    /**
     * Hides the loading indicator on every finished load. `o()` runs only in FullLoad mode and
     * only when the loaded URL is not the empty placeholder page, so loading that placeholder does
     * not trigger it.
     */
    @Override
    public void t(es8 adView, String url, WebView webView, boolean flag) {
        xs8 mraidView = (xs8) this.target;
        mraidView.setLoadingVisible(false);
        if (mraidView.i.h()) {
            mraidView.h(mraidView, flag);
        }
        jd tracker = mraidView.o;
        if (tracker != null) {
            tracker.k0(webView);
        }
        if (mraidView.p == s11.FullLoad && !url.equals("data:text/html,<html></html>")) {
            mraidView.o();
        }
    }

    @Override
    public void Q(es8 adView) {
        ((xs8) this.target).o();
    }

    @Override
    public void T(es8 adView) {
        ((xs8) this.target).l();
    }

    @Override
    public void c0(es8 adView) {
    }

    @Override
    public void y(es8 adView) {
        xs8 mraidView = (xs8) this.target;
        jd tracker = mraidView.o;
        if (tracker != null) {
            tracker.j0();
        }
        ys8 listener = mraidView.n;
        if (listener != null) {
            listener.O(mraidView);
        }
    }

    @Override
    public void B(es8 adView, qs8 properties) {
        ((xs8) this.target).i(properties);
    }

    /**
     * Reuses the expanded container `j` while it is still attached to a parent. Otherwise it looks
     * up a parent from the view's `q()` context, falling back to its own context and then to
     * `us8.b`. Only a ViewGroup parent is accepted; for anything else it logs and returns false
     * without adding the content. After that, `bde.j` runs on the content before it goes into the
     * container, and the properties are applied last.
     */
    @Override
    public boolean D(es8 adView, dt8 contentView, qs8 properties, boolean flag) {
        xs8 mraidView = (xs8) this.target;
        View view = mraidView.j;
        if (view == null || view.getParent() == null) {
            Context context = mraidView.q();
            View parent = us8.a(context == null ? mraidView.getContext() : context);
            if (parent == null) {
                parent = us8.b(mraidView);
            }
            if (parent instanceof ViewGroup) {
                mraidView.j = new dk1(mraidView.getContext());
                mraidView.j.setCloseClickListener(mraidView);
                ((ViewGroup) parent).addView(mraidView.j);
            } else {
                Object[] args = new Object[0];
                zff.n("MraidView", new ns8(args, 1, "Can't add expanded view because can't find required parent"));
                return false;
            }
        }
        bde.j(contentView);
        mraidView.j.addView(contentView);
        mraidView.h(mraidView.j, flag);
        mraidView.i(properties);
        return true;
    }

    /**
     * Each interstitial callback below logs its event with the URL, error or sheet as the format
     * argument, then forwards to listener `f` only when one is set.
     */
    @Override
    public void J(xs8 mraidView, String url) {
        Object[] args = {url};
        zff.l("MraidInterstitial", new ns8(args, 0, "ViewListener - onPlayVideo (%s)"));
        ks8 interstitial = (ks8) this.target;
        ls8 listener = interstitial.f;
        if (listener != null) {
            listener.X(interstitial, url);
        }
    }

    @Override
    public void P(xs8 mraidView, String url, iu5 callback) {
        Object[] args = {url};
        zff.l("MraidInterstitial", new ns8(args, 0, "ViewListener - onOpenBrowser (%s)"));
        ks8 interstitial = (ks8) this.target;
        ls8 listener = interstitial.f;
        if (listener != null) {
            listener.I(interstitial, url, callback);
        }
    }

    @Override
    public void z(xs8 mraidView, String url, iu5 callback) {
        Object[] args = {url};
        zff.l("MraidInterstitial", new ns8(args, 0, "ViewListener - onCalendarEvent (%s)"));
        ks8 interstitial = (ks8) this.target;
        ls8 listener = interstitial.f;
        if (listener != null) {
            listener.V(interstitial, url, callback);
        }
    }

    @Override
    public void A(xs8 mraidView, String url, iu5 callback) {
        Object[] args = {url};
        zff.l("MraidInterstitial", new ns8(args, 0, "ViewListener - onCalendarEvent (%s)"));
        ks8 interstitial = (ks8) this.target;
        ls8 listener = interstitial.f;
        if (listener != null) {
            listener.U(interstitial, url, callback);
        }
    }

    @Override
    public void b0(xs8 mraidView, oda privacySheet) {
        Object[] args = {privacySheet.toString()};
        zff.l("MraidInterstitial", new ns8(args, 0, "ViewListener - onOpenPrivacySheet (%s)"));
        ks8 interstitial = (ks8) this.target;
        ls8 listener = interstitial.f;
        if (listener != null) {
            listener.P(interstitial, privacySheet);
        }
    }

    @Override
    public void r(xs8 mraidView, nu5 error) {
        Object[] args = {error};
        zff.l("MraidInterstitial", new ns8(args, 0, "ViewListener - onExpired (%s)"));
        ks8 interstitial = (ks8) this.target;
        ls8 listener = interstitial.f;
        if (listener != null) {
            listener.b0(interstitial, error);
        }
    }

    @Override
    public void g0(es8 adView) {
    }

    @Override
    public void i0(es8 adView) {
    }

    @Override
    public void a0(es8 adView, oda privacySheet) {
        xs8 mraidView = (xs8) this.target;
        ys8 listener = mraidView.n;
        if (listener != null) {
            listener.b0(mraidView, privacySheet);
        }
    }

    /**
     * Ignored entirely while `t` is set. `D` latches to true on the first visible report and is
     * never cleared here, while `j` receives every change, both true and false.
     */
    @Override
    public void W(es8 adView, boolean visible) {
        xs8 mraidView = (xs8) this.target;
        if (!mraidView.t) {
            if (visible && !mraidView.D) {
                mraidView.D = true;
            }
            mraidView.j(visible);
        }
    }

    /**
     * `g` is set before the listener runs, so the listener already sees the interstitial as
     * loaded.
     */
    @Override
    public void R(xs8 mraidView) {
        Object[] args = new Object[0];
        zff.l("MraidInterstitial", new ns8(args, 0, "ViewListener - onLoaded"));
        ks8 interstitial = (ks8) this.target;
        interstitial.g = true;
        ls8 listener = interstitial.f;
        if (listener != null) {
            listener.c(interstitial);
        }
    }

    /**
     * Runs `ks8.b` and sets the same flags as a load failure, but reports through `c(error)` on
     * the interstitial rather than calling the listener directly.
     */
    @Override
    public void K(xs8 mraidView, nu5 error) {
        Object[] args = {error};
        zff.l("MraidInterstitial", new ns8(args, 0, "ViewListener - onShowFailed (%s)"));
        ks8 interstitial = (ks8) this.target;
        ks8.b(interstitial);
        interstitial.g = false;
        interstitial.i = true;
        interstitial.c(error);
    }

    @Override
    public void H(xs8 mraidView, nu5 error) {
        Object[] args = {error};
        zff.l("MraidInterstitial", new ns8(args, 0, "ViewListener - onLoadFailed (%s)"));
        ks8 interstitial = (ks8) this.target;
        ks8.b(interstitial);
        interstitial.g = false;
        interstitial.i = true;
        ls8 listener = interstitial.f;
        if (listener != null) {
            listener.w(interstitial, error);
        }
    }

    /**
     * `b` is set before the listener runs, so the interstitial already counts as shown inside that
     * callback.
     */
    @Override
    public void O(xs8 mraidView) {
        Object[] args = new Object[0];
        zff.l("MraidInterstitial", new ns8(args, 0, "ViewListener - onShown"));
        ks8 interstitial = (ks8) this.target;
        interstitial.b.set(true);
        ls8 listener = interstitial.f;
        if (listener != null) {
            listener.R(interstitial);
        }
    }

    /**
     * `c` is set and `ks8.b` runs on every close. The `h` guard lets the listener's `M` and the
     * optional `d()` run at most once per interstitial, and `d()` only when `j` is set.
     */
    @Override
    public void X(xs8 mraidView) {
        Object[] args = new Object[0];
        zff.l("MraidInterstitial", new ns8(args, 0, "ViewListener - onClose"));
        ks8 interstitial = (ks8) this.target;
        interstitial.c.set(true);
        ks8.b(interstitial);
        if (!interstitial.h) {
            interstitial.h = true;
            ls8 listener = interstitial.f;
            if (listener != null) {
                listener.M(interstitial);
            }
            if (interstitial.j) {
                interstitial.d();
            }
        }
    }

    /**
     * The arguments are reordered for MediaCodec, which expects offset, size, time, flags; the
     * offset is always 0.
     */
    @Override
    public void b(int index, int size, int flags, long timeUs) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, timeUs, flags);
    }

    @Override
    public void flush() {
    }

    @Override
    public void U(xs8 mraidView) {
    }

    /**
     * `cryptoInfo.i` must be a MediaCodec.CryptoInfo, since that is the parameter type
     * queueSecureInputBuffer takes.
     */
    @Override
    public void o(int index, l82 cryptoInfo, long timeUs, int flags) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, cryptoInfo.i, timeUs, flags);
    }

    /**
     * Creates a fresh parser from the shared factory on each call. A null encoding lets the parser
     * detect it from the stream. Parse errors are wrapped by `cw9.b`, while IOException from the
     * stream propagates unchanged.
     */
    @Override
    public Object q(Uri uri, jf2 stream) throws IOException {
        try {
            XmlPullParser newPullParser = ((XmlPullParserFactory) this.target).newPullParser();
            newPullParser.setInput(stream, null);
            return new njc(uri.toString()).e(newPullParser);
        } catch (XmlPullParserException e) {
            throw cw9.b(null, e);
        }
    }

    @Override
    public void a(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    /**
     * Kind 22 stores the job as its target.
     */
    public MultiListener(a77 job) {
        this.kind = 22;
        x67 ignoredX = x67.b;
        y67 ignoredY = y67.b;
        this.target = job;
    }

    /**
     * Kind 14 stores only the UUID as target; this constructor keeps neither the int nor the byte
     * array.
     */
    public MultiListener(UUID uuid, int value, byte[] bytes) {
        this.kind = 14;
        this.target = uuid;
    }


    private final void unusedCallback() {
    }

    /**
     * `this(18)` must run first because it creates the handler that `addHeader` writes into.
     * Headers are added in the order User-Agent, CSeq, Session, and Session is left out when
     * `sessionId` is null. For example, sequence 3 gives a CSeq value of "3".
     */
    public MultiListener(String userAgent, String sessionId, int sequence) {
        this(18);
        this.kind = 18;
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(sequence));
        if (sessionId != null) {
            addHeader("Session", sessionId);
        }
    }
}
