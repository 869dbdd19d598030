/*
 * Builds a session data store from an application context, a blocking dispatcher and a session
 * data serializer, each fetched anew on every get call.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStorageProvider implements CompositeListener {
    public final InstanceHolder contextProvider;
    public final InjectedProvider blockingDispatcher;
    public final InjectedProvider serializerProvider;

    public SessionStorageProvider(InstanceHolder contextProvider, InjectedProvider blockingDispatcher, InjectedProvider serializerProvider) {
        this.contextProvider = contextProvider;
        this.blockingDispatcher = blockingDispatcher;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.instance;
        DispatcherContext dispatcher = (DispatcherContext) this.blockingDispatcher.get();
        SessionDataCodec serializer = (SessionDataCodec) this.serializerProvider.get();
        // The checks run after the casts, so a wrong type fails with ClassCastException before a
        // null fails here.
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(dispatcher, "blockingDispatcher");
        Intrinsics.checkNotNullParameter(serializer, "sessionDataSerializer");
        // The serializer is passed twice: once directly and once wrapped in a SerializerCallback
        // inside the RecoveryHandler. The dispatcher becomes a coroutine scope, and the context
        // feeds a ContextFileSupplier.
        return StoreFactory.create(serializer, new RecoveryHandler(new SerializerCallback(serializer, 5)), CoroutineScopes.scopeOf(dispatcher), new ContextFileSupplier(context, 1));
    }
}
