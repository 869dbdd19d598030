/*
 * Starts or stops an AssetSyncManager from a Boolean. On true it submits a DispatchLambda request
 * if the SDK's firstInit flag is set, marks the manager active, launches a SwitchingSuspendLambda
 * through AsyncHelper.launch on its scope and triggers warm-up. On false it marks the manager
 * inactive, zeroes its counter and last time, and cancels and clears its job.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class VisibilityHandler extends Lambda implements Function1 {
    public final BeaconSdk ad;
    public final SessionCoordinator request;
    public final AssetSyncManager sessionState;
    public final EventQueue callback;

    public VisibilityHandler(BeaconSdk builder, SessionCoordinator request, AssetSyncManager sessionState, EventQueue callback) {
        super(1);
        this.ad = builder;
        this.request = request;
        this.sessionState = sessionState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        // A null argument throws NullPointerException on unboxing.
        boolean booleanValue = (Boolean) p1;
        AssetSyncManager iaManager = this.sessionState;
        if (booleanValue) {
            BeaconSdk builder = this.ad;
            if (builder.firstInit.get()) {
                this.request.adapter.submitRequest(new DispatchLambda(4, builder, this.callback));
            }
            iaManager.active = true;
            AsyncHelper.launch(iaManager.scope, null, null, new SwitchingSuspendLambda(iaManager, null, 0), 3);
            BeaconSdk.triggerWarmUp(builder);
        } else {
            iaManager.active = false;
            iaManager.counter.count = 0;
            iaManager.lastTime = 0L;
            CancellableTask cancellableTask = iaManager.job;
            if (cancellableTask != null) {
                // With no job present, stopping only resets the fields.
                cancellableTask.cancel(null);
            }
            iaManager.job = null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
