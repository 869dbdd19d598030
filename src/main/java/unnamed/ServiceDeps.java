/*
 * Holds a Context and two Callback3 instances, each set once in the constructor; the second and
 * third constructor arguments become primaryCallback and secondaryCallback.
 */
package unnamed;

import android.content.Context;

public final class ServiceDeps {
    public final Context context;
    public final Callback3 primaryCallback;
    public final Callback3 secondaryCallback;

    public ServiceDeps(Context context, Callback3 customNativeTemplate, Callback3 customBannerTemplate) {
        this.context = context;
        this.primaryCallback = customNativeTemplate;
        this.secondaryCallback = customBannerTemplate;
    }
}
