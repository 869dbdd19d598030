/*
 * Abstract base that joins zzb and ServiceCallback, calls the zzb constructor with null, and sets
 * DEFAULT_FLAGS to 0.
 */
package unnamed;

import com.google.android.gms.internal.playcore_hsdp.zzb;

public abstract class BaseStub extends zzb implements ServiceCallback {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseStub() {
        super(null);
    }
}
