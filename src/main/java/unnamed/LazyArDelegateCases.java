package unnamed;

/** Kinds 2 of {@link LazyArDelegate}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class LazyArDelegateCases {
    // from LazyArDelegate, public Object invoke(...)
    public Object invoke() {
        switch (this.caseIndex) {
            case 2:
                BeaconSdk beaconSdk = this.owner;
                beaconSdk.platform.getClass();
                return new GuardedCaller(beaconSdk.context);
        }
    }
}
