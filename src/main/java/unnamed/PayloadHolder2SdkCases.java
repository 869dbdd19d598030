/*
 * Reads typed notification parameters out of a copied Bundle, balances protobuf rope strings on a
 * stack, and wraps an analytics event, all through one shared target field that each method casts
 * to the type it expects. The Bundle constructor stores the copy in target, and every reader goes
 * through getBundleString, which tries the short "gcm.n." key first and then its
 * "gcm.notification." form. Integer, long, boolean and JSON readers sit on top of that lookup.
 * Localized strings and light and vibrate settings sit on top of the JSON reader. Each reader logs
 * and returns null on a bad value, so callers can fall back to defaults.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.RopeByteString;
import java.util.Arrays;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;
import org.json.JSONArray;

/** Library/SDK code the shrinker merged into {@link PayloadHolder2}: Firebase Messaging's notification parameters (kind 9, built from a Bundle) and protobuf's rope balancer (kind 25). No construction in the tree builds these kinds. Kept as they stood, left out of the build. */
final class PayloadHolder2SdkCases {
    public PayloadHolder2(Bundle bundle) {
        // Kind 9 marks target as holding a Bundle; the readers below cast it without checking.
        this.kind = 9;

        // A null argument fails here with a NullPointerException carrying "data", before target is
        // set.
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        // Stores a new Bundle built from the argument rather than the caller's instance.
        this.target = new Bundle(bundle);
    }

    public static boolean isEmbeddedNotification(Bundle bundle) {
        // The flag counts only when its value is exactly "1", in either the short key or the long
        // "gcm.notification.e" form.
        if ("1".equals(bundle.getString("gcm.n.e"))) {
            return true;
        }
        if ("1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
            return true;
        }
        return false;
    }

    public static String stripGcmPrefix(String str) {
        // Used only to shorten keys in log messages: "gcm.n.title" becomes "title", and keys
        // without the prefix pass through unchanged.
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    public String getBundleString(String str) {
        Bundle bundle = (Bundle) target;
        // The long form is tried only when the exact key is absent and it has the short prefix;
        // for example "gcm.n.title" falls back to "gcm.notification.title". If neither key is
        // present, the original key is looked up and yields null.
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String str2;
            if (!str.startsWith("gcm.n.")) {
                str2 = str;
            } else {
                str2 = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(str2)) {
                str = str2;
            }
        }
        return bundle.getString(str);
    }

