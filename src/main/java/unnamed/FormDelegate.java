/*
 * Reacts to ad form events for an AdFormController. A load failure or an expiry runs the base
 * handling and then completes the form with the controller's current completion state. A ready
 * form is set up before the controller's readiness is checked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FormDelegate extends AdElementListener {
    public final AdFormController owner;

    public FormDelegate(AdFormController controller) {
        super(controller);
        this.owner = controller;
    }

    @Override
    public final void onAdFormFailToLoad(AdForm adForm, AdLoadError error) {
        Intrinsics.checkNotNullParameter(adForm, "adForm");
        Intrinsics.checkNotNullParameter(error, "error");
        super.onAdFormFailToLoad(adForm, error);
        AdFormController owner = this.owner;
        owner.completeForm(adForm, owner.completionState);
    }

    @Override
    public final void onAdFormExpired(AdForm form, AdLoadError error) {
        super.onAdFormExpired(form, error);
        AdFormController owner = this.owner;
        owner.completeForm(form, owner.completionState);
    }

    @Override
    public final void onAdFormReady(AdForm adForm) {
        Intrinsics.checkNotNullParameter(adForm, "adForm");
        // A setup failure goes through the fail-to-load path, which completes the form, and the
        // readiness check below still runs afterwards.
        if (!adForm.setupElement()) {
            onAdFormFailToLoad(adForm, new AdLoadError("Failed to setup ad element (" + adForm + ")"));
        }
        AdFormController controller = this.owner;
        // The controller's listener is told only when no forms remain loading and the load policy
        // allows it.
        if (!controller.loadingForms.isEmpty() || !controller.loadPolicy.allows(true)) {
            return;
        }
        controller.listener.onControllerReady(controller);
    }
}
