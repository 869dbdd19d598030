/*
 * Removes a location listener's entry when this call executes on the location client. doExecute
 * checks the connection, builds the listener key, and under the lock of zzavVar.b removes the
 * entry for that key. Only when an entry existed is its holder cleared and a zzbc request carrying
 * a LocationRequestWrapper for this call passed to the client's t.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzav;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.location.LocationListener;

public final class RemoveLocationListenerCall extends StatusResultCall {
    public final LocationListener listener;

    public RemoveLocationListenerCall(GoogleApiClient googleApiClient, LocationListener locationListener) {
        super(googleApiClient);
        this.listener = locationListener;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzaz zzazVar = (zzaz) anyClient;
        ListenerHolder.ListenerKey createListenerKey = ListenerHolders.createListenerKey(this.listener, "LocationListener");
        LocationRequestWrapper resultCallback = new LocationRequestWrapper(this);
        zzav zzavVar = zzazVar.c;
        ((ServiceClientImpl) zzavVar.a).serviceHolder.checkConnected();
        Preconditions.checkNotNull(createListenerKey, "Invalid null listener key");
        synchronized (zzavVar.b) {
            // With no entry for the key nothing is sent, and resultCallback is not passed on from
            // here.
            LocationListenerTransport transport = (LocationListenerTransport) zzavVar.b.remove(createListenerKey);
            if (transport != null) {
                synchronized (transport) {
                    // ListenerHolder.clear drops the listener, so later notifications through this
                    // transport no longer reach it.
                    transport.listenerHolder.clear();
                }
                ((ServiceClientImpl) zzavVar.a).getClient().t(new zzbc(2, null, transport, null, null, resultCallback));
            }
        }
    }
}
