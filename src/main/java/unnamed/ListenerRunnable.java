package unnamed;

import com.google.android.gms.internal.ads.zzcif;
import com.google.android.gms.internal.ads.zzcln;

/**
 * A Runnable whose kind chooses which call to make on the target's listener field e. Kind 0 calls
 * m only the first time, recording that in the target's f, and then calls g on every run. Kind 1
 * calls h, and any other kind calls f. Each case does nothing when e is null.
 */
public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final zzcln target;

    public ListenerRunnable(zzcln owner, int i) {
        this.kind = i;
        this.target = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                zzcln owner = this.target;
                zzcif listener = owner.e;
                if (listener != null) {
                    // The target's f flag is shared by every kind-0 runnable for the same target,
                    // so m runs once per target rather than once per runnable.
                    if (!owner.f) {
                        listener.m();
                        owner.f = true;
                    }
                    owner.e.g();
                    return;
                }
                return;
            case 1:
                zzcif listener2 = this.target.e;
                if (listener2 != null) {
                    listener2.h();
                    return;
                }
                return;
            default:
                zzcif listener3 = this.target.e;
                if (listener3 != null) {
                    listener3.f();
                    return;
                }
                return;
        }
    }
}
