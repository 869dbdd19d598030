/*
 * Provider that returns the value held by an AdapterDelegate module, as an Application for kind 0
 * and a PrefetchController otherwise, and passes it through FileUtils.checkNotNull with a non-null
 * message first.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;

public final class ProvidesFactory implements Provider {
    public final int kind;
    public final Object module;

    public ProvidesFactory(Object module, int i) {
        this.kind = i;
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The module must be an AdapterDelegate whose value has the matching type, or
                // these casts throw ClassCastException.
                Application application = (Application) ((AdapterDelegate) this.module).value;
                FileUtils.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
                return application;
            // Every kind other than 0 is treated as the PrefetchController binding.
            default:
                PrefetchController prefetchController = (PrefetchController) ((AdapterDelegate) this.module).value;
                FileUtils.checkNotNull(prefetchController, "Cannot return null from a non-@Nullable @Provides method");
                return prefetchController;
        }
    }
}
