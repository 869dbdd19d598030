package unnamed;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.zzadj;
import com.google.android.gms.internal.ads.zzaek;
import com.google.android.gms.internal.ads.zzaer;
import com.google.android.gms.internal.ads.zzafx;
import com.google.android.gms.internal.ads.zzahb;
import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaga;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzaju;
import com.google.android.gms.internal.firebase_auth_api.zzakb;
import com.google.android.gms.internal.firebase_auth_api.zzaky;
import com.google.android.gms.internal.firebase_auth_api.zzalw;
import com.google.android.gms.internal.firebase_auth_api.zzamv;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ConcurrentModificationException;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Wraps a single object and implements several callback interfaces; each callback casts the
 * wrapped object to the type it needs.
 */
public class ResultAdapter implements LoadEventListener2, Defaults5, ActionModeListener2, EventSink2, mm7, s9e, gje, BaseFragment5, VideoSurfaceListener, LearnSettingsContract, wpf, jrf, gmf, zzaga, zzadj, zzafx {
    /**
     * The wrapped object. Each callback casts it to the type it needs, so calling a callback that
     * does not match what was wrapped throws ClassCastException.
     */
    public final Object value;

    public ResultAdapter(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }


    @Override
    public void A(zzafi fragment) {
        ((zzaeu) value).g((zzaia) fragment);
    }

    @Override
    public void D() {
    }

    /**
     * Rejects a null output with the message "output", then stores this adapter in the output's
     * field a, so the two refer to each other.
     */
    public ResultAdapter(zzaky value) {
        byte[] ignored = zzalw.a;
        if (value == null) {
            throw new NullPointerException("output");
        }
        this.value = value;
        value.a = this;
    }

    @Override
    public void B() {
        CompletionEmitter emitter = (CompletionEmitter) value;
        // Once the emitter is disposed, a late completion is dropped rather than delivered.
        if (!emitter.isDisposed()) {
            emitter.complete();
        }
    }

    @Override
    public boolean b(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        nwd owner = (nwd) value;
        return Intrinsics.areEqual(owner.b.c(), id) && !owner.b.e(id);
    }

