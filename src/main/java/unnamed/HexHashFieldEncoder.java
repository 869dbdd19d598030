/*
 * Encodes a field value by writing only its hashCode, in HEX format, through the given writer,
 * together with the inherited b. The value itself is not passed to the writer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzabh;
import com.google.android.gms.internal.measurement.zzyy;
import com.google.android.gms.internal.measurement.zzyz;
import com.google.android.gms.internal.measurement.zzza;

public final class HexHashFieldEncoder extends zzabh {
    public HexHashFieldEncoder(zzza config, int fieldNumber) {
        super(config, fieldNumber);
    }

    @Override
    public final void a(zzyy writer, Object fld) {
        writer.a(fld.hashCode(), zzyz.HEX, b);
    }
}
