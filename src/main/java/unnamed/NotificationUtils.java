package unnamed;

import kotlin.collections.ArraysKt;

import android.os.Bundle;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/** The push-notification key set (noti_type, noti_id, url, website) and the Bundle→JSONObject conversion. */

public abstract class NotificationUtils {

    /** Keys that mark a Bundle as a push notification payload. */
    public static final List PUSH_KEYS = ArraysKt.asList(
            new String[]{"noti_type", "noti_id", "url", "website"});

    /** Every String-valued Bundle entry folded into a JSONObject. */
    public static final JSONObject toJson(Bundle bundle) {
        try {
            JSONObject json = new JSONObject();
            // Values that are not Strings are left out.
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    json.put(key, value);
                }
            }
            return json;
        } catch (Throwable t) {
            // Any throwable, including the checked JSONException, is rethrown unchanged.
            throw sneakyThrow(t);
        }
    }

    /** Does this Bundle carry any non-empty push key? */
    public static final boolean hasPushKey(Bundle bundle) {
        List keys = PUSH_KEYS;
        if (keys == null || !keys.isEmpty()) {
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                String value = bundle.getString((String) it.next());
                // An empty string counts the same as a missing key.
                if (value != null && value.length() != 0) return true;
            }
        }
        return false;
    }

    /** Rethrows {@code thrown} unchanged, including checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as-is.
        throw (T) thrown;
    }
}
