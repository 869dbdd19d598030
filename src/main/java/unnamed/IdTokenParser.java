/*
 * Converts org.json values into plain Java collections and reads the claims of a dot-separated ID
 * token. jsonObjectToMap and jsonArrayToList call each other, so every nested JSONObject becomes a
 * Counter2 map and every JSONArray an ArrayList, while other values are stored as returned.
 * getClaimsFromIdToken splits the token on '.', base64url-decodes the second part and passes the
 * UTF-8 text to parseJsonToMap.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.internal.firebase_auth_api.zzaaw;
import com.google.android.gms.internal.firebase_auth_api.zzt;
import com.google.android.gms.internal.firebase_auth_api.zzw;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class IdTokenParser {

	public static final Logger logger = new Logger("JSONParser");

	public static Counter2 jsonObjectToMap(JSONObject json) throws JSONException {
		Counter2 map = new Counter2(0);

		Iterator<String> keysItr = json.keys();

		while (keysItr.hasNext()) {
			String key = keysItr.next();
			Object value = json.get(key);

			if (value instanceof JSONArray) {
				value = jsonArrayToList((JSONArray) value);
			} else if (value instanceof JSONObject) {
				value = jsonObjectToMap((JSONObject) value);
			}

			map.put(key, value);
		}

		return map;
	}

	public static ArrayList jsonArrayToList(JSONArray array) throws JSONException {
		ArrayList list = new ArrayList();
		for (int i = 0; i < array.length(); i++) {
			Object value = array.get(i);

			if (value instanceof JSONArray) {
				value = jsonArrayToList((JSONArray) value);
			} else if (value instanceof JSONObject) {
				value = jsonObjectToMap((JSONObject) value);
			}

			list.add(value);
		}

		return list;
	}

	/**
	 * Decodes the payload segment of an ID token into a map, or returns an empty map if the token
	 * is malformed or its payload is empty.
	 */
	public static Map getClaimsFromIdToken(String token) {
		// A null or empty token fails here, before any splitting.
		Preconditions.checkNotEmpty(token);
		final CharDelimiter splitter = new CharDelimiter('.');
		List tokenParts = new zzt(new zzw(splitter)).b(token);
		// Fewer than two parts means there is no payload segment, so the error is logged and an
		// empty map is returned instead of throwing.
		if (tokenParts.size() < 2) {
			logger.e("Invalid idToken", new Object[0]);
			return new HashMap();
		}

		// Only the segment at index 1 is decoded. Any segment after it is ignored.
		byte[] bytes = Base64Utils.decodeUrlSafeNoPadding((String) tokenParts.get(1));
		Map tokenInfo = parseJsonToMap(new String(bytes, StandardCharsets.UTF_8));
		// An empty payload makes parseJsonToMap return null, which becomes an empty map, so this
		// method never returns null.
		if (tokenInfo == null) {
			tokenInfo = new HashMap();
		}

		return tokenInfo;
	}

	/**
	 * Parses an in-memory JSON string and returns a map, or null if the content is empty or parse
	 * results in a null.
	 */
	public static Counter2 parseJsonToMap(String json) {
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject decoded = new JSONObject(json);
				if (decoded != JSONObject.NULL) {
					return jsonObjectToMap(decoded);
				}
			} catch (Exception ex) {
				Log.d("JSONParser", "Failed to parse JSONObject into Map.");
				throw new zzaaw(ex);
			}
		}

		return null;
	}
}
