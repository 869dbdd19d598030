package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
/** Kinds 1 of {@link ObjectHolder}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ObjectHolderCases {
    // from ObjectHolder, public ObjectHolder(...)
    public ObjectHolder(int kind) {
        switch (kind) {
            case 1: {
                ClassProviderRegistry factory;
                try {
                    // Reading the field triggers class initialization.
                    int marker = com.explorestack.protobuf.k.a;
                    // Any exception from the reflective getInstance call falls back to
                    // defaultFactory, so construction never fails here.
                    factory = (ClassProviderRegistry) com.explorestack.protobuf.k.class.getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception ignore) {
                    factory = defaultFactory;
                }
                CombinedProviderRegistry registry = new CombinedProviderRegistry();
                // BasicInfoFactory.INSTANCE is listed before the looked-up factory.
                registry.registries = new ClassProviderRegistry[]{BasicInfoFactory.INSTANCE, factory};
                Charset charset = com.explorestack.protobuf.y3.a;
                this.value = registry;
                break;
            }
        }
    }

    // from ObjectHolder, public ObjectHolder(...)
    public ObjectHolder(int kind) {
        switch (kind) {
            case 13:
                this.value = new AtomicLong();
                break;
            case 15:
                this.value = new CopyOnWriteArrayList<>();
                break;
            case 17:
                value = new ListenerRegistry(21);
                break;
        }
    }

    // from ObjectHolder: static members that nothing in the tree references (tools/movedead.py)
    /**
     * Fallback registry used when the reflective lookup in the kind-1 constructor throws.
     */
    public static final BasicInfoFactory defaultFactory = new BasicInfoFactory(1);
}
