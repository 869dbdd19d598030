/*
 * Handles one Facebook Graph response in one of three ways, chosen by the classId given at
 * construction, with target cast to whatever type that branch expects.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphCallbackAdapter implements com.facebook.z {
    /**
     * 0 treats target as a list of pending reports, 1 as a TranslationCallback, and any other
     * value as a callback that may be null.
     */
    public final int classId;
    public final Object target;

    public GraphCallbackAdapter(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void a(com.facebook.g0 response) {
        switch (this.classId) {
            case 0:
                ArrayList<PendingReport> list = (ArrayList<PendingReport>) this.target;
                try {
                    // Reports are released only when response.c is null and the JSON has success
                    // true. A missing success key throws JSONException, which is swallowed, so
                    // nothing is released.
                    if (response.c == null) {
                        JSONObject json = response.d;
                        if (KotlinUtils.areEqual(json == null ? null : Boolean.valueOf(json.getBoolean("success")), Boolean.TRUE)) {
                            for (PendingReport report : list) {
                                KotlinUtils.release(report.id);
                            }
                        }
                    }
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            case 1:
                TranslationCallback translationCallback = (TranslationCallback) this.target;
                JSONObject data = response.d;
                // Missing keys fall back to the opt defaults, empty text or 0, except
                // graph_domain, which becomes null. With no JSON at all the fields are left as
                // they were.
                if (data != null) {
                    translationCallback.tag = data.optString("access_token");
                    translationCallback.flags = data.optInt("expires_at");
                    translationCallback.offset = data.optInt("expires_in");
                    translationCallback.view = data.optLong("data_access_expiration_time");
                    translationCallback.extras = data.optString("graph_domain", null);
                    return;
                }
                return;
            default:
                com.facebook.b0 callback = (com.facebook.b0) this.target;
                // Passes response.b along with the whole response; with a null callback the
                // response is dropped.
                if (callback != null) {
                    callback.b(response.b, response);
                    return;
                }
                return;
        }
    }
}
