/*
 * InstanceFactory that keeps one ComponentKey and, on each create call, returns
 * FirebasePerfRegistrar.b applied to that key and the given container; it holds no other state.
 */
package app.perf.init;

import components.ComponentKey;
import components.InstanceContainer;
import components.InstanceFactory;

import com.google.firebase.perf.FirebasePerfRegistrar;

public final class PerfRegistrarBinder implements InstanceFactory {
    public final ComponentKey registrar;

    public PerfRegistrarBinder(ComponentKey registrar) {
        this.registrar = registrar;
    }

    @Override
    public final Object create(InstanceContainer container) {
        return FirebasePerfRegistrar.b(this.registrar, container);
    }
}
