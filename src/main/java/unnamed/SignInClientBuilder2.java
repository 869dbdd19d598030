/*
 * Google Play services client builder whose buildClient casts the options object to the sign-in
 * options type and then executes throw null, so each call ends in an exception instead of
 * returning a client.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class SignInClientBuilder2 extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        com.google.android.gms.signin.zac options = (com.google.android.gms.signin.zac) obj;
        throw null;
    }
}
