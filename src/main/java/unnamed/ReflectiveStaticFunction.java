package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializer;
import java.lang.reflect.Method;

/**
 * Builds a value by calling a static method with the key string as its only argument.
 */
public final class ReflectiveStaticFunction extends StdKeyDeserializer
{
    private static final long serialVersionUID = 1L;
    public final Method method;

    public ReflectiveStaticFunction(Method staticValueOfOrImplMethod) {
        super(-1, staticValueOfOrImplMethod.getDeclaringClass(), null);
        this.method = staticValueOfOrImplMethod;
    }

    @Override
    public final Object _parse(String param0, DeserializationContext ctxt) {
        try {
            Object[] args = new Object[]{param0};
            // The receiver is null because the method is static. Exceptions it throws arrive
            // wrapped in InvocationTargetException and propagate still wrapped.
            return this.method.invoke(null, args);
        } catch (Throwable thrown) {
            // rethrow never returns, and the throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
