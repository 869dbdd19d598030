/*
 * Wraps an a1 owner and a kind selector so invoke calls one of two static methods on that owner:
 * kind 0 calls b, any other value calls c.
 */
package unnamed;

public final class DelegateInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final com.inmobi.media.a1 owner;

    public DelegateInvoker(com.inmobi.media.a1 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.inmobi.media.a1.b(this.owner);
            default:
                return com.inmobi.media.a1.c(this.owner);
        }
    }
}
