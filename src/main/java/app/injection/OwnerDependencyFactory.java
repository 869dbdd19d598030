/*
 * Kotlin zero-argument function that keeps an InjectedFragmentOne and a ServiceDependency; each
 * invoke returns InjectedFragmentOne.createDependentValue for that pair, so the value is produced
 * only when asked for.
 */
package app.injection;

import app.databinding.ServiceDependency;
import kotlin.jvm.functions.Function0;


public final class OwnerDependencyFactory implements Function0 {
    public final InjectedFragmentOne owner;
    public final ServiceDependency dependency;

    public OwnerDependencyFactory(InjectedFragmentOne injectedFragmentOne, ServiceDependency serviceDependency) {
        this.owner = injectedFragmentOne;
        this.dependency = serviceDependency;
    }

    @Override
    public final Object invoke() {
        return InjectedFragmentOne.createDependentValue(this.owner, this.dependency);
    }
}
