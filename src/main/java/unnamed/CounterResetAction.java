/*
 * Deferred action that cancels the SDK's tasks only when its circuit breaker is open and the
 * failure count still equals the count captured at creation.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CounterResetAction extends Lambda implements kotlin.jvm.functions.Function0 {

    public final BeaconSdk sdk;

    public final int expectedCount;

    public CounterResetAction(BeaconSdk beaconSdk, int n) {
        super(0);

        this.sdk = beaconSdk;
        this.expectedCount = n;
    }

    @Override
    public final Object invoke() {
        BeaconSdk beaconSdk = sdk;
        // The counts must match exactly. An action created at 3 failures does nothing once a
        // fourth failure brings the count to 4.
        if (((AtomicBoolean) beaconSdk.circuitBreaker.open).get() && ((AtomicInteger) beaconSdk.circuitBreaker.failures).get() == expectedCount) {
            beaconSdk.cancelTasks();
        }
        return kotlin.Unit.INSTANCE;
    }
}
