/*
 * Produces a description string for a future's completer: a returns the completer's field a inside
 * tag=[...], or a notice once holder no longer yields the completer.
 */
package unnamed;

import unnamed.StringUtils;
import com.google.android.gms.internal.play_billing.zzo;
import com.google.android.gms.internal.play_billing.zzp;

public final class CompleterTagString extends zzo {
    public final CompleterHolder holder;

    public CompleterTagString(CompleterHolder holder) {
        this.holder = holder;
    }

    @Override
    public final String a() {
        zzp completer = (zzp) this.holder.completerRef.get();
        // A null from completerRef.get() returns the notice. Otherwise a value x gives tag=[x].
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return StringUtils.concat("tag=[", String.valueOf(completer.a), "]");
    }
}
