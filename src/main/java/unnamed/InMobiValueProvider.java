/*
 * Adapts a d70 as a Function0: kind 0 returns d70.d(source) and any other kind returns
 * d70.c(source).
 */
package unnamed;

public final class InMobiValueProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final com.inmobi.media.d70 source;

    public InMobiValueProvider(int kind, com.inmobi.media.d70 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return com.inmobi.media.d70.c(this.source);
        }
        return com.inmobi.media.d70.d(this.source);
    }
}
