/*
 * Static bodies that each take a ResultAdapter, cast its value field to the one type that body
 * needs, and forward to it. Among them they complete an emitter, open a file channel, report a
 * time-offset failure, clamp a position, resume a continuation, log ad-phase events, update a
 * dictionary panel and write protobuf fields. No body checks value's type first, so a body used
 * with an adapter built for another one fails with ClassCastException. The constructors at the end
 * choose value from their arguments.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.zzaek;
import com.google.android.gms.internal.ads.zzaer;
import com.google.android.gms.internal.ads.zzahb;
import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ConcurrentModificationException;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import android.util.SparseArray;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import com.google.android.gms.internal.ads.zzadj;
import com.google.android.gms.internal.ads.zzafx;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaga;
import com.google.android.gms.internal.firebase_auth_api.zzaju;
import com.google.android.gms.internal.firebase_auth_api.zzakb;
import com.google.android.gms.internal.firebase_auth_api.zzaky;
import com.google.android.gms.internal.firebase_auth_api.zzalw;
import com.google.android.gms.internal.firebase_auth_api.zzamv;

/** Methods of media, Mobile Ads and Firebase Auth SDK interfaces with obfuscated names (mm7, s9e, gje, wpf, jrf, gmf, zzaga, zzadj, zzafx) that the shrinker merged into {@link ResultAdapter}; those interfaces are not served, so the class no longer implements them. */
final class ResultAdapterSdkCases {
    private ResultAdapterSdkCases() {
    }

    static void A(ResultAdapter self, zzafi fragment) {
        ((zzaeu) self.value).g((zzaia) fragment);
    }

    static void D(ResultAdapter self) {
    }

    /**
     * Completion is signalled only while the emitter is not disposed, so a completion that arrives
     * after disposal is dropped.
     */
    static void B(ResultAdapter self) {
        CompletionEmitter emitter = (CompletionEmitter) self.value;
        if (!emitter.isDisposed()) {
            emitter.complete();
        }
    }

    /**
     * Returns true only when owner.b.c() equals id and owner.b.e(id) is false. A null id throws
     * before any lookup.
     */
    static boolean b(ResultAdapter self, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        nwd owner = (nwd) self.value;
        return Intrinsics.areEqual(owner.b.c(), id) && !owner.b.e(id);
    }

