/*
 * A contract that resolves a context value for a property binder.
 */
package unnamed;

public interface ParamResolver {
    public ContextValue resolve(SerializationContext prov, TypeBinder property);
}
