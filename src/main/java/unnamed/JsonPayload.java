package unnamed;

import org.json.JSONObject;

/**
 * A subclass of {@link JSONObject} marker.
 */
public final class JsonPayload extends JSONObject {
}
