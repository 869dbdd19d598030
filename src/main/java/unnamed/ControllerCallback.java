/*
 * IronSource controller callback that routes a result to one of two static handlers on the owning
 * fc. The type stored in context must match the mode: an Activity for mode 0, a K8 otherwise. A
 * mismatch fails with ClassCastException when the callback fires.
 */
package unnamed;

import android.app.Activity;

import com.ironsource.K8;

public final class ControllerCallback implements com.ironsource.sdk.controller.l.a {
    public final int mode;
    public final com.ironsource.fc owner;
    public final Object context;

    public ControllerCallback(com.ironsource.fc owner, Object context, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.context = context;
    }

    @Override // com.ironsource.sdk.controller.l.a
    public final void a(com.ironsource.sdk.controller.f.a result) {
        int mode = this.mode;
        Object target = this.context;
        com.ironsource.fc owner = this.owner;
        switch (mode) {
            case 0:
                com.ironsource.fc.c(owner, (Activity) target, result);
                return;
            default:
                com.ironsource.fc.e(owner, (K8) target, result);
                return;
        }
    }
}
