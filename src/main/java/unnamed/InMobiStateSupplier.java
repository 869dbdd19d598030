/*
 * A Kotlin Function0 whose invoke returns com.inmobi.media.st.b(target) when kind is 0, and
 * st.a(target) for any other kind.
 */
package unnamed;

public final class InMobiStateSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final com.inmobi.media.st target;

    public InMobiStateSupplier(final com.inmobi.media.st target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            default -> {
                yield com.inmobi.media.st.a(this.target);
            }
            case 0 -> com.inmobi.media.st.b(this.target);
        };
    }
}
