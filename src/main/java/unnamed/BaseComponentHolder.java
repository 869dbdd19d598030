/*
 * Abstract BaseComponent subclass whose two constructors each pass 0 to the parent constructor.
 */
package unnamed;

public abstract class BaseComponentHolder extends BaseComponent {

    //region Define
    public BaseComponentHolder(int viewId) {
        super(0);
    }

    public BaseComponentHolder() {
        super(0);
    }
    //endregion
}
