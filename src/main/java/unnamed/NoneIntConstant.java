/*
 * LoadState subclass exposing a shared NONE instance built with the value -1.
 */
package unnamed;

public final class NoneIntConstant
extends LoadState {
    public static final NoneIntConstant NONE = new NoneIntConstant(-1);

    public NoneIntConstant(int n) {
        super(n);
    }
}
