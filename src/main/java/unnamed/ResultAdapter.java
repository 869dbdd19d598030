package unnamed;

import kotlin.Unit;
import analytics.breadcrumbs.AnalyticsLogger;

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

import io.reactivex.rxjava3.core.CompletableEmitter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Wraps a single object and implements several callback interfaces; each callback casts the
 * wrapped object to the type it needs.
 */
// Its load-event, shared-default, action-mode, folder-request and video-surface roles, which no construction uses, are kept with its
// SDK members, out of the build.
public class ResultAdapter implements EventSink2, LearnSettingsContract {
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


    public float dpToPx(Number dp) {
        return dp.floatValue() * ((DisplayMetrics) value).density;
    }

    public int dpToPxRounded(Integer dp) {
        return MathKt.roundToInt(dp.floatValue() * ((DisplayMetrics) value).density);
    }

    /**
     * The size is in sp. The scaled size is capped at sizeSp × density × maxScale. For
     * example, sizeSp 10, density 2 and font scale 1.5 give 30; with maxScale = 1.3 the cap is 26, so 26
     * is returned.
     */
    public float scaledTextSize(Integer sizeSp, double maxScale) {
        DisplayMetrics displayMetrics = (DisplayMetrics) value;
        float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp.floatValue(), displayMetrics);
        float density = displayMetrics.density;
        float floatValue = sizeSp.floatValue();
        return Math.min(applyDimension, floatValue * density * ((float) maxScale));
    }

    /** The quick-search dialog's dismissal: nothing to do. */
    @Override
    public void onDismiss() {
    }

    /** The quick-search dialog's word: shown in the browser's dictionary panel. */
    @Override
    public void onError3(String str) {
        new AnalyticsLogger().logEvent("lookup_dictionary");
        TranslateBrowserActivity.updateDictPanel(((TranslateBrowserClickListener) value).activity, str, "", false);
    }

    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        CompletableEmitter emitter = (CompletableEmitter) value;
        // After disposal the error is dropped rather than delivered.
        if (!emitter.isDisposed()) {
            emitter.onError(new Exception(str));
        }
    }
}
