/*
 * Builds one shared schema pairing a STRING type with an INT64 type, created once when the class
 * loads.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzrj;
import com.google.android.gms.internal.consent_sdk.zzsz;

public abstract class SchemaConstants {

    public static final zzrj SCHEMA;

    static {
        zzsz zzsz = com.google.android.gms.internal.consent_sdk.zzsz.STRING;
        zzsz zzsz2 = zzsz.INT64;
        SCHEMA = new zzrj(zzsz, zzsz2);
    }
}
