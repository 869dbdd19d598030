/*
 * Abstract base over AppUtils4 with two empty constructors; one ignores its int.
 */
package unnamed;

public abstract class BaseStateHolder extends AppUtils4 {

    public BaseStateHolder() {
    }

    public BaseStateHolder(final int unused) {
    }

}
