/*
 * Builds a HeaderEntry from an ID token string: the raw token becomes the name, and its parsed
 * claims become the headers.
 */
package unnamed;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzaaw;

import java.util.HashMap;
import java.util.Map;

public abstract class TokenResultFactory {
    public static final Logger LOGGER = new Logger("GetTokenResultFactory");

    public static HeaderEntry fromToken(String str) {
        Map map;
        try {
            map = IdTokenParser.getClaimsFromIdToken(str);
        } catch (zzaaw e) {
            LOGGER.e("Error parsing token claims", e, new Object[0]);
            // A token whose claims cannot be parsed still yields an entry, with an empty claims
            // map, after the error is logged.
            map = new HashMap();
        }
        HeaderEntry headerEntry = new HeaderEntry();
        headerEntry.name = str;
        headerEntry.headers = map;
        return headerEntry;
    }
}
