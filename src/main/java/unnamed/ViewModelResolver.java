/*
 * Resolves view models through a CreationExtras2 built from the given store, factory and default
 * extras. get keys each lookup by a fixed prefix plus the class's qualified name, so repeated
 * calls for one class hit the same store entry.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Looks up view models by class, keyed by the class's qualified name.
 */
public final class ViewModelResolver {

    public final CreationExtras2 provider;

    public static final ProviderKey INITIAL_CAPACITY = new ProviderKey(18);

    public ViewModelResolver(ViewModelStore store, ViewModelProvider.Factory factory,
                             CreationExtras defaultCreationExtras) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        CreationExtras2 created = new CreationExtras2(store, factory, defaultCreationExtras);
        this.provider = created;
    }

    public final CloseableViewModel get(Class c) {
        KClass kClass = Reflection.getOrCreateKotlinClass(c);
        String className = kClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so they are rejected before any
        // lookup.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // For example, class a.b.Foo maps to the key
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Foo".
        String str = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className);
        CreationExtras2 creationExtras2 = this.provider;
        CloseableViewModel v = creationExtras2.getViewModel(kClass, str);

        return v;
    }
}
