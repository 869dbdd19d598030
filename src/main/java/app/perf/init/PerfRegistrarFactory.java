/*
 * Stateless InstanceFactory whose create returns FirebasePerfRegistrar.a applied to the given
 * container, freshly on each call.
 */
package app.perf.init;

import components.InstanceContainer;
import components.InstanceFactory;

import com.google.firebase.perf.FirebasePerfRegistrar;

public final class PerfRegistrarFactory implements InstanceFactory {
    @Override
    public final Object create(InstanceContainer container) {
        return FirebasePerfRegistrar.a(container);
    }
}
