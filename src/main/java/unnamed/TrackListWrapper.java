/*
 * Extends zzabm with a zzbg kept beside the inherited field a. Element lookups pass the index
 * through a and read that slot of the group's d array.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzabk;
import com.google.android.gms.internal.ads.zzabm;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzv;

public final class TrackListWrapper extends zzabm {

    public final zzbg trackGroup;

    public TrackListWrapper(zzabk source, zzbg trackGroup) {
        super(source);
        this.trackGroup = trackGroup;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only when the superclass check passes, the other object is also a
        // TrackListWrapper, and both hold equal groups.
        if (super.equals(other) && other instanceof TrackListWrapper) {
            TrackListWrapper wrapper = (TrackListWrapper) other;
            return trackGroup.equals(wrapper.trackGroup);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With a hash 7 and group hash 5, the result is 7*31+5 = 222.
        int sourceHash = a.hashCode() * 31;
        return trackGroup.hashCode() + sourceHash;
    }

    @Override
    public final zzbg zza() {
        return trackGroup;
    }

    @Override
    public final zzv zzb(int index) {
        // The mapped index must lie within d, or the read throws.
        int mapped = a.zzf(index);
        return trackGroup.d[mapped];
    }

    @Override
    public final zzv zzc() {
        int mapped = a.zzh();
        return trackGroup.d[mapped];
    }
}
