/*
 * Unrelated static helpers: tag codes for tag values, small integer formulas, Bundle and layout
 * builders, StringBuilder appends, and compare-and-set loops on an AtomicReference. Each method
 * stands alone and keeps no state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public abstract class HashUtils2 {
    public static int[] _values() {
        return StringUtils.ordinals(3);
    }

    /**
     * Maps String to 2, Boolean to 1, Long to 3 and Double to 4. Any other type, such as Integer,
     * throws AssertionError, and null throws NullPointerException from getClass.
     */
    public static int tagTypeOf(Object p0) {
        if (p0 instanceof String) {
            return 2;
        } else if (p0 instanceof Boolean) {
            return 1;
        } else if (p0 instanceof Long) {
            return 3;
        } else if (p0 instanceof Double) {
            return 4;
        } else {
            throw new AssertionError(("invalid tag type: " + p0.getClass()));
        }
    }

    /**
     * Adds the decimal length of p0, minus sign included, to p1; lengthPlus(-42, 3) is 3 + 3 = 6.
     */
    public static int lengthPlus(int p0, int p1) {
        return String.valueOf(p0).length() + p1;
    }

    /**
     * Returns the same codes as tagTypeOf and fails in the same cases.
     */
    public static int typeTagOf(Object x) {
        if (x instanceof String) {
            return 2;
        } else if (x instanceof Boolean) {
            return 1;
        } else if (x instanceof Long) {
            return 3;
        } else if (x instanceof Double) {
            return 4;
        } else {
            throw new AssertionError(("invalid tag type: " + x.getClass()));
        }
    }

    public static int hashFloat(float p0, int p1, int p2) {
        return (Float.hashCode(p0) + p1) * p2;
    }

    /**
     * Integer division truncates before the floor is applied; (7, 3, 2, 1, 5) gives 21 / 2 + 1 =
     * 11, then max(11, 5) = 11.
     */
    public static int scaledMax(int p0, int p1, int p2, int p3, int p4) {
        return Math.max(p0 * p1 / p2 + p3, p4);
    }

    /**
     * A null p1 is counted as the text "null", so it contributes 4.
     */
    public static int lengthOfStringPlus(int p0, String p1) {
        return String.valueOf(p1).length() + p0;
    }

    /**
     * If key1 equals key2, value2 replaces value1.
     */
    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        Bundle b = new Bundle();
        b.putString(key1, value1);
        b.putString(key2, value2);
        return b;
    }

    public static LinearLayout createLinearLayout(Context context, int orientation, int gravity) {
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(orientation);
        ll.setGravity(gravity);
        return ll;
    }

    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int verb) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb);
        return params;
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to HashUtils2Cases.
    // So are the SDK hash, log, cast and string helpers (recaptcha/measurement/auth/ads/billing internals) nothing calls.

    public static void appendAll(int intValue, String first, String second, String third, StringBuilder builder) {
        // The int is appended after first, not in parameter order.
        builder.append(first);
        builder.append(intValue);
        builder.append(second);
        builder.append(third);
    }

    public static void appendFlags(StringBuilder builder, String a, String b, boolean z, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(z);
        builder.append(c);
    }

    /**
     * Installs jsonObject only while the reference is null; once another value is present, the
     * loop exits without overwriting it.
     */
    public static void setOnce(AtomicReference atomicReference, JSONObject jsonObject) {
        do {
            if (atomicReference.compareAndSet(null, jsonObject)) {
                return;
            }
        } while (atomicReference.get() == null);
    }

    /**
     * Returns true when the swap succeeds, and false once the reference no longer holds expected,
     * compared by identity.
     */
    public static boolean compareAndSetLoop(AtomicReference reference, Object expected, Object update) {
        do {
            if (reference.compareAndSet(expected, update)) {
                return true;
            }
        } while (reference.get() == expected);

        return false;
    }

    /**
     * optBoolean yields false for a missing key, so an expected value of FALSE also matches an
     * absent key; a null expected throws NullPointerException.
     */
    public static boolean jsonBooleanEquals(JSONObject jsonObject, String key, Boolean expected) {
        return expected.equals(jsonObject.optBoolean(key));
    }

    public static int sumMinus(int p0, int p1, int p2, int p3) {
        return p0 + p1 - p2 + p3;
    }

    public static int sumFive(int p0, int p1, int p2, int p3, int p4) {
        return p0 + p1 + p2 + p3 + p4;
    }
}
