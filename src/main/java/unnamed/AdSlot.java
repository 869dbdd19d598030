/*
 * Base for slots that hold an id, a container, an index and the element the constructor reads from
 * container.d[index]. Subclasses define getType and isCompatibleWith.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzv;

public abstract class AdSlot {
    public final zzv item;
    public final zzbg container;
    public final int index;
    public final int id;

    public AdSlot(int id, zzbg container, int index) {
        this.id = id;
        this.container = container;
        this.index = index;
        this.item = container.d[index];
    }

    public abstract int getType();

    public abstract boolean isCompatibleWith(AdSlot other);
}
