/*
 * Builds the Play services auth client: buildClient casts the options object and passes it, with
 * the context, looper, client settings and both callbacks, to the client constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class AuthClientBuilder extends Api.AbstractClientBuilder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
      // Options must be a zbd instance; any other type throws ClassCastException here before the
      // client is built.
      com.google.android.gms.auth.api.zbd authOptions = (com.google.android.gms.auth.api.zbd)options;
      return new com.google.android.gms.internal.auth_api.zbd(context, looper, clientSettings, authOptions, callbacks, onConnectionFailedListener);
   }
}
