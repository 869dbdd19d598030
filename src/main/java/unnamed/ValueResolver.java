package unnamed;

/**
 * Exposes one value through evaluate and as a Double, Boolean or Node2.
 */
public interface ValueResolver {
    Object evaluate(b12 continuation);

    Double asDouble();

    Boolean asBoolean();

    Node2 asNode();
}
