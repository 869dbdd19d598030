/*
 * Runnable that defers a static VCCpt call on one component. Kind 0 runs VCCpt.j, and any other
 * kind runs VCCpt.h.
 */
package unnamed;

import com.mbridge.msdk.config.component.vc.VCCpt;

public final class ComponentTask implements Runnable {
    public final int kind;
    public final VCCpt component;

    public ComponentTask(VCCpt vCCpt, int i) {
        this.kind = i;
        this.component = vCCpt;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                VCCpt.j(this.component);
                return;
            default:
                VCCpt.h(this.component);
                return;
        }
    }
}
