/*
 * Runs one of two clean-up steps on a shared BeaconSdk as a no-argument function, picked by the
 * kind fixed at construction. Kind 0 clears device info and may signal the session's config sync,
 * and every other kind starts a queue flush on the secondary beacon sender. Both paths return
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class CleanupAction extends FunctionImpl implements Function0 {
    public final int kind;
    public final BeaconSdk sdk;

    public CleanupAction(BeaconSdk beaconSdk, int i) {
        super(0);
        this.kind = i;
        this.sdk = beaconSdk;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // Device info is cleared only while a session exists; with no session this branch
                // changes nothing.
                if (this.sdk.session != null) {
                    this.sdk.deviceInfo.clear();
                }
                SessionCoordinator sessionCoordinator = this.sdk.session;
                if (sessionCoordinator != null) {
                    RemoteConfigSync remoteConfigSync = sessionCoordinator.sessionTimers;
                    if (remoteConfigSync != null) {
                        CancellableTask cancellableTask = remoteConfigSync.latestManifest;
                        // A Unit is sent on the request channel only while the latest manifest
                        // task is still active; a missing session, sync object or task skips the
                        // send.
                        if (cancellableTask != null && cancellableTask.isActive()) {
                            remoteConfigSync.requests.send(unit);
                        }
                    }
                }
                return unit;
            default:
                // The default branch covers every kind other than 0; a null secondary sender makes
                // it a no-op.
                BeaconSender beaconSender = this.sdk.beaconSecondary;
                if (beaconSender != null) {
                    AsyncHelper.launch(beaconSender.scope, null, null, new QueueFlushCoroutine(beaconSender, null, 2), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