    /**
     * Returns a read channel over the descriptor. On the failure path the descriptor is closed
     * here, so the caller holds nothing open.
     */
    @Override
    public FileChannel c() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) value;
        // getStatSize() returns -1 when the descriptor is not backed by a regular file, for
        // example a pipe or socket.
        if (parcelFileDescriptor.getStatSize() == -1) {
            parcelFileDescriptor.close();
            throw new IllegalArgumentException("Not a file: ".concat(parcelFileDescriptor.toString()));
        }
        // The channel comes from an AutoCloseInputStream, so closing the stream also closes the
        // descriptor.
        return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
    }

    @Override
    public fd F(bv7 bv7, IOException iOException, int i) {
        kd2 mediaSource = ((bd2) value).a;
        ey6.u("DashMediaSource", "Failed to resolve time offset.", iOException);
        mediaSource.v(true);
        return wg2.i;
    }

    @Override
    public void I(bv7 bv7, long j, long j3) {
        bd2 callback = (bd2) value;
        boolean initialized;
        // The flag is read while holding hf8.i, so a value set on another thread is seen.
        synchronized (hf8.i) {
            initialized = hf8.j;
        }
        // Before hf8.j is set, the result is reported as a failed time-offset resolution and the
        // callback is not called.
        if (!initialized) {
            IOException iOException = new IOException(new ConcurrentModificationException());
            kd2 mediaSource = callback.a;
            ey6.u("DashMediaSource", "Failed to resolve time offset.", iOException);
            mediaSource.v(true);
            return;
        }
        callback.a();
    }

    @Override
    public void d() {
    }

    @Override
    public void e(uhe listener) {
        listener.a(((WindowManager) value).getDefaultDisplay());
    }

    /**
     * Returns j * e / 1,000,000, clamped to 0 .. zzahb.j - 1. For example, e = 30 and j =
     * 2,500,000 give 75. Negative input gives 0.
     */
    @Override
    public long a(long j) {
        zzahb zzahb = (zzahb) value;
        zzahb.getClass();
        String ignored = zzfq.a;
        return Math.max(0L, Math.min((j * zzahb.e) / 1000000, zzahb.j - 1));
    }

    @Override
    public void a() {
        ((g61) value).resumeWith(null);
    }

    @Override
    public void a(Bitmap bitmap) {
        ((g61) value).resumeWith(bitmap);
    }

    public float f(Number number) {
        return number.floatValue() * ((DisplayMetrics) value).density;
    }

    public int g(Integer num) {
        return MathKt.roundToInt(num.floatValue() * ((DisplayMetrics) value).density);
    }

    /**
     * 2 is the force-dark-on mode of the WebView settings boundary.
     */
    public void h() {
        ((WebSettingsBoundaryInterface) value).setForceDark(2);
    }

    /**
     * Unit 2 is TypedValue.COMPLEX_UNIT_SP. The scaled size is capped at num × density × d11. For
     * example, num 10, density 2 and font scale 1.5 give 30; with d11 = 1.3 the cap is 26, so 26
     * is returned.
     */
    public float i(Integer num, double d11) {
        DisplayMetrics displayMetrics = (DisplayMetrics) value;
        float applyDimension = TypedValue.applyDimension(2, num.floatValue(), displayMetrics);
        float density = displayMetrics.density;
        float floatValue = num.floatValue();
        return Math.min(applyDimension, floatValue * density * ((float) d11));
    }

    /**
     * Any obj that is not a zzakb is cast to zzamv, so other types throw ClassCastException.
     */
    public void j(int i, Object obj) throws IOException {
        zzaky zzaky = (zzaky) value;
        if (obj instanceof zzakb) {
            zzaky.o(i, (zzakb) obj);
        } else {
            zzaky.g(i, (zzamv) obj);
        }
    }

    @Override
    public void k(qqf qqf) {
        sqf sqf = (sqf) value;
        vac logger = sqf.a;
        p2e.F(logger, "onAdPhaseLoaded (%s)", false, qqf);
        qqf.g(sqf, sqf);
        qqf.w = new vuc(sqf, 21);
        p2e.F(logger, "notifyPlaceholderLoaded", false);
        e5e.a(new opf(sqf, 1));
    }

    @Override
    public void l(qqf qqf) {
        Intrinsics.checkNotNullParameter(qqf, "adPhaseController");
        qqf.t();
    }

    /**
     * The order matters: first the header t(i, 2), then the value from c(p9g), then the body
     * written through p9g.i.
     */
    public void m(int i, Object obj, p9g p9g) throws IOException {
        zzaju zzaju = (zzaju) obj;
        zzaky zzaky = (zzaky) value;
        zzaky.t(i, 2);
        zzaky.s(zzaju.c(p9g));
        p9g.i(zzaju, this);
    }

    @Override
    public void n(String str) {
        Analytics.k("lookup_dictionary");
        TranslateBrowserActivity.updateDictPanel(((ugd) value).activity, str, "", false);
    }

    @Override
    public void o(bv7 bv7, long j, long j3, boolean z) {
    }

    @Override
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        CompletionEmitter emitter = (CompletionEmitter) value;
        // After disposal the error is dropped rather than delivered.
        if (!emitter.isDisposed()) {
            emitter.error(new Exception(str));
        }
    }

    @Override
    public void p(qqf qqf, qi3 qi3) {
        Intrinsics.checkNotNullParameter(qqf, "adPhaseController");
        Intrinsics.checkNotNullParameter(qi3, "error");
    }

    @Override
    public void q(float f) {
        zzaer zzaer = ((zzaek) value).c;
        // Returns early when the value is unchanged, so b(false) runs only on a real change.
        if (zzaer.f == f) {
            return;
        }
        zzaer.f = f;
        zzaer.b(false);
    }

    @Override
    public boolean r(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return ((nwd) value).b.f(id);
    }

    @Override
    public void s(qqf qqf, qi3 qi3) {
        Intrinsics.checkNotNullParameter(qi3, "error");
        p2e.F(((sqf) value).a, "onAdPhaseFailToLoad (%s) - %s", true, qqf, qi3);
        qqf.s();
    }

    @Override
    public void u() {
    }

    @Override
    public void v(sh8 sh8) {
        ebd ebd = (ebd) value;
        Window.Callback callback = ebd.b;
        // If ebd.a.a.p() is true, panel 108 is reported closed. Otherwise panel 108 is opened only
        // when onPreparePanel for panel 0 returns true.
        if (ebd.a.a.p()) {
            callback.onPanelClosed(108, sh8);
        } else if (callback.onPreparePanel(0, null, sh8)) {
            callback.onMenuOpened(108, sh8);
        }
    }

    @Override
    public boolean y(sh8 sh8, MenuItem menuItem) {
        return false;
    }

    @Override
    public void zza(String str) {
        Status b = utf.b(str);
        ((zzaeu) value).a(b);
    }

    /**
     * zzaba is only null-checked; it is not stored.
     */
    public ResultAdapter(zzaba zzaba, zzaeu zzaeu) {
        value = zzaeu;
        Objects.requireNonNull(zzaba);
    }

    /**
     * 5 creates a new SparseArray, 29 uses the shared SettingsUtil.p, and any other value creates
     * a new MultiFeatureFactory(0).
     */
    public ResultAdapter(int i) {
        switch (i) {
            case 5:
                this.value = new SparseArray();
                break;
            case 29: {
                SettingsUtil settings = SettingsUtil.p;
                byte[] ignored = zzalw.a;
                this.value = settings;
                break;
            }
            default:
                this.value = new MultiFeatureFactory(0);
                break;
        }
    }
}
