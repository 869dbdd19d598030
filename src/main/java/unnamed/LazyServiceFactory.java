/*
 * Kotlin no-argument function that builds one of three objects from a shared ServiceContainer,
 * chosen by kind. Kind 0 gives a ServiceClient in InitMode.LAZY over the core's storage and
 * settings. Kind 1 gives a RepositoryHolder4 over the application context and the dispatchers. Any
 * other value gives a MuteEventsTracker bound to the "system" service. Each invoke call constructs
 * a new object.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class LazyServiceFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final ServiceContainer owner;

    public LazyServiceFactory(ServiceContainer owner, int kind) {
        // Arity 0 marks this lambda as taking no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                InitMode mode = InitMode.LAZY;
                Storage storage = this.owner.core.storage();
                Settings settings = owner.core.settings;
                return (new ServiceClient(mode, storage, settings));
            case 1:
                Context context = owner.applicationContext;
                // Throws NullPointerException naming "applicationContext" if the context is null.
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                DispatcherProvider dispatchers = (DispatcherProvider) owner.dispatchers.getValue();
                return new RepositoryHolder4(context, dispatchers);
            default:
                ServiceHandle service = owner.service("system");
                return new MuteEventsTracker(service);
        }
    }
}
