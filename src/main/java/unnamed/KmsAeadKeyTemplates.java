/*
 * Sets up how KmsAeadKey data is read and written. The static initializer pairs the KmsAeadKey
 * type URL with the two read functions, and the zzhjs and zzhjq classes with the two write
 * functions. serializeVariant turns a zzhjr variant into the matching zzhgw value and rejects any
 * variant it does not know.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhgw;
import com.google.android.gms.internal.ads.zzhjq;
import com.google.android.gms.internal.ads.zzhjr;
import com.google.android.gms.internal.ads.zzhjs;

import java.security.GeneralSecurityException;

public abstract class KmsAeadKeyTemplates {
    public static final ParametersReader KMS_AEAD_TEMPLATE;
    public static final ParametersWriter RAW_KEY_TEMPLATE;
    public static final KeyManagerAdapter KMS_RAW_TEMPLATE;
    public static final ForwardingPrimitive KMS_TINK_TEMPLATE;

    static {
        RAW_KEY_TEMPLATE = new ParametersWriter(zzhjs.class, ParametersWriteFunction.INSTANCE);
        KMS_AEAD_TEMPLATE = new ParametersReader("type.googleapis.com/google.crypto.tink.KmsAeadKey", ParametersReadFunction.INSTANCE);
        KMS_RAW_TEMPLATE = new KeyManagerAdapter(zzhjq.class, KeyWriteFunction.INSTANCE);
        KMS_TINK_TEMPLATE = new ForwardingPrimitive("type.googleapis.com/google.crypto.tink.KmsAeadKey", KeyReadFunction.INSTANCE);
    }

    /**
     * zzhjr.b maps to zzhgw.c and zzhjr.c to zzhgw.e, compared with equals. Any other variant
     * throws GeneralSecurityException naming variant.a, and a null variant throws
     * NullPointerException at the first equals.
     */
    public static zzhgw serializeVariant(final zzhjr variant)
            throws GeneralSecurityException {

        if (variant.equals(zzhjr.b)) {
            return zzhgw.c;
        } else {
            if (!variant.equals(zzhjr.c)) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.a));
            }
            return zzhgw.e;
        }
    }
}
