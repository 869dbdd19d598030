/*
 * Abstract ReadablePartialValue subtype whose two constructors both pass 0 to the superclass
 * constructor.
 */
package unnamed;

public abstract class AbstractBaseState extends ReadablePartialValue {

    private static final long serialVersionUID = 276453175381783L;

    public AbstractBaseState() {
        super(0);
    }

    public AbstractBaseState(int i) {
        super(0);
    }
}
