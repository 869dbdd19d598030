/*
 * Keeps a DataSource3 given at construction and returns it unchanged from getDelegate.
 */
package unnamed;

public final class DelegateHolder2 extends ButtonFactory {
    public final DataSource3 delegate;

    public DelegateHolder2(DataSource3 delegate) {
        this.delegate = delegate;
    }

    public final DataSource3 getDelegate() {
        return this.delegate;
    }
}
