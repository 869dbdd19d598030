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
