/*
 * Kotlin zero-argument function that holds an InjectedFragmentThree and returns
 * InjectedFragmentThree.createValue for it on every invoke.
 */
package app.injection;

import kotlin.jvm.functions.Function0;


public final class ThirdOwnerSingletonFactory implements Function0 {
    public final InjectedFragmentThree owner;

    public ThirdOwnerSingletonFactory(InjectedFragmentThree injectedFragmentThree) {
        this.owner = injectedFragmentThree;
    }

    @Override
    public final Object invoke() {
        return InjectedFragmentThree.createValue(this.owner);
    }
}
