/*
 * Null handler for one deserialized property: getNullValue never returns a value, and always fails
 * with a NullValueException whose message names the property. That exception is rethrown through
 * sneakyThrow unchanged.
 */
package unnamed;

import java.io.Serializable;

public final class NullValueProvider2
        implements NullValueProvider, Serializable {
    private static final long serialVersionUID = 1L;

    public final QualifiedName property;

    public NullValueProvider2(QualifiedName property, JavaType type) {
        this.property = property;
    }

    @Override
    public final Object getNullValue(DeserializationContext context) {
        try {
            // A property foo gives the message ending in property "foo"; a null property gives
            // <UNKNOWN>.
            String name = (property == null)
                    ? "<UNKNOWN>"
                    : ("\"" + property + "\"");
            throw new NullValueException(context.n,
                    "Invalid `null` value encountered for property ".concat(name), null);
        } catch (Throwable thrown) {
            // The generic cast lets the exception leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
