/*
 * Lets a raw IBinder be handed out as a RemoteService; asBinder returns the same binder passed to
 * the constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceProxy implements RemoteService, IInterface {

    public final IBinder wrapped;

    public RemoteServiceProxy(IBinder iBinder) {
        this.wrapped = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.wrapped;
    }
}
