/*
 * Builds, once at class load, a read-only map of default HTTP headers: Accept-Encoding set to
 * identity, plus User-Agent from the http.agent system property when it is non-empty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DefaultHeaders {
    public static final Map HEADERS;

    static {
        String agent = System.getProperty("http.agent");
        HashMap hashMap = new HashMap(2);
        if (!TextUtils.isEmpty(agent)) {
            hashMap.put("User-Agent", Collections.singletonList(new StringHeaderFactory(agent)));
        }
        hashMap.put("Accept-Encoding", Collections.singletonList(new StringHeaderFactory("identity")));
        HEADERS = Collections.unmodifiableMap(hashMap);
    }
}
