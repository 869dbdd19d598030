/*
 * Kotlin zero-argument function that keeps an InjectedFragmentTwo and, on each invoke, returns
 * InjectedFragmentTwo.createDependentValue for it.
 */
package app.injection;

import kotlin.jvm.functions.Function0;


public final class SecondOwnerDependencyFactory implements Function0 {
    public final InjectedFragmentTwo owner;

    public SecondOwnerDependencyFactory(InjectedFragmentTwo injectedFragmentTwo) {
        this.owner = injectedFragmentTwo;
    }

    @Override
    public final Object invoke() {
        return InjectedFragmentTwo.createDependentValue(this.owner);
    }
}
