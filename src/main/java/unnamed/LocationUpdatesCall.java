/*
 * Registers for location updates through a GoogleApiClient call. The request and listener are
 * captured at construction. doExecute, run with the connected client, wraps the listener in a
 * holder tied to the calling thread's Looper and registers it together with a wrapper around this
 * call.
 */
package unnamed;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesCall extends StatusResultCall {
  public final LocationRequest request;
  public final LocationListener2 listener;

  public LocationUpdatesCall(GoogleApiClient client, LocationRequest request, LocationListener2 listener) {
    super(client);
    this.request = request;
    this.listener = listener;
  }

  @Override
  public final void doExecute(Api.AnyClient client) throws RemoteException {
    zzaz locService = (zzaz) client;
    LocationRequestWrapper wrapper = new LocationRequestWrapper(this);
    LocationRequest request = this.request;
    LocationListener2 listener = this.listener;
    // The holder needs a Looper to deliver callbacks on, so a thread without one fails this check
    // before anything is registered.
    Preconditions.checkState(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
    ListenerHolder holder = ListenerHolders.createListenerHolder(listener, Looper.myLooper(), "LocationListener");
    // The registration runs while holding the lock on the object it is called on.
    synchronized (locService.c) {
      locService.c.a(request, holder, wrapper);
    }
  }
}
