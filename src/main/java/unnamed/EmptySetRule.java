/*
 * Subclass of zzdno whose two overrides, a and b, ignore their zzdcr input. Each returns the
 * immutable empty set from Collections.emptySet, so a caller always gets no elements.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzdcr;
import com.google.android.gms.internal.ads.zzdno;
import com.google.android.gms.internal.ads.zzdoz;

import java.util.Collections;
import java.util.Set;

public final class EmptySetRule extends zzdno {
    public EmptySetRule(zzdoz dependencies, zzcly handler) {
        super(dependencies, handler);
    }

    @Override
    public final Set a(zzdcr inputs) {
        return Collections.emptySet();
    }

    @Override
    public final Set b(zzdcr inputs) {
        return Collections.emptySet();
    }
}