    /**
     * A stat size of -1 means the descriptor is not a regular file. It is closed before the throw
     * so it is not left open. Otherwise the AutoCloseInputStream takes ownership and closes the
     * descriptor when it is closed.
     */
    static FileChannel c(ResultAdapter self) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) self.value;
        if (parcelFileDescriptor.getStatSize() == -1) {
            parcelFileDescriptor.close();
            throw new IllegalArgumentException("Not a file: ".concat(parcelFileDescriptor.toString()));
        }
        return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
    }

    static fd F(ResultAdapter self, bv7 bv7, IOException iOException, int i) {
        kd2 mediaSource = ((bd2) self.value).a;
        ey6.u("DashMediaSource", "Failed to resolve time offset.", iOException);
        mediaSource.v(true);
        return wg2.i;
    }

    /**
     * The flag is read under the hf8.i lock. When it is false, the same failure path as F runs
     * with an IOException that wraps a ConcurrentModificationException. callback.a() runs only
     * when the flag is set.
     */
    static void I(ResultAdapter self, bv7 bv7, long j, long j3) {
        bd2 callback = (bd2) self.value;
        boolean initialized;
        synchronized (hf8.i) {
            initialized = hf8.j;
        }
        if (!initialized) {
            IOException iOException = new IOException(new ConcurrentModificationException());
            kd2 mediaSource = callback.a;
            ey6.u("DashMediaSource", "Failed to resolve time offset.", iOException);
            mediaSource.v(true);
            return;
        }
        callback.a();
    }

    static void d(ResultAdapter self) {
    }

    static void e(ResultAdapter self, uhe listener) {
        listener.a(((WindowManager) self.value).getDefaultDisplay());
    }

    /**
     * Scales j by e / 1,000,000 and clamps the result to 0 .. zzahb.j - 1. Example: j = 2,500,000
     * and e = 44,100 give 110,250, which becomes 99,999 if zzahb.j is 100,000.
     */
    static long a(ResultAdapter self, long j) {
        zzahb zzahb = (zzahb) self.value;
        zzahb.getClass();
        String ignored = zzfq.a;
        return Math.max(0L, Math.min((j * zzahb.e) / 1000000, zzahb.j - 1));
    }

    static void a(ResultAdapter self) {
        ((g61) self.value).resumeWith(null);
    }

    static void a(ResultAdapter self, Bitmap bitmap) {
        ((g61) self.value).resumeWith(bitmap);
    }

    static void k(ResultAdapter self, qqf qqf) {
        sqf sqf = (sqf) self.value;
        vac logger = sqf.a;
        p2e.F(logger, "onAdPhaseLoaded (%s)", false, qqf);
        qqf.g(sqf, sqf);
        qqf.w = new vuc(sqf, 21);
        p2e.F(logger, "notifyPlaceholderLoaded", false);
        e5e.a(new opf(sqf, 1));
    }

    static void l(ResultAdapter self, qqf qqf) {
        Intrinsics.checkNotNullParameter(qqf, "adPhaseController");
        qqf.t();
    }

    static void n(ResultAdapter self, String str) {
        Analytics.k("lookup_dictionary");
        TranslateBrowserActivity.updateDictPanel(((ugd) self.value).activity, str, "", false);
    }

    static void o(ResultAdapter self, bv7 bv7, long j, long j3, boolean z) {
    }

    /**
     * Only null-checks its arguments; nothing else happens on this path.
     */
    static void p(ResultAdapter self, qqf qqf, qi3 qi3) {
        Intrinsics.checkNotNullParameter(qqf, "adPhaseController");
        Intrinsics.checkNotNullParameter(qi3, "error");
    }

    /**
     * Returns early when f equals the stored value by exact float comparison, so b(false) runs
     * only on a change.
     */
    static void q(ResultAdapter self, float f) {
        zzaer zzaer = ((zzaek) self.value).c;
        if (zzaer.f == f) {
            return;
        }
        zzaer.f = f;
        zzaer.b(false);
    }

    static boolean r(ResultAdapter self, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return ((nwd) self.value).b.f(id);
    }

    static void s(ResultAdapter self, qqf qqf, qi3 qi3) {
        Intrinsics.checkNotNullParameter(qi3, "error");
        p2e.F(((sqf) self.value).a, "onAdPhaseFailToLoad (%s) - %s", true, qqf, qi3);
        qqf.s();
    }

    static void u(ResultAdapter self) {
    }

    /**
     * When ebd.a.a.p() is true the panel is reported closed. Otherwise onMenuOpened is called only
     * if onPreparePanel(0, null, menu) returns true, so a refused preparation leaves the menu
     * unopened.
     */
    static void v(ResultAdapter self, sh8 sh8) {
        ebd ebd = (ebd) self.value;
        Window.Callback callback = ebd.b;
        if (ebd.a.a.p()) {
            callback.onPanelClosed(108, sh8);
        } else if (callback.onPreparePanel(0, null, sh8)) {
            callback.onMenuOpened(108, sh8);
        }
    }

    static boolean y(ResultAdapter self, sh8 sh8, MenuItem menuItem) {
        return false;
    }

    static void zza(ResultAdapter self, String str) {
        Status b = utf.b(str);
        ((zzaeu) self.value).a(b);
    }

    // Moved later from ResultAdapter: the Firebase Auth internal protobuf output writer (its constructors and writes) and
    // kind 29 of ResultAdapter(int), which no construction passes (every one passes 3). Kept as they stood.
    public ResultAdapter(zzaky value) {
        // The null check comes before any assignment, so a null output fails with
        // NullPointerException("output"). After it, the writer and the output refer to each other
        // through value and value.a.
        byte[] ignored = zzalw.a;
        if (value == null) {
            throw new NullPointerException("output");
        }
        this.value = value;
        value.a = this;
    }

    /**
     * obj is written with o when it is a zzakb and is otherwise cast to zzamv. Any other type
     * fails with ClassCastException.
     */
    public void j(int i, Object obj) throws IOException {
        zzaky zzaky = (zzaky) value;
        if (obj instanceof zzakb) {
            zzaky.o(i, (zzakb) obj);
        } else {
            zzaky.g(i, (zzamv) obj);
        }
    }

    /**
     * Writes a length-delimited field: tag i with wire type 2, then the size from c(p9g), then the
     * body through p9g.i. The size has to be written before the body.
     */
    public void m(int i, Object obj, p9g p9g) throws IOException {
        zzaju zzaju = (zzaju) obj;
        zzaky zzaky = (zzaky) value;
        zzaky.t(i, 2);
        zzaky.s(zzaju.c(p9g));
        p9g.i(zzaju, this);
    }

    /**
     * zzaba is only null-checked and is not kept; value holds the zzaeu.
     */
    public ResultAdapter(zzaba zzaba, zzaeu zzaeu) {
        value = zzaeu;
        Objects.requireNonNull(zzaba);
    }

    // from ResultAdapter(int i)
    public ResultAdapter(int i) {
        // Only 29 assigns value, to SettingsUtil.p. Any other i leaves value null.
        switch (i) {
            case 29: {
                SettingsUtil settings = SettingsUtil.p;
                byte[] ignored = zzalw.a;
                this.value = settings;
                break;
            }
        }
    }

    // from ResultAdapter (WebkitCompatHolder.converter; androidx.webkit is not served and nothing calls it)
    public void h() {
        ((WebSettingsBoundaryInterface) value).setForceDark(2);
    }

    // from ResultAdapter: only Defaults5.defaultInstance (ResultAdapter(3)) builds it, and nothing reads that
    /**
     * 5 creates a new SparseArray, and any other value creates a new MultiFeatureFactory(0).
     */
    public ResultAdapter(int i) {
        switch (i) {
            case 5:
                this.value = new SparseArray();
                break;
            default:
                this.value = new MultiFeatureFactory(0);
                break;
        }
    }
}
