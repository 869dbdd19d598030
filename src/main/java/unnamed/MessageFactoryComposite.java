/*
 * Chains several message factories: create hands the type to the first factory in array order
 * whose supports check passes, and throws UnsupportedOperationException when none does. supports
 * reports whether any factory would accept the type.
 */
package unnamed;

public final class MessageFactoryComposite implements MessageFactory
{
    /**
     * Must be set before use; an empty array makes supports false and create throw.
     */
    public MessageFactory[] factories;

    @Override
    public final Message create(Class type)
    {
        for (MessageFactory factory : this.factories)
        {
            if (factory.supports(type))
            {
                return factory.create(type);
            }
        }
        throw new UnsupportedOperationException(
                "No factory is available for message type: " + type.getName());
    }

    @Override
    public final boolean supports(Class type)
    {
        for (MessageFactory factory : this.factories)
        {
            if (factory.supports(type))
            {
                return true;
            }
        }
        return false;
    }
}
