/*
 * Parses a handshake JSON object into a session id, a list of upgrade names, and the ping interval
 * and timeout values.
 */
package app.socket2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HandshakeData {

    public String sid;
    public String[] upgrades;
    public long pingInterval;
    public long pingTimeout;

    HandshakeData(String data) throws JSONException {
        this(new JSONObject(data));
    }

    HandshakeData(JSONObject obj) throws JSONException {
        // Each get call throws JSONException when its key is missing or has the wrong type, so a
        // partial handshake fails construction.
        JSONArray _upgrades = obj.getJSONArray("upgrades");
        int upgradesLen = _upgrades.length();
        String[] upgrades = new String[upgradesLen];
        for (int i = 0; i < upgradesLen; ++ i) {
            upgrades[i] = _upgrades.getString(i);
        }

        this.sid = obj.getString("sid");
        this.upgrades = upgrades;
        this.pingInterval = obj.getLong("pingInterval");
        this.pingTimeout = obj.getLong("pingTimeout");
    }
}
