/*
 * Holds a Class together with its ContextValue converter, both fixed at construction.
 */
package unnamed;

public final class TypeBinding {

    public final Class type;
    public final ContextValue converter;

    public TypeBinding(Class type, ContextValue converter) {
        this.type = type;
        this.converter = converter;
    }
}
