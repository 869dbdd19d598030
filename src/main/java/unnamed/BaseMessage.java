/*
 * Abstract base that passes null to its superclass constructor and fixes a default kind of zero.
 */
package unnamed;

public abstract class BaseMessage extends com.google.android.gms.internal.playcore_hsdp.zzb implements RemoteInterface {
    public static final int KIND_DEFAULT;

    static {
        KIND_DEFAULT = 0;
    }

    protected BaseMessage() {
        super(null);
    }
}
