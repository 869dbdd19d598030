/*
 * Adapts an IgniteConnection whose behaviour depends on mode. Mode 1 silences the connection:
 * callbacks are dropped, and state queries report false or null. Mode 0 reads the token, device id
 * and enabled flag from delegate, and forwards everything else to the superclass. Other modes
 * forward every call to the superclass. Even in mode 1, getToken, getDeviceId and isEnabled still
 * fall through to the superclass.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public final class GuardedBinding extends IgniteConnection {
    /**
     * 1 drops callbacks and answers queries with false or null, 0 reroutes three getters to
     * delegate, and any other value forwards everything.
     */
    public final int mode;

    public GuardedBinding(ConnectionHost host, IgniteListener listener, int i) {
        super(host, listener);
        this.mode = i;
    }

    @Override
    public final void handleError(String str) {
        switch (this.mode) {
            case 1:
                return;
            default:
                super.handleError(str);
                return;
        }
    }

    @Override
    public final void handleDisconnect() {
        switch (this.mode) {
            case 1:
                return;
            default:
                super.handleDisconnect();
                return;
        }
    }

    @Override
    public final void handleConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.mode) {
            case 1:
                return;
            default:
                super.handleConnected(componentName, iBinder);
                return;
        }
    }

    @Override
    public final boolean isConnected() {
        // In mode 1 this reports false whatever the superclass connection state is.
        switch (this.mode) {
            case 1:
                return false;
            default:
                return super.isConnected();
        }
    }

    @Override
    public final void handleToken(String str) {
        switch (this.mode) {
            case 1:
                return;
            default:
                super.handleToken(str);
                return;
        }
    }

    @Override
    public final void handleStatus(String str) {
        switch (this.mode) {
            case 1:
                return;
            default:
                super.handleStatus(str);
                return;
        }
    }

    @Override
    public final boolean isAuthenticated() {
        switch (this.mode) {
            case 1:
                return false;
            default:
                return super.isAuthenticated();
        }
    }

    // Unused no-op handlers.
    private final void skipConnected(ComponentName componentName, IBinder iBinder) {}

    private final void skipError(String str) {}

    private final void skipDisconnect() {}

    private final void skipToken(String str) {}

    private final void skipStatus(String str) {}

    private final void skipCredentialsFailure(String str) {}

    private final void skipCredentialsSuccess(String str, String str2) {}

    private final void skipServiceConnected(ComponentName componentName, IBinder iBinder) {}

    private final void skipServiceDisconnected(ComponentName componentName) {}

    @Override
    public final String getToken() {
        switch (this.mode) {
            case 0:
                return delegate.getToken();
            default:
                return super.getToken();
        }
    }

    @Override
    public final boolean isBound() {
        switch (this.mode) {
            case 1:
                return false;
            default:
                return super.isBound();
        }
    }

    @Override
    public final Context getContext() {
        switch (this.mode) {
            case 1:
                return null;
            default:
                return super.getContext();
        }
    }

    @Override
    public final boolean isReady() {
        switch (this.mode) {
            case 1:
                return false;
            default:
                return super.isReady();
        }
    }

    @Override
    public final String getDeviceId() {
        switch (this.mode) {
            case 0:
                return delegate.getDeviceId();
            default:
                return super.getDeviceId();
        }
    }

    @Override
    public final boolean isEnabled() {
        switch (this.mode) {
            case 0:
                return delegate.isEnabled();
            default:
                return super.isEnabled();
        }
    }

    @Override
    public final IIgniteServiceAPI getServiceApi() {
        switch (this.mode) {
            case 1:
                return null;
            default:
                return super.getServiceApi();
        }
    }

    @Override
    public final void onCredentialsRequestFailed(String str) {
        switch (this.mode) {
            case 1:
                return;
            default:
                super.onCredentialsRequestFailed(str);
                return;
        }
    }

    @Override
    public final void onCredentialsRequestSuccess(String str, String str2) {
        switch (this.mode) {
            case 1:
                return;
            default:
                super.onCredentialsRequestSuccess(str, str2);
                return;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.mode) {
            case 1:
                return;
            default:
                super.onServiceConnected(componentName, iBinder);
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.mode) {
            case 1:
                return;
            default:
                super.onServiceDisconnected(componentName);
                return;
        }
    }
}
