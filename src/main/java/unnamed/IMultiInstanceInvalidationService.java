/*
 * Binder interface through which Room database clients register a callback with a name and receive
 * an int id, broadcast invalidated table names under that id, and unregister.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

public interface IMultiInstanceInvalidationService extends IInterface {
    /**
     * Built at runtime by replacing every '$' with '.'.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService"
        .replace('$', '.');

    void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;

    int registerClient(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException;

    void unregisterClient(IMultiInstanceInvalidationCallback callback, int clientId) throws RemoteException;
}
