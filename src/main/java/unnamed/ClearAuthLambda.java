/*
 * When invoked with an EventQueue, it first reports the captured authorized flag to the SDK's
 * storage listener if one is set. It then removes the ads.app_authorized key from that queue and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ClearAuthLambda extends FunctionImpl implements Function1 {
    public final BeaconSdk sdk;
    public final boolean authorized;

    public ClearAuthLambda(BeaconSdk sdk, boolean authorized) {
        super(1);
        this.sdk = sdk;
        this.authorized = authorized;
    }

    @Override
    public final Object invoke(Object p0) {
        EventQueue kv = (EventQueue) p0;
        Intrinsics.checkNotNullParameter(kv, "kv");
        AuthStateListener storage = sdk.storage;
        if (storage != null) {
            storage.onAuthorizationChanged(authorized);
        }

        kv.remove("ads.app_authorized");

        return kotlin.Unit.INSTANCE;
    }
}
