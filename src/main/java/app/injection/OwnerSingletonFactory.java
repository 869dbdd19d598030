package app.injection;

import functions.a_2;

/**
 * Deferred call that builds the owner fragment's value each time it is invoked.
 */
public final class OwnerSingletonFactory implements a_2 {
    public final InjectedFragmentOne owner;

    public OwnerSingletonFactory(InjectedFragmentOne injectedFragmentOne) {
        this.owner = injectedFragmentOne;
    }

    @Override
    public final Object invoke() {
        return InjectedFragmentOne.createValue(this.owner);
    }
}
