/*
 * Declares a JSONObject subtype with no added members or behaviour.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload2 extends JSONObject {}
