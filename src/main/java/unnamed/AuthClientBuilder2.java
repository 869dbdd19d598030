/*
 * Builder that the Google Play services Api layer uses to create its client: buildClient ignores
 * the options object and passes the context, looper, client settings and both connection listeners
 * into a new zbau.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbau;

public final class AuthClientBuilder2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object options,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener onConnectionFailedListener) {
        return new zbau(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
