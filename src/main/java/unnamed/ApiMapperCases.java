package unnamed;

/** Kinds 0 to 2 of {@link ApiMapper}: no construction in the tree passes them (it builds 4, 5 and 7), and they call an image
 * loader's request options under obfuscated names. Kept as they stood; left out of the build. */
final class ApiMapperCases {
    public final Object invoke(Object it) {
            // Kinds 0 to 2 pass arg and the request straight to ImageRequests_androidKt.
            switch (this.kind) {
                case 0:
                    return ImageRequests_androidKt.c(this.arg, (ImageRequest) it);
                case 1:
                    return ImageRequests_androidKt.a(this.arg, (ImageRequest) it);
                case 2:
                    return ImageRequests_androidKt.d(this.arg, (ImageRequest) it);
            }
            throw new IllegalStateException("kind " + this.kind);
    }
}
