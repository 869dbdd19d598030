package unnamed;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SessionBuilder class holds the properties
 * that are part of a session.
 */
public final class SessionBuilder {
    public JSONObject sessionData;
    public Date startTime;
    public JSONArray eventsArray;
    public JSONObject extras;
    public long durationMillis;
    public JSONArray tags;


    /**
     * builds a session data object
     *
     * @return a session data object
     * @throws JSONException when building the json fails
     */
    public final SessionData3 build() throws JSONException {
        // Fields are passed as they stand; unset ones reach SessionData3 as null, and
        // durationMillis as 0.
        return new SessionData3(sessionData, startTime, eventsArray, extras,
                durationMillis, tags);
    }
}
