/*
 * Measurement-library function object whose result depends only on the mode passed at
 * construction. Modes 0 and 1 return the function itself, and every other mode returns a zzah that
 * wraps 0.0. The evaluation context and argument list are ignored.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzah;
import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzao;

import java.util.List;

public final class IdentityOrZeroFunction extends zzai {

    public final int mode;

    public IdentityOrZeroFunction(String str, int i) {
        super(str);
        this.mode = i;
    }

    @Override
    public final zzao b(com.google.android.gms.internal.measurement.zzg zzg, List list) {
        switch (this.mode) {
            case 0:
            case 1:
                return this;
            default:
                return new zzah(Double.valueOf(0.0d));
        }
    }
}
