/*
 * Abstract base that is both a BinderBase and a ServiceContract, and calls the BinderBase
 * constructor with null.
 */
package unnamed;

public abstract class AbstractBinderStub extends BinderBase implements ServiceContract {
    public static final int BASE_CODE;

    static {
        BASE_CODE = 0;
    }

    protected AbstractBinderStub() {
        super(null);
    }
}
