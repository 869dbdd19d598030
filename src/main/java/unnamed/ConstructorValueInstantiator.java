/*
 * Builds values from strings by calling one reflective constructor with the string as its only
 * argument; the constructor's declaring class is the type handed to BaseDeserializer.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorValueInstantiator extends BaseDeserializer {
    private static final long serialVersionUID = 1L;

    public final Constructor constructor;

    public ConstructorValueInstantiator(Constructor ctor) {
        super(-1, ctor.getDeclaringClass(), null);
        constructor = ctor;
    }

    @Override
    public final Object createFromString(DecodeContext ctxt, String value) {
        try {
            // The constructor must take exactly one String parameter. Exceptions it throws arrive
            // wrapped in InvocationTargetException and are rethrown unchecked in that wrapped
            // form.
            return constructor.newInstance(value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
