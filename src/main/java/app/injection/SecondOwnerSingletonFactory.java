/*
 * Kotlin zero-argument function that returns InjectedFragmentTwo.createValue for the stored
 * fragment each time it is invoked.
 */
package app.injection;

import kotlin.jvm.functions.Function0;


public final class SecondOwnerSingletonFactory implements Function0 {
    public final InjectedFragmentTwo owner;

    public SecondOwnerSingletonFactory(InjectedFragmentTwo injectedFragmentTwo) {
        this.owner = injectedFragmentTwo;
    }

    @Override
    public final Object invoke() {
        return InjectedFragmentTwo.createValue(this.owner);
    }
}
