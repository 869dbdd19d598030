/*
 * Holds a project id, application id and API key, and replaces each null constructor argument with
 * a built-in default.
 */
package unnamed;

import android.util.Base64;

public final class FirebaseConfig {
    public String projectId;
    public String applicationId;
    public String apiKey;

    public FirebaseConfig(String projectId, String applicationId, String apiKey) {
        this.projectId = projectId;
        if (projectId == null) {
            this.projectId = "onesignal-shared-public";
        }
        this.applicationId = applicationId;
        if (applicationId == null) {
            this.applicationId = "YOUR_FIREBASE_APP_ID";
        }
        // The default key is decoded from a Base64 literal with default flags and is replaced when
        // an apiKey argument is given.
        String str = new String(Base64.decode("QUl6YVN5QW5UTG41LV80TWMyYTJQLWRLVWVFLWFCdGd5Q3JqbFlV", 0));
        this.apiKey = str;
        if (apiKey != null) {
            this.apiKey = apiKey;
        }
    }

    /**
     * Applies no defaults, so all three fields start null.
     */
    public FirebaseConfig() {
    }
}
