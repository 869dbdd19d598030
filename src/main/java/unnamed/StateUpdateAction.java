/*
 * A no-argument lambda that applies an enabled flag to a BeaconSdk. When enabling with a live
 * session, it first refreshes device info. Unless the state is DISABLED, it then sets the
 * session's events enabled flag, or, with no session yet, appends the flag to pendingConsents. It
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StateUpdateAction extends Lambda implements kotlin.jvm.functions.Function0 {

    public final boolean enabled;
    public final BeaconSdk owner;

    public StateUpdateAction(BeaconSdk owner, boolean enabled) {
        super(0);

        this.enabled = enabled;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        boolean isEnabled = this.enabled;

        BeaconSdk owner = this.owner;

        if (enabled && owner.session != null) {
            owner.deviceInfo.refresh();
        }

        if (owner.state != LogLevel.DISABLED) {
            SessionCoordinator session = owner.session;

            // With no session, each call adds one entry, so repeated calls queue repeated flags.
            if (session != null)
                session.events.setEnabled(isEnabled);
            else
                owner.pendingConsents.add(Boolean.valueOf(isEnabled));


        }

        if (owner.state != LogLevel.DISABLED || owner.disableReason == ConfigState.WARM_UP_FAILED) {
            SessionCoordinator session = owner.session;

            if (session == null || !session.lock.isCompleted() || !session.activityTracker.state.ready)
                owner.getClass();

        }

        return kotlin.Unit.INSTANCE;
    }
}
