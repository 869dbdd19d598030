/*
 * Identifies an Auth Tab session by a pending intent, a callback, or both. Equality and hashing
 * use the pending intent when there is one and fall back to the callback's binder only when
 * neither token has an intent, so equal tokens always have equal hash codes.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.support.customtabs.IAuthTabCallback;

public final class AuthTabSessionToken {

    public final IAuthTabCallback callback;

    public final PendingIntent pendingIntent;

    public AuthTabSessionToken(IAuthTabCallback iAuthTabCallback, PendingIntent pendingIntent) {
        // Either argument may be null on its own, so code reading the fields must check each one.
        // Only the case where both are null is rejected.
        if (iAuthTabCallback != null || pendingIntent != null) {
            this.callback = iAuthTabCallback;
            this.pendingIntent = pendingIntent;
            return;
        }
        throw new IllegalStateException("AuthTabSessionToken must have either a session id or a callback (or both).");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AuthTabSessionToken) {
            AuthTabSessionToken authTabSessionToken = (AuthTabSessionToken) obj;
            // Two tokens differ when only one of them carries a pending intent, even if their
            // callbacks share a binder.
            if (this.pendingIntent == null != (authTabSessionToken.pendingIntent == null)) {
                return false;
            }
            PendingIntent pendingIntent = this.pendingIntent;
            if (pendingIntent != null) {
                return pendingIntent.equals(authTabSessionToken.pendingIntent);
            }
            IAuthTabCallback iAuthTabCallback = this.callback;
            // Both intents are null at this point, so the constructor's rule means each callback
            // is set. These throws fire only if that rule was bypassed.
            if (iAuthTabCallback == null) {
                throw new IllegalStateException("AuthTabSessionToken must have valid binder or pending session");
            }
            IBinder asBinder = iAuthTabCallback.asBinder();
            IAuthTabCallback iAuthTabCallback2 = authTabSessionToken.callback;
            if (iAuthTabCallback2 == null) {
                throw new IllegalStateException("AuthTabSessionToken must have valid binder or pending session");
            }
            // The binder decides equality, not the callback wrapper, so two wrappers around the
            // same binder compare equal.
            return asBinder.equals(iAuthTabCallback2.asBinder());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        PendingIntent pendingIntent = this.pendingIntent;
        if (pendingIntent != null) {
            return pendingIntent.hashCode();
        }
        IInterface iInterface = this.callback;
        if (iInterface != null) {
            return iInterface.asBinder().hashCode();
        }
        throw new IllegalStateException("AuthTabSessionToken must have valid binder or pending session");
    }
}
