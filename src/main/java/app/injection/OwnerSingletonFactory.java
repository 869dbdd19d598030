/*
 * Kotlin zero-argument function that returns InjectedFragmentOne.createValue for the stored
 * fragment each time it is invoked.
 */
package app.injection;

import kotlin.jvm.functions.Function0;


public final class OwnerSingletonFactory implements Function0 {
    public final InjectedFragmentOne owner;

    public OwnerSingletonFactory(InjectedFragmentOne injectedFragmentOne) {
        this.owner = injectedFragmentOne;
    }

    @Override
    public final Object invoke() {
        return InjectedFragmentOne.createValue(this.owner);
    }
}