    public Integer getIntegerValue(String str) {
        String bundleString = getBundleString(str);
        // A missing, empty or non-numeric value all give null, so callers cannot tell them apart
        // except through the warning.
        if (!TextUtils.isEmpty(bundleString)) {
            try {
                return Integer.parseInt(bundleString);
            } catch (NumberFormatException unused) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(str) + "(" + bundleString + ") into an int");
            }
        }
        return null;
    }

    public Long getEventTime() {
        String bundleString = getBundleString("gcm.n.event_time");
        if (!TextUtils.isEmpty(bundleString)) {
            try {
                return Long.parseLong(bundleString);
            } catch (NumberFormatException unused) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + bundleString + ") into a long");
            }
        }
        return null;
    }

    /**
     * Expects a three-element array of a color string followed by two integers, and returns them
     * as [color, int, int].
     */
    public int[] getLightSettings() {
        int[] lightSettings;
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        try {
            // A wrong length throws a JSONException so it reaches the same logging catch as
            // malformed entries.
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int parseColor = Color.parseColor(jsonArray.optString(0));
            // A parsed color equal to -16777216 is rejected with an IllegalArgumentException.
            // Color.parseColor also throws IllegalArgumentException for unknown color strings, and
            // both cases are logged with their message below.
            if (parseColor != -16777216) {
                lightSettings = new int[3];
                lightSettings[0] = parseColor;
                lightSettings[1] = jsonArray.optInt(1);
                lightSettings[2] = jsonArray.optInt(2);
                return lightSettings;
            } else {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
        } catch (JSONException unused) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". Skipping setting LightSettings");
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". " + e.getMessage() + ". Skipping setting LightSettings");
        }
        return null;
    }

    public long[] getVibratePattern() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            // Needs at least two timings; an array of zero or one entries goes to the catch and
            // yields null. Non-numeric entries become 0 through optLong.
            if (jsonArray.length() > 1) {
                int length = jsonArray.length();
                long[] timings = new long[length];
                for (int i = 0; i < length; i++) {
                    timings[i] = jsonArray.optLong(i);
                }
                return timings;
            }
            throw new JSONException("vibrateTimings have invalid length");
        } catch (JSONException | NumberFormatException unused) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    public boolean getBooleanValue(String str) {
        String bundleString = getBundleString(str);
        // True for "1" or for "true" in any letter case; null or any other text gives false.
        if ("1".equals(bundleString) || Boolean.parseBoolean(bundleString)) {
            return true;
        }
        return false;
    }

    public String getLocalizedKey(String str) {
        return getBundleString(str.concat("_loc_key"));
    }

    public Object[] getLocalizedArgs(String str) {
        JSONArray jsonArray = getJsonArray(str.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        String[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = jsonArray.optString(i);
        }
        return args;
    }

    /**
     * Resolves in three steps, each returning null on failure so the caller uses its default.
     * First the literal value of key str2, then a string resource named by str2 + "_loc_key" in
     * package str, then that resource formatted with the array at str2 + "_loc_args" if one
     * exists.
     */
    public String getLocalizedString(Resources resources, String str, String str2) {
        String bundleString = getBundleString(str2);
        if (!TextUtils.isEmpty(bundleString)) {
            return bundleString;
        }
        String localizedKey = getLocalizedKey(str2);
        if (TextUtils.isEmpty(localizedKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(localizedKey, "string", str);
        // getIdentifier returns 0 when no string resource has that name in the given package.
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(str2.concat("_loc_key")) + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        Object[] localizedArgs = getLocalizedArgs(str2);
        if (localizedArgs == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, localizedArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(str2) + ": " + Arrays.toString(localizedArgs) + " Default value will be used.", e);
            return null;
        }
    }

    public JSONArray getJsonArray(String str) {
        String bundleString = getBundleString(str);
        // An absent or empty value gives null without a warning; only text that fails to parse as
        // a JSON array is logged.
        if (!TextUtils.isEmpty(bundleString)) {
            try {
                return new JSONArray(bundleString);
            } catch (JSONException unused) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(str) + ": " + bundleString + ", falling back to default");
            }
        }
        return null;
    }

    /**
     * Keeps only keys beginning with "google.c.a." and the "from" key, removing every other key
     * from a copy so target itself is left unchanged.
     */
    public Bundle copyWithoutGoogleKeys() {
        Bundle original = (Bundle) target;
        Bundle bundle = new Bundle(original);
        Iterator keys = original.keySet().iterator();
        while (true) {
            if (keys.hasNext()) {
                String str = (String) keys.next();
                if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                    bundle.remove(str);
                }
            } else {
                return bundle;
            }
        }
    }

    /** Flattens a rope into balanced pieces on the stack, merging pieces by depth. */
    public void pushRope(ByteString byteString) {
        // Balanced pieces are placed on the stack; unbalanced ropes are split into their halves
        // and pushed left first, so order is kept.
        if (byteString.isBalanced()) {
            int size = byteString.size();
            int binarySearch = Arrays.binarySearch(RopeByteString.minLengthByDepth, size);
            if (binarySearch < 0) {
                // For a missing value binarySearch returns -(insertion point) - 1, and this turns
                // it into insertion point - 1, the index of the largest table entry not above
                // size. For example, a result of -5 becomes 3.
                binarySearch = (-(binarySearch + 1)) - 1;
            }
            int nextMinLength = RopeByteString.minLength(binarySearch + 1);
            ArrayDeque arrayDeque = (ArrayDeque) target;
            // If the stack is empty or its top piece is at least the minimum length one depth
            // deeper, the piece is pushed as is, and no merge is needed.
            if (arrayDeque.isEmpty() || ((ByteString) arrayDeque.peek()).size() >= nextMinLength) {
                arrayDeque.push(byteString);
                return;
            }
            int binMinLength = RopeByteString.minLength(binarySearch);
            ByteString prefix = (ByteString) arrayDeque.pop();
            // Pieces on the stack that are shorter than this depth's minimum are joined together
            // first, each popped piece going on the left to keep the byte order.
            while (!arrayDeque.isEmpty() && ((ByteString) arrayDeque.peek()).size() < binMinLength) {
                RopeByteString merged = new RopeByteString((ByteString) arrayDeque.pop(), prefix);
                prefix = merged;
            }
            RopeByteString rope = new RopeByteString(prefix, byteString);
            while (true) {
                if (arrayDeque.isEmpty()) {
                    break;
                }
                int totalLength = rope.totalLength;
                int binarySearch2 = Arrays.binarySearch(RopeByteString.minLengthByDepth, totalLength);
                if (binarySearch2 < 0) {
                    binarySearch2 = (-(binarySearch2 + 1)) - 1;
                }
                int depthMinLength = RopeByteString.minLength(binarySearch2 + 1);
                // Keeps folding stacked pieces into the new rope while the top is shorter than the
                // minimum for the rope's next depth, so the stack stays ordered by size.
                if (((ByteString) arrayDeque.peek()).size() < depthMinLength) {
                    rope = new RopeByteString((ByteString) arrayDeque.pop(), rope);
                } else {
                    break;
                }
            }
            arrayDeque.push(rope);
        } else if (byteString instanceof RopeByteString) {
            RopeByteString ropeString = (RopeByteString) byteString;
            pushRope(ropeString.left);
            pushRope(ropeString.right);
        } else {
            // Only balanced strings and RopeByteString are handled; any other ByteString subclass
            // is rejected.
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + String.valueOf(byteString.getClass()));
        }
    }

    // from PayloadHolder2: the client-event builder's members
    public void setTarget(AnalyticsEvent2 analyticsEvent2) {
        // Stores the event that createAdapter later wraps; createAdapter casts target, so
        // setTarget must be called first.
        this.target = analyticsEvent2;
    }

    public RequestStateHolder createAdapter() {
        return new RequestStateHolder((AnalyticsEvent2) this.target);
    }
}
