/*
 * Pairs a mapping function with a ContextKey. Nested MappedKeys are collapsed, so baseKey never
 * refers to another MappedKey.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MappedKey implements ContextKey {

    public final Function1 mapper;

    public final ContextKey baseKey;

    public MappedKey(ContextKey baseKey, Function1 mapper) {
        // A null baseKey throws; mapper is stored as given.
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.mapper = mapper;
        // Always keep the innermost base key
        this.baseKey = baseKey instanceof MappedKey ? ((MappedKey) baseKey).baseKey : baseKey;
    }
}
