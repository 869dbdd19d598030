/*
 * Wraps a single BeaconSdk.triggerWarmUp call as a one-argument suspend lambda whose body finishes
 * without suspending.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FlushCoroutine extends SuspendLambda2 implements Function1 {
    public final BeaconSdk beaconSdk;

    public FlushCoroutine(BeaconSdk beaconSdk, Continuation continuation2) {
        super(1, continuation2);
        this.beaconSdk = beaconSdk;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils5.throwIfFailed(obj);
        BeaconSdk.triggerWarmUp(this.beaconSdk);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        // Each call builds a new instance bound to the same BeaconSdk, so the lambda can be
        // started more than once without sharing coroutine state.
        return new FlushCoroutine(this.beaconSdk, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh coroutine and runs its body at once with Unit as the resume value, so the
        // warm-up happens on the caller's thread before Unit is returned.
        FlushCoroutine flushCoroutine = (FlushCoroutine) create((Continuation) obj);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        flushCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }
}
