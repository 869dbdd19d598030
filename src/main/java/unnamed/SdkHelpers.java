/*
 * Stateless static helpers: small string builders and concatenations, map and list factories, a
 * lookup from a numeric value-type case to its name, a JSON array getter with an empty fallback,
 * error logging, and a resource closer. Methods that take a StringBuilder append to the caller's
 * builder, and those that also return a String return the builder's entire contents, not only the
 * appended part.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.util.Pair;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class SdkHelpers {

    /**
     * Appends a, sep, b and end in that order to the caller's builder and returns nothing.
     */
    public static void appendFields(StringBuilder sb, boolean a, String sep, boolean b, String end) {
        sb.append(a);
        sb.append(sep);
        sb.append(b);
        sb.append(end);
    }

    public static void addPair(ArrayList list, String first, String second) {
        list.add(new Pair(first, second));
    }

    public static String valueTypeName(int typeCase) {
        // Cases 1 to 16 map to fixed names; any other value yields the four-character string
        // "null", not a null reference.
        switch (typeCase) {
            case 1:  return "NULL_VALUE";
            case 2:  return "BOOLEAN_VALUE";
            case 3:  return "INTEGER_VALUE";
            case 4:  return "DOUBLE_VALUE";
            case 5:  return "TIMESTAMP_VALUE";
            case 6:  return "STRING_VALUE";
            case 7:  return "BYTES_VALUE";
            case 8:  return "REFERENCE_VALUE";
            case 9:  return "GEO_POINT_VALUE";
            case 10: return "ARRAY_VALUE";
            case 11: return "MAP_VALUE";
            case 12: return "FIELD_REFERENCE_VALUE";
            case 13: return "VARIABLE_REFERENCE_VALUE";
            case 14: return "FUNCTION_VALUE";
            case 15: return "PIPELINE_VALUE";
            case 16: return "VALUETYPE_NOT_SET";
            default: return "null";
        }
    }

    public static int sumLength(int a, int b, String c) {
        return c.length() + a + b;
    }

    public static GradientDrawable createShapedDrawable(int type) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(type);
        return drawable;
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to SdkHelpersCases.

    public static ClassCastException castFailure(Object obj) {
        // The getClass call makes a null argument fail with NullPointerException; otherwise the
        // exception is returned for the caller to throw, not thrown here.
        obj.getClass();
        return new ClassCastException();
    }

    public static String concatWithInt(int value, String prefix, String suffix, String end) {
        return new StringBuilder(prefix).append(value).append(suffix).append(end).toString();
    }

    public static String appendIntToBuilder(int value, String label, StringBuilder sb) {
        // Mutates the caller's builder and returns all of it; a builder holding "a" with label
        // "n=" and value 5 gives "an=5".
        sb.append(label);
        sb.append(value);
        return sb.toString();
    }

    public static String concatLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendExceptionMessage(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    public static String concatStrings(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String appendLongChar(StringBuilder sb, long value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTimestamp(StringBuilder sb, String suffix) {
        // Wall-clock milliseconds at the moment of the call.
        long now = System.currentTimeMillis();
        sb.append(now);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringIntString(StringBuilder sb, String label, int value, String suffix) {
        sb.append(label);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap pairMap(String key1, String val1, String key2, String val2) {
        HashMap map = new HashMap();
        // Equal keys leave a single entry holding val2, because the second put replaces the first.
        map.put(key1, val1);
        map.put(key2, val2);
        return map;
    }

    public static List newSynchronizedList() {
        // Each call wraps a fresh ArrayList; iterating it still requires callers to synchronize on
        // the list.
        return Collections.synchronizedList(new ArrayList());
    }

    public static JSONArray getJsonArrayOrEmpty(String key, JSONObject json) {
        // optJSONArray gives null when the key is missing or holds no array, and a new empty array
        // is returned then, so callers never get null.
        JSONArray array = json.optJSONArray(key);
        return array != null ? array : new JSONArray();
    }

    public static void logError(String prefix, String message, String tag) {
        // The tag is the last argument, and the logged text is prefix followed by message.
        Log.e(tag, new StringBuilder(prefix).append(message).toString());
    }

    // Closes or releases the given resource; any failure is rethrown unchecked.
    public static void closeQuietly(AutoCloseable closeable) {
        try {
            // A null argument matches no branch and ends in IllegalArgumentException, which the
            // catch rethrows.
            if (closeable instanceof AutoCloseable) {
                closeable.close();
            } else if (closeable instanceof ExecutorService) {
                ExecutorService exec = (ExecutorService) closeable;
                // The shared common pool is left running.
                if (exec != ForkJoinPool.commonPool()) {
                    boolean terminated = exec.isTerminated();
                    if (!terminated) {
                        exec.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day steps until termination; the first interrupt triggers
                        // shutdownNow, but the waiting continues.
                        while (!terminated) {
                            try {
                                terminated = exec.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    exec.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // Restores the interrupt status absorbed by the loop so that callers can
                        // still see it.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
            } else {
                if (!(closeable instanceof MediaMetadataRetriever)) {
                    throw new IllegalArgumentException();
                }
                ((MediaMetadataRetriever) closeable).release();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, propagates without a throws
     * clause; the RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
