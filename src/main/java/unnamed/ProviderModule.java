/*
 * Provider whose kind picks what get returns: kind 0 builds a new WorkerPool on each call, and any
 * other kind returns the module's application. A null application makes Dagger's check throw a
 * NullPointerException with its message.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;

public final class ProviderModule implements Provider {
    public final SdkDispatcher module;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return new WorkerPool();
            }
            default: {
                Application application = (Application) this.module.application;
                Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
                return application;
            }
        }
    }

    public ProviderModule(SdkDispatcher module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    public final int kind;
}
