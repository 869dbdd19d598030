package unnamed;

/** Kinds 0 of {@link InstanceFactory}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class InstanceFactoryCases {
    // from InstanceFactory, public final Object get(...)
    public final Object get() {
        switch (switchId) {
            case 0:
                // Any other wrapped type throws ClassCastException here.
                InstallationClient firebaseApp = (InstallationClient) ((InstanceFactory) this.instance).instance;
                Intrinsics.checkNotNullParameter(firebaseApp, "firebaseApp");
                FirebaseAppExtensions extensions = FirebaseAppExtensions.INSTANCE;
                return FirebaseAppExtensions.resolve(firebaseApp);
        }
    }
}
