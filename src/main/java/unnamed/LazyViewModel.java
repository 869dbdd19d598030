/*
 * Implements Lazy for a view model. The first getValue calls the store, factory and extras
 * producers, builds a provider from them and asks it for the owner's model under a key derived
 * from the class's canonical name. The model is then cached. Later calls return the cache, and
 * isInitialized reports whether a model has been cached.
 */
package unnamed;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LazyViewModel implements Lazy {
    public LazyViewModel(ClassRef owner, kotlin.jvm.functions.Function0 storeProducer, kotlin.jvm.functions.Function0 factoryProducer, kotlin.jvm.functions.Function0 extrasProducer) {
        this.owner = owner;
        this.storeProducer = (Lambda) storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = (Lambda) extrasProducer;
    }

    @Override
    public final Object getValue() {
        CloseableViewModel value = this.cachedValue;
        if (value == null) {
            // The producers run only on a call that finds no cached model.
            ModelStore store = (ModelStore) ((kotlin.jvm.functions.Function0) storeProducer).invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
            ModelExtras extras = (ModelExtras) ((kotlin.jvm.functions.Function0) extrasProducer).invoke();
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(extras, "extras");
            ClientBuilder2 provider = new ClientBuilder2(store, factory, extras);
            ClassRef modelClass = owner;
            String canonicalName = modelClass.canonicalName();
            // Local and anonymous classes have no canonical name, so they cannot form a key.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // For a class named a.b.QuizModel the key is
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.QuizModel", so the same owner
            // class gets the same stored model.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
            // If getModel returns null, nothing is cached and the next call repeats the whole
            // lookup.
            return this.cachedValue = provider.getModel(modelClass, key);
        }
        return value;
    }

    @Override
    public final boolean isInitialized() {
        return this.cachedValue != null;
    }

    public CloseableViewModel cachedValue;
    public final ClassRef owner;
    public final Lambda storeProducer;
    public final kotlin.jvm.functions.Function0 factoryProducer;
    public final Lambda extrasProducer;
}
