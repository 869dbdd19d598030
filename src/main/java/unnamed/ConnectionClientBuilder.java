/*
 * Supplies a Play services API's client: buildClient casts the options object to NoOptions, so any
 * other options type throws ClassCastException, and returns a ConnectionClient built from the
 * context, looper, settings and both callbacks, plus the fixed value 131.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ConnectionClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) obj;
        return new ConnectionClient(context, looper, 131, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
