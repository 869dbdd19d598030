/*
 * Builds message schema info for protobuf lite classes. Type 0, which is what the shared INSTANCE
 * uses, accepts any GeneratedMessageLite subclass and builds the info from that class's default
 * instance. Any other type reports no provider and throws if asked for one, so callers should
 * check hasProvider first.
 */
package unnamed;

import com.explorestack.protobuf.GeneratedMessageLite;

public final class ProtoMessageInfoFactory implements ClassProviderRegistry {
    public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory(0);
    public final int type;

    public ProtoMessageInfoFactory(int i) {
        this.type = i;
    }

    @Override
    public final MessageSchema2 findProvider(Class cls) {
        switch (this.type) {
            case 0:
                // A class outside GeneratedMessageLite is rejected with its name in the message.
                if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
                }
                try {
                    // Failures while getting the default instance or building its info are wrapped
                    // in a RuntimeException that names the class.
                    return (MessageSchema2) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).buildMessageInfo();
                } catch (Exception e) {
                    throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean hasProvider(Class cls) {
        switch (this.type) {
            case 0:
                return GeneratedMessageLite.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
