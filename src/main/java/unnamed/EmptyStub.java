/*
 * Holds no state or behaviour; the int constructor ignores its argument.
 */
package unnamed;

public final class EmptyStub {

    public EmptyStub() {
    }

    public EmptyStub(int i) {
    }
}
