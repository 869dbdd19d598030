/*
 * Seek map that forwards a lookup to the delegate and returns both of its seek points with
 * offset.a added to each point's b field, keeping each point's a field unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahd;
import com.google.android.gms.internal.ads.zzahp;
import com.google.android.gms.internal.ads.zzahr;
import com.google.android.gms.internal.ads.zzahs;
import com.google.android.gms.internal.ads.zzahy;

public final class OffsetSeekMap extends zzahd {
    public final zzahr delegate;
    public final zzahy offset;

    public OffsetSeekMap(zzahy offset, zzahr wrapped, zzahr delegate) {
        // The wrapped map goes to the superclass, while lookups in a() use the delegate, so the
        // two may be different maps.
        super(wrapped);
        this.delegate = delegate;
        this.offset = offset;
    }

    // Shifts both seek points of the delegate by the offset.
    @Override
    public final zzahp a(long position) {
        zzahp points = this.delegate.a(position);
        zzahs first = points.a;
        long firstTime = first.a;
        long shift = this.offset.a;
        // Example: with offset.a 100, a delegate point (a=5, b=40) becomes (5, 140).
        zzahs shiftedFirst = new zzahs(firstTime, first.b + shift);
        zzahs second = points.b;
        return new zzahp(shiftedFirst, new zzahs(second.a, second.b + shift));
    }
}
