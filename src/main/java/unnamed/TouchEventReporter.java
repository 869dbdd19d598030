/*
 * Fills the zzayj passed to a with Long values returned by a reflected Method, choosing its path
 * by mode. The first constructor sets mode 0 and keeps a zzggx and a Context; the second sets mode
 * 1 and keeps a zzgko and DisplayMetrics. Both keep a params map and pass two fixed strings to the
 * zzglw superclass. In mode 0 the call gets the zzggx ordinal, the Context and the "up" param. In
 * mode 1 it gets the "nv" MotionEvent and the metrics, builds a zzazh record, then invokes a
 * second Method looked up through the zzgko and adds motion, "oe" offset and size data and "ro"
 * point records. All writes to the target happen while holding its monitor.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.zzayj;
import com.google.android.gms.internal.ads.zzazh;
import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzazv;
import com.google.android.gms.internal.ads.zzggx;
import com.google.android.gms.internal.ads.zzgjg;
import com.google.android.gms.internal.ads.zzgjh;
import com.google.android.gms.internal.ads.zzgko;
import com.google.android.gms.internal.ads.zzglw;
import com.google.android.gms.internal.ads.zzgsw;
import com.google.android.gms.internal.ads.zzigw;

import java.lang.reflect.Method;
import java.util.Map;

public final class TouchEventReporter extends zzglw {
    /**
     * Holds a zzggx in mode 0 and a zzgko in mode 1; a casts it according to mode.
     */
    public final Object primary;
    /**
     * A Context in mode 0, DisplayMetrics in mode 1.
     */
    public final Object environment;
    /**
     * Keyed inputs read by a: "up" in mode 0; "nv", "oe" and "ro" in mode 1.
     */
    public final Map params;
    /**
     * Fixed by whichever constructor ran; the switch treats 0 specially and sends every other
     * value to the default branch.
     */
    public final int mode;

    /**
     * Mode 0 constructor: the zzggx and Context are kept for the reflected call in a.
     */
    public TouchEventReporter(zzayj apiPromise, zzgko keyManager, zzggx capable, Context context, Map params, zzgsw policy) {
        super("QC2inX2rVYlLyAvYmAXGTvbmRz6tw3/Dxo4VAeyxBtKEa41CBMsNZzZtM5Qczqdz",
                "65AIbr2mG+cwymkto1zLryK4Ep8XjueiX2SWmLe4Cqg=", apiPromise, keyManager, policy.a(121));
        this.mode = 0;
        this.primary = capable;
        this.environment = context;
        this.params = params;
    }

    /**
     * Mode 1 constructor: apiCompat is kept as primary because a later fetches a second Method
     * through its zzc.
     */
    public TouchEventReporter(zzayj networkCache, zzgko apiCompat, Map params, DisplayMetrics displayMetrics, zzgsw compatCreator) {
        super("c0TU4lHC6C/bYaxtEE8QAGFBQIOX7tyE0z3SjGdPT1bW1Qfj9M5EcfzuP8CVO/cl",
                "GjUHf8W4qgMpLi/PmWNPmz4KkSyD9W0awPw3Lg5XxT0=", networkCache, apiCompat, compatCreator.a(123));
        this.mode = 1;
        this.primary = apiCompat;
        this.params = params;
        this.environment = displayMetrics;
    }

    /**
     * Takes the Method to run and the object to fill; any exception from reflection or casts
     * leaves through sneakyThrow unchanged.
     */
    @Override
    public final void a(Method apiMethod, zzayj redactEnvOptions) {
        try {
            switch (this.mode) {
                case 0:
                    zzggx queries = (zzggx) this.primary;
                    // Method.invoke ignores the "" receiver for a static method. The arguments are
                    // the ordinal, the Context and params "up", which defaults to true when that
                    // key is absent or maps to null.
                    Object[] results = (Object[]) apiMethod.invoke("", new Object[]{Integer.valueOf(queries.ordinal()), (Context) this.environment, ((Map) this.params).get("up") != null ? ((Map) this.params).get("up") : true});
                    // getClass() throws NullPointerException at once if the call returned null,
                    // before the lock is taken.
                    results.getClass();
                    // Writes to redactEnvOptions happen under its monitor, so concurrent reports
                    // into the same object do not interleave.
                    synchronized (redactEnvOptions) {
                        // Only the QUERY kind writes slots 0 and 1, and each null becomes -1; e.g.
                        // {null, 5L, …} writes -1 and 5.
                        if (queries == zzggx.QUERY) {
                            Object firstValue = results[0];
                            if (firstValue == null) {
                                firstValue = -1L;
                            }
                            long first = ((Long) firstValue).longValue();
                            redactEnvOptions.m();
                            ((zzazk) redactEnvOptions.b).H(first);
                            Object secondValue = results[1];
                            if (secondValue == null) {
                                secondValue = -1L;
                            }
                            long second = ((Long) secondValue).longValue();
                            redactEnvOptions.m();
                            ((zzazk) redactEnvOptions.b).I(second);
                        }
                        // Slots 2 and 3 are written for every kind and are unboxed without a null
                        // check, so a null in either throws NullPointerException.
                        long third = ((Long) results[2]).longValue();
                        redactEnvOptions.m();
                        ((zzazk) redactEnvOptions.b).V0(third);
                        long fourth = ((Long) results[3]).longValue();
                        redactEnvOptions.m();
                        ((zzazk) redactEnvOptions.b).l0(fourth);
                    }
                    return;
                default:
                    // Read before the try so the finally block can recycle this event even when a
                    // call fails.
                    MotionEvent event = (MotionEvent) ((Map) this.params).get("nv");
                    try {
                        DisplayMetrics displayMetrics = (DisplayMetrics) this.environment;
                        // The result must have at least nine slots, because indices 0 to 8 are
                        // read below.
                        Object[] touchResults = (Object[]) apiMethod.invoke("", new Object[]{event, displayMetrics});
                        zzigw touchBuilder = zzazh.E();
                        // Slots 0 and 1 are copied only as a pair, when neither is null; each
                        // later slot is copied on its own when present.
                        if (!(touchResults[0] == null || touchResults[1] == null)) {
                            long value = ((Long) touchResults[0]).longValue();
                            touchBuilder.m();
                            ((zzazh) touchBuilder.b).F(value);
                            long secondValue = ((Long) touchResults[1]).longValue();
                            touchBuilder.m();
                            ((zzazh) touchBuilder.b).G(secondValue);
                        }
                        if (touchResults[2] != null) {
                            long value = ((Long) touchResults[2]).longValue();
                            touchBuilder.m();
                            ((zzazh) touchBuilder.b).N(value);
                        }
                        if (touchResults[3] != null) {
                            long value = ((Long) touchResults[3]).longValue();
                            touchBuilder.m();
                            ((zzazh) touchBuilder.b).K(value);
                        }
                        if (touchResults[4] != null) {
                            long value = ((Long) touchResults[4]).longValue();
                            touchBuilder.m();
                            ((zzazh) touchBuilder.b).H(value);
                        }
                        if (touchResults[5] != null) {
                            // Slots 5 and 8 carry flags as Long: any nonzero value maps to
                            // ENUM_TRUE, and 0 maps to ENUM_FALSE.
                            zzazv flag = ((Long) touchResults[5]).longValue() != 0 ? zzazv.ENUM_TRUE : zzazv.ENUM_FALSE;
                            touchBuilder.m();
                            ((zzazh) touchBuilder.b).M(flag);
                        }
                        if (touchResults[6] != null) {
                            long value = ((Long) touchResults[6]).longValue();
                            touchBuilder.m();
                            ((zzazh) touchBuilder.b).P(value);
                        }
                        if (touchResults[7] != null) {
                            long value = ((Long) touchResults[7]).longValue();
                            touchBuilder.m();
                            ((zzazh) touchBuilder.b).O(value);
                        }
                        if (touchResults[8] != null) {
                            zzazv flag = ((Long) touchResults[8]).longValue() != 0 ? zzazv.ENUM_TRUE : zzazv.ENUM_FALSE;
                            touchBuilder.m();
                            ((zzazh) touchBuilder.b).Q(flag);
                        }
                        synchronized (redactEnvOptions) {
                            // The second Method is fetched through primary, the zzgko kept by the
                            // mode 1 constructor, using two fixed strings.
                            Method motionMethod = ((zzgko) this.primary).zzc("pDhnvyaBDukinBXEI62QosMjGrhZA5oC5BLbshq7BPBaZdUQ+Zk6vmntKPHVJRvU",
                                    "qKXwzXGF9Ij9Y7Vc/UEAIoTV3WJcIgBae3Cihs9xPIc=");
                            // Reads "nv" again, the same event as above. Each of its first five
                            // results is copied only if not null.
                            Object[] motionResults = (Object[]) motionMethod.invoke("", new Object[]{(MotionEvent) ((Map) this.params).get("nv"), displayMetrics});
                            if (motionResults[0] != null) {
                                long value = ((Long) motionResults[0]).longValue();
                                redactEnvOptions.m();
                                ((zzazk) redactEnvOptions.b).W0(value);
                            }
                            if (motionResults[1] != null) {
                                long value = ((Long) motionResults[1]).longValue();
                                redactEnvOptions.m();
                                ((zzazk) redactEnvOptions.b).X0(value);
                            }
                            if (motionResults[2] != null) {
                                long value = ((Long) motionResults[2]).longValue();
                                redactEnvOptions.m();
                                ((zzazk) redactEnvOptions.b).Y0(value);
                            }
                            if (motionResults[3] != null) {
                                long value = ((Long) motionResults[3]).longValue();
                                redactEnvOptions.m();
                                ((zzazk) redactEnvOptions.b).M(value);
                            }
                            if (motionResults[4] != null) {
                                long value = ((Long) motionResults[4]).longValue();
                                redactEnvOptions.m();
                                ((zzazk) redactEnvOptions.b).N(value);
                            }
                            // Each of the four "oe" fields is written only when positive, so a
                            // zero or negative value leaves that target field unset.
                            zzgjg viewOffsets = (zzgjg) ((Map) this.params).get("oe");
                            if (viewOffsets != null) {
                                long firstOffset = viewOffsets.a;
                                if (firstOffset > 0) {
                                    redactEnvOptions.m();
                                    ((zzazk) redactEnvOptions.b).Q(firstOffset);
                                }
                                long secondOffset = viewOffsets.b;
                                if (secondOffset > 0) {
                                    redactEnvOptions.m();
                                    ((zzazk) redactEnvOptions.b).P(secondOffset);
                                }
                                long thirdOffset = viewOffsets.c;
                                if (thirdOffset > 0) {
                                    redactEnvOptions.m();
                                    ((zzazk) redactEnvOptions.b).O(thirdOffset);
                                }
                                long fourthOffset = viewOffsets.d;
                                if (fourthOffset > 0) {
                                    redactEnvOptions.m();
                                    ((zzazk) redactEnvOptions.b).R(fourthOffset);
                                }
                            }
                            // The same "oe" object is read a second time. Sizes are derived only
                            // if its field a is nonzero and density is nonzero, which also keeps
                            // the divisions below from yielding infinity.
                            zzgjg bounds = (zzgjg) ((Map) this.params).get("oe");
                            if (bounds != null && bounds.a != 0 && displayMetrics != null && displayMetrics.density != 0.0f) {
                                // Pixel values are divided by density and rounded; e.g. g = 300 at
                                // density 2.0 gives 150.
                                long round = Math.round((double) bounds.g / displayMetrics.density);
                                touchBuilder.m();
                                ((zzazh) touchBuilder.b).S(round);
                                // The spans j − h and k − i are scaled the same way; e.g. h = 100
                                // and j = 400 at density 2.0 give 150.
                                long round2 = Math.round((double) (bounds.j - bounds.h) / displayMetrics.density);
                                touchBuilder.m();
                                ((zzazh) touchBuilder.b).T(round2);
                                long round3 = Math.round((double) (bounds.k - bounds.i) / displayMetrics.density);
                                touchBuilder.m();
                                ((zzazh) touchBuilder.b).U(round3);
                                long round4 = Math.round((double) bounds.h / displayMetrics.density);
                                touchBuilder.m();
                                ((zzazh) touchBuilder.b).X(round4);
                                long round5 = Math.round((double) bounds.i / displayMetrics.density);
                                touchBuilder.m();
                                ((zzazh) touchBuilder.b).Y(round5);
                                MotionEvent motionEvent = (MotionEvent) ((Map) this.params).get("nv");
                                if (motionEvent != null) {
                                    // getRawX() − getX() is the gap between screen and view
                                    // coordinates of the event. For example, h = 100, j = 400,
                                    // rawX = 250 and x = 50 at density 2.0 give (100 − 400 + 200)
                                    // / 2 = −50.
                                    long round6 = Math.round((double) (bounds.h - bounds.j + motionEvent.getRawX()
                                            - motionEvent.getX()) / displayMetrics.density);
                                    // A zero result is not written, so only nonzero offsets
                                    // appear; the Y case below follows the same rule.
                                    if (round6 != 0) {
                                        touchBuilder.m();
                                        ((zzazh) touchBuilder.b).V(round6);
                                    }
                                    long round7 = Math.round((double) (bounds.i - bounds.k + motionEvent.getRawY()
                                            - motionEvent.getY()) / displayMetrics.density);
                                    if (round7 != 0) {
                                        touchBuilder.m();
                                        ((zzazh) touchBuilder.b).W(round7);
                                    }
                                }
                            }
                            // The zzazh built from the first call's slots and the "oe" sizes is
                            // passed to d0 only after all its fields are set.
                            redactEnvOptions.m();
                            ((zzazk) redactEnvOptions.b).d0((zzazh) touchBuilder.p());
                            // Points are scaled only when density is nonzero, matching the guard
                            // used for the sizes above.
                            zzgjh[] points = (zzgjh[]) ((Map) this.params).get("ro");
                            if (points != null && displayMetrics != null && displayMetrics.density != 0.0f) {
                                // The bound length − 2 skips the final point; e.g. 4 points add 3
                                // records, and 0 or 1 points add none.
                                for (int i = 0; i <= points.length - 2; i++) {
                                    zzgjh point = points[i];
                                    zzigw pointBuilder = zzazh.E();
                                    // Each point's a and b are scaled into a fresh zzazh and
                                    // appended through e0, one record per point.
                                    long roundX = Math.round((double) point.a / displayMetrics.density);
                                    pointBuilder.m();
                                    ((zzazh) pointBuilder.b).F(roundX);
                                    long roundY = Math.round((double) point.b / displayMetrics.density);
                                    pointBuilder.m();
                                    ((zzazh) pointBuilder.b).G(roundY);
                                    zzazh pointProto = (zzazh) pointBuilder.p();
                                    redactEnvOptions.m();
                                    ((zzazk) redactEnvOptions.b).e0(pointProto);
                                }
                            }
                        }
                        // Returning inside the try still runs finally, so the event is recycled on
                        // success and failure alike.
                        return;
                    } finally {
                        if (event != null) {
                            // After recycle the event must not be read again; params still holds
                            // the same reference under "nv".
                            event.recycle();
                        }
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, including checked reflection exceptions, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept a checked throwable here. At run time
        // the object is thrown as it is, so the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
