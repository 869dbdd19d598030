package unnamed;

/** Kinds 0 of {@link ComponentFactory}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ComponentFactoryCases {
    // from ComponentFactory, public final Object apply2(...)
    public final Object apply2(HeaderBinding headerBinding) {
        switch (this.kind) {
            case 0:
                // The executor is looked up under provider, so an Executor must be registered
                // under that qualifier.
                return new HeartBeatController(
                        (Context) headerBinding.get(Context.class),
                        ((InstallationClient) headerBinding.get(InstallationClient.class)).getId(),
                        headerBinding.getSet(Qualifier.of(Publisher.class)),
                        headerBinding.getDependency(KeyPairSummary.class),
                        (Executor) headerBinding.getProvider(this.provider)
                );
        }
    }
}
