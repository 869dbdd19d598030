package unnamed;

/**
 * Tries factories in array order, and the first one that supports the class wins.
 */
public final class CompositeMessageInfoFactory implements MessageInfoFactory {

    public final MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final MessageInfo messageInfoFor(Class cls) {
        // Every factory is consulted in array order.
        for (int i = 0; i < this.factories.length; i++) {
            MessageInfoFactory messageInfoFactory = this.factories[i];
            if (messageInfoFactory.isSupported(cls)) {
                return messageInfoFactory.messageInfoFor(cls);
            }
        }
        // Reached only when no factory supports the class. The message carries the class
        // name.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override
    public final boolean isSupported(Class cls) {
        for (int i = 0; i < this.factories.length; i++) {
            if (this.factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
