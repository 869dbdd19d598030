/*
 * An abstract ArgBase subclass whose constructor passes null for all three arguments.
 */
package unnamed;

public abstract class NullArgBase extends ArgBase {

    protected NullArgBase() {
        super(null, null, null);
    }
}
