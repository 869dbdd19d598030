/*
 * Client builder for an Api registration: the framework calls buildClient with a context, looper,
 * client settings and connection listeners, and gets back a new ClientImpl built from them.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The options object is cast to NoOptions, so passing any other options type throws
        // ClassCastException; null passes the cast.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) obj;
        // The constant 224 is passed unchanged to ClientImpl along with the other arguments.
        return new ClientImpl(context, looper, 224, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
