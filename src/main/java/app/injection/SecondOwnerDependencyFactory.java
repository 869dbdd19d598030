package app.injection;

import functions.a_2;

/**
 * Deferred call that builds InjectedFragmentTwo's dependent value each time it is invoked.
 */
public final class SecondOwnerDependencyFactory implements a_2 {
    public final InjectedFragmentTwo owner;

    public SecondOwnerDependencyFactory(InjectedFragmentTwo injectedFragmentTwo) {
        this.owner = injectedFragmentTwo;
    }

    @Override
    public final Object invoke() {
        return InjectedFragmentTwo.createDependentValue(this.owner);
    }
}
