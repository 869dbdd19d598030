/*
 * Declares the factory contract that builds a ui1 from stream details and call headers.
 */
package unnamed;

public abstract class ComponentFactory2 {
    public abstract ui1 create(StreamDetails details, CallHeaders callHeaders);
}
