/*
 * Creates one shared zzaev at class load from zzagm.STRING, given twice, and an empty string.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaev;
import com.google.android.gms.internal.measurement.zzagm;

public abstract class StringFieldDefaults
{
    public static final zzaev EMPTY_STRING;

    static{
        zzagm type = zzagm.STRING;
        EMPTY_STRING = new zzaev(type, type, "");
    }
}
