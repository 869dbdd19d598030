/*
 * Looks up schema information for message classes. The kind chosen at construction selects the
 * behavior, and only kind 0, which INSTANCE uses, handles any class.
 */
package unnamed;

public final class MessageInfoFactory2 implements MessageInfoSource {
    public static final MessageInfoFactory2 INSTANCE = new MessageInfoFactory2(0);
    public final int kind;

    public MessageInfoFactory2(int i) {
        this.kind = i;
    }

    @Override
    public final boolean supports(Class messageType) {
        // Kind 0 accepts LiteMessage and its subclasses; every other kind supports nothing.
        switch (this.kind) {
            case 0:
                return LiteMessage.class.isAssignableFrom(messageType);
            default:
                return false;
        }
    }

    @Override
    public final MessageSchemaInfo infoFor(Class messageType) {
        switch (this.kind) {
            case 0:
                // Mirrors supports: a class that supports rejects fails here with
                // IllegalArgumentException.
                if (!LiteMessage.class.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Unsupported message type: ".concat(messageType.getName()));
                }
                try {
                    Class asSubclass = messageType.asSubclass(LiteMessage.class);
                    LiteMessage defaultInstance = LiteMessage.defaultInstanceFor(asSubclass);
                    // The info is read from the class's default instance through invokeMethod(3).
                    return (MessageSchemaInfo) defaultInstance.invokeMethod(3);
                } catch (Exception e) {
                    // Any failure during the lookup is wrapped in a message naming the class, with
                    // the original exception kept as the cause.
                    throw new RuntimeException("Unable to get message info for ".concat(messageType.getName()), e);
                }
            default:
                // Reached only for a kind other than 0.
                throw new IllegalStateException("This should never be called.");
        }
    }
}
