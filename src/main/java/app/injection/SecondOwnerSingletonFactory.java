package app.injection;

import functions.a_2;

/**
 * Deferred call that builds InjectedFragmentTwo's value each time it is invoked.
 */
public final class SecondOwnerSingletonFactory implements a_2 {
    public final InjectedFragmentTwo owner;

    public SecondOwnerSingletonFactory(InjectedFragmentTwo injectedFragmentTwo) {
        this.owner = injectedFragmentTwo;
    }

    @Override
    public final Object invoke() {
        return InjectedFragmentTwo.createValue(this.owner);
    }
}
