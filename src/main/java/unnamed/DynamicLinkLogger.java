/*
 * Builds a dynamic-links service from an installation client and a heartbeat client. The
 * installation client supplies the context for a new API client. The heartbeat client is kept as
 * the analytics logger, and the constructor only logs a warning when that logger has nothing to
 * give.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.Preconditions;

public final class DynamicLinkLogger extends DynamicLinksService {

    public final DynamicLinksClient apiClient;
    public final HeartBeatClient analyticsLogger;

    public DynamicLinkLogger(InstallationClient installationClient, HeartBeatClient analyticsLogger) {
        super();
        // The installation client is made active before its context is read to build the API
        // client.
        installationClient.ensureActive();
        Context context = installationClient.context;
        Api api = DynamicLinksClient.API;
        Api.ApiOptions.NoOptions options = Api.ApiOptions.NO_OPTIONS;
        GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
        DynamicLinksClient apiClient = new DynamicLinksClient(context, api, options, settings);
        this.apiClient = apiClient;
        Preconditions.checkNotNull(installationClient);
        this.analyticsLogger = analyticsLogger;
        // A null logger result does not stop construction: the logger is still stored, and the
        // warning is the only effect.
        if (analyticsLogger.get() == null) {
            Log.w(
                    "FDL",
                    "FDL logging failed. Add a dependency for Firebase Analytics to your app to enable logging of Dynamic Link events.");
        }
    }
}
