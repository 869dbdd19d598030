package unnamed;

import com.google.android.gms.internal.auth.zzev;

/** The protobuf message-info factory role of {@link MessageInfoFactory3} (Play services auth zzev messages; its interface and return type are obfuscated SDK names no file declares): only ProxyHolder builds the class, with kind 1, into a static nothing reads. */
final class MessageInfoFactory3SdkCases {
    public static final MessageInfoFactory3 INSTANCE = new MessageInfoFactory3(0);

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
