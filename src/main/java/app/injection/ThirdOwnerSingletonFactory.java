package app.injection;

import functions.a_2;

/**
 * Deferred call that builds InjectedFragmentThree's value each time it is invoked.
 */
public final class ThirdOwnerSingletonFactory implements a_2 {
    public final InjectedFragmentThree owner;

    public ThirdOwnerSingletonFactory(InjectedFragmentThree injectedFragmentThree) {
        this.owner = injectedFragmentThree;
    }

    @Override
    public final Object invoke() {
        return InjectedFragmentThree.createValue(this.owner);
    }
}
