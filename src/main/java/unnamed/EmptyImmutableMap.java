/*
 * Shared empty map built over MapBackingHolder.DEFAULT with secondary id 0; zzu returns the
 * inherited field d as this map's Map view.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgze;
import com.google.android.gms.internal.ads.zzgzo;

import java.util.Map;

public final class EmptyImmutableMap extends zzgzo {
    public static final EmptyImmutableMap EMPTY = new EmptyImmutableMap(MapBackingHolder.DEFAULT, 0);

    public EmptyImmutableMap(zzgze backing, int secondaryId) {
        super(backing, secondaryId);
    }

    @Override
    public final Map zzu() {
        return d;
    }
}
