package unnamed;

/** Kinds 2, 3, 4, 5, 6, 7, 8, 9, 10 of {@link ConfigValueProvider}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ConfigValueProviderCases {
    // from ConfigValueProvider, public final Object invoke(...)
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return com.inmobi.media.k30.a(this.value);

            case 3:
                return com.inmobi.media.k30.i(this.value);

            case 4:
                return com.inmobi.media.k30.h(this.value);

            case 5:
                return com.inmobi.media.k30.e(this.value);

            case 6:
                return com.inmobi.media.k30.f(this.value);

            case 7:
                return com.inmobi.media.k30.j(this.value);

            case 8:
                return com.inmobi.media.k30.g(this.value);

            case 9:
                return com.inmobi.media.k30.d(this.value);

            case 10:
                return com.inmobi.media.k30.b(this.value);

            // Every other kind, including negative values, goes to k30.c.
        }
    }

    // from ConfigValueProvider, public final Object invoke(...)
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AndroidUpdateAdQualitySessionToken.a(this.value);

        }
    }

    // from ConfigValueProvider, invoke(): the default branch
    public final Object invoke() {
        switch (this.kind) {
            default:
                return com.inmobi.media.k30.c(this.value);
        }
    }
}
