/*
 * Gives a value through a suspending evaluate, or as a double, boolean or node.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueResolver {
    Object evaluate(Continuation continuation);

    Double asDouble();

    Boolean asBoolean();

    Node2 asNode();
}
