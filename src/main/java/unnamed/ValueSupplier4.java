package unnamed;

/**
 * Supplies one value chosen by a fixed index to callers that take a zero-argument Kotlin function.
 * The index is set once in the constructor, so every invoke() runs the same branch and returns
 * that call's result as Object.
 */
public final class ValueSupplier4 implements kotlin.jvm.functions.Function0 {
    public final int index;

    public ValueSupplier4(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        // Indices 0 through 19 each map to one static call on another library class; any other
        // index, negatives included, reaches the default branch. Case 6 is the only value computed
        // here: the current wall-clock time in milliseconds, boxed as a Long.
        switch (this.index) {
            case 0:
                return com.inmobi.media.d8.b();
            case 1:
                return com.inmobi.media.e.a();
            case 2:
                return com.ironsource.k3.e();
            case 3:
                return com.ironsource.k3.d();
            case 4:
                return com.ironsource.ke.c();
            case 5:
                return com.inmobi.media.pn0.a();
            case 6:
                return System.currentTimeMillis();
            case 7:
                return com.inmobi.media.rn0.a();
            case 8:
                return com.inmobi.media.sc0.k();
            case 9:
                return com.inmobi.media.sc0.i();
            case 10:
                return com.inmobi.media.sc0.l();
            case 11:
                return com.inmobi.media.sc0.b();
            case 12:
                return com.inmobi.media.sc0.c();
            case 13:
                return com.inmobi.media.sc0.d();
            case 14:
                return com.inmobi.media.sc0.e();
            case 15:
                return com.inmobi.media.sc0.f();
            case 16:
                return com.inmobi.media.sc0.g();
            case 17:
                return com.inmobi.media.sc0.h();
            case 18:
                return com.inmobi.media.u70.a();
            case 19:
                return com.ironsource.ve.d();
            default:
                return com.inmobi.media.zt.a();
        }
    }
}
