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
public class ResultAdapter implements LoadEventListener2, Defaults5, ActionModeListener2, EventSink2, BaseFragment5, VideoSurfaceListener, LearnSettingsContract {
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
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        CompletionEmitter emitter = (CompletionEmitter) value;
        // After disposal the error is dropped rather than delivered.
        if (!emitter.isDisposed()) {
            emitter.error(new Exception(str));
        }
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
