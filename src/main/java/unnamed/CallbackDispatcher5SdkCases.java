package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Library/SDK code the shrinker merged into {@link CallbackDispatcher5}: OneSignal's in-app message result callback (obfuscated
 * OneSignal internals). The tree builds type 2 only. */
final class CallbackDispatcher5SdkCases {
    int type;
    Object target;

    // from CallbackDispatcher5.onReceiveValue(Object): the default branch
    public final void onReceiveValue(Object s) {
        switch (type) {
            // Any type other than 0, 1 or 2 lands here.
            default: {
                String json = (String) s;
                com.onesignal.x holder = (com.onesignal.x) this.target;
                try {
                    com.onesignal.e0 owner = (com.onesignal.e0) holder.b;
                    int result = com.onesignal.e0.e(owner, owner.d, new JSONObject(json));
                    ((com.onesignal.e0) holder.b).j(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
