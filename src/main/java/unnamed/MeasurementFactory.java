/*
 * Subclass of zzyf whose a() builds a new object on each call, chosen by the kind fixed at
 * construction: 0, 1 and 2 give h, i and LoadState3, and any other value gives j.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzyf;

public final class MeasurementFactory extends zzyf {
    public final int kind;

    public MeasurementFactory(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return new com.google.android.gms.internal.measurement.h();
            case 1:
                return new com.google.android.gms.internal.measurement.i();
            case 2:
                return new LoadState3();
            default:
                return new com.google.android.gms.internal.measurement.j();
        }
    }
}
