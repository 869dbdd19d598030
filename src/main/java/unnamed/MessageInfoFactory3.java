package unnamed;

import com.google.android.gms.internal.auth.zzev;

/**
 * Message-info factory for {@link zzev} messages: kind 0 supports them, any other kind
 * supports nothing and must never be asked for message info.
 */
public final class MessageInfoFactory3 implements xwg {
    public static final MessageInfoFactory3 INSTANCE = new MessageInfoFactory3(0);
    public final int kind;

    public MessageInfoFactory3(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean zzc(Class type) {
        // Only kind 0 accepts any type, and only zzev subclasses.
        switch (kind) {
            case 0:
                return zzev.class.isAssignableFrom(type);
            default:
                return false;
        }
    }

    @Override
    public final czg zzb(Class type) {
        switch (kind) {
            case 0: {
                // Checked again here, because zzb can be reached without zzc. Unsupported types
                // fail with their class name.
                if (!zzev.class.isAssignableFrom(type)) {
                    throw new IllegalArgumentException("Unsupported message type: ".concat(type.getName()));
                }
                try {
                    // Any failure while getting the info is rethrown with the type name and keeps
                    // the original as the cause.
                    return (czg) zzev.a(type.asSubclass(zzev.class)).g(3);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to get message info for ".concat(type.getName()), e);
                }
            }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}
