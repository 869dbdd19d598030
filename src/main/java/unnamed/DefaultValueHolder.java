/*
 * Publishes the DefaultValueFactory singleton and registers it with ChannelHelper under 3 when the
 * class is initialised.
 */
package unnamed;

public abstract class DefaultValueHolder {
    public static final ValueFactory defaultValue;

    static {
        final DefaultValueFactory DEFAULT_VALUE = DefaultValueFactory.INSTANCE;
        ChannelHelper.registerDefault(3, DEFAULT_VALUE);
        defaultValue = DEFAULT_VALUE;
    }
}
