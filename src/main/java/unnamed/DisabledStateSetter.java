/*
 * Task bound to a LoginViewModel; every kind, 0, 1, 2 or any other, passes Boolean.FALSE to the
 * view model's loggedIn through its j method.
 */
package unnamed;

public final class DisabledStateSetter implements RunnableTask2 {
    public final int kind;
    public final LoginViewModel owner;

    public DisabledStateSetter(LoginViewModel loginViewModel, int i2) {
        this.kind = i2;
        this.owner = loginViewModel;
    }

    @Override
    public final void run() {
        // The kind picks a branch, but all branches do the same thing.
        switch (this.kind) {
            case 0:
                this.owner.loggedIn.j(Boolean.FALSE);
                return;
            case 1:
                this.owner.loggedIn.j(Boolean.FALSE);
                return;
            case 2:
                this.owner.loggedIn.j(Boolean.FALSE);
                return;
            default:
                this.owner.loggedIn.j(Boolean.FALSE);
                return;
        }
    }
}
