/*
 * Makes the zzdk constructor public and passes name, type, flag and number straight to it.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzdk;

public final class FidoFieldDescriptor extends zzdk {
    public FidoFieldDescriptor(String name, Class type, boolean flag, int number) {
        super(name, type, flag, number);
    }
}
