/*
 * A Runnable that calls one of two static methods on the SDK class, passing the stored sdk and
 * initialization listener; mode picks which one.
 */
package unnamed;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.l sdk;
    public final AppLovinSdk.SdkInitializationListener listener;

    public SdkInitRunnable(com.applovin.impl.sdk.l lVar, AppLovinSdk.SdkInitializationListener sdkInitializationListener, int i) {
        this.mode = i;
        this.sdk = lVar;
        this.listener = sdkInitializationListener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.sdk.l.b(this.sdk, this.listener);
                break;
            // Every mode other than 0 takes this branch.
            default:
                com.applovin.impl.sdk.l.a(this.sdk, this.listener);
                break;
        }
    }
}
