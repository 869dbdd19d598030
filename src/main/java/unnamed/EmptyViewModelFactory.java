/*
 * Single shared AppUtils2 instance whose getComponent returns null for every class, while
 * createComponent wraps the class and value in a ClassBoundComponent tied to this instance.
 */
package unnamed;

public final class EmptyViewModelFactory extends AppUtils2 {
    public static final EmptyViewModelFactory INSTANCE;

    static {
        EmptyViewModelFactory instance = new EmptyViewModelFactory();
        INSTANCE = instance;
    }

    public EmptyViewModelFactory() {
        super(0);
    }

    @Override
    public final AppUtils2 createComponent(Class type, ContextValue value) {
        return new ClassBoundComponent(this, type, value);
    }

    @Override
    public final ContextValue getComponent(Class type) {
        return null;
    }
}
