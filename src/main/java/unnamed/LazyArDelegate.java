/*
 * A no-argument Kotlin function whose invoke returns a value picked by caseIndex from the owning
 * BeaconSdk, so one class can back many lazily computed values. Some cases build new objects, some
 * read shared flags, lists or details, and two trigger a warm-up and return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LazyArDelegate extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final BeaconSdk owner;

    public LazyArDelegate(BeaconSdk owner, int index) {
        super(0);
        this.caseIndex = index;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Each index selects one value computed from the owner
        switch (this.caseIndex) {
            // Kinds 2: no caller builds them and they name classes that no file of the tree declares; moved to LazyArDelegateCases.
            case 0:
                return new CoreApiFacade(this.owner);
            case 1:
                // getClass() throws if the clock is null and has no other effect; the value
                // returned is elapsedRealtime, boxed as a Long.
                this.owner.platform.clock.getClass();
                return SystemClock.elapsedRealtime();
            case 3:
                return ((AtomicBoolean) this.owner.circuitBreaker.flag).get();
            case 4:
                return (List) this.owner.resolveLocale().entries;
            case 5:
                // Returns the same circuit-breaker flag value as index 3.
                return ((AtomicBoolean) this.owner.circuitBreaker.flag).get();
            case 6:
                BeaconSdk.triggerWarmUp(this.owner);
                return kotlin.Unit.INSTANCE;
            case 7:
                // Differs from case 6 only by skipping the warm-up when there is no session.
                if (this.owner.session != null) {
                    BeaconSdk.triggerWarmUp(this.owner);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                return this.owner.consent.state;
            case 9:
                return new TaggedDispatcher(this.owner.deviceInfo.timestamp, 12);
            case 10:
                return (List) this.owner.assetsDispatcher.getValue();
            default:
                // Any index without its own case, such as 2 or 11, returns deviceInfo.details.
                return this.owner.deviceInfo.details;
        }
    }
}
