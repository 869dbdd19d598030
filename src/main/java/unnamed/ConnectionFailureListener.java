/*
 * Play services connection-failure listener: every failure, whatever its ConnectionResult, becomes
 * a RuntimeException reading "Connection failed." that is passed to the stored callback's zzd.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzbss;
import com.google.android.gms.internal.ads.zzcha;

public final class ConnectionFailureListener implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final zzcha callback;

    public ConnectionFailureListener(zzbss source, zzcha callback) {
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.callback.zzd(new RuntimeException("Connection failed."));
    }
}
