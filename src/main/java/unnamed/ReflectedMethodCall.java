/*
 * Holds a reflected Method and a read-only view of its parameter list for display.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A reflected method together with an unmodifiable list of its parameters. */
@SuppressWarnings("unchecked")
public final class ReflectedMethodCall {

    public final Method method;
    public final List parameters;

    public ReflectedMethodCall(Method method, ArrayList parameters) {
        this.method = method;
        // The view wraps the caller's list, so later changes to that list still show here and in
        // toString.
        this.parameters = Collections.unmodifiableList(parameters);
    }

    @Override
    public final String toString() {
        return String.format(
                "%s.%s() %s", method.getDeclaringClass().getName(), method.getName(), parameters);
    }
}
