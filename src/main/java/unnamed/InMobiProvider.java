/*
 * Function0 whose invoke calls one InMobi SDK static method, chosen by the action code from the
 * constructor, and returns its result, so one class stands for seven different calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InMobiProvider implements Function0 {
    public final int action;

    public InMobiProvider(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                return com.inmobi.media.xg.f();
            case 1:
                return com.inmobi.media.xg.a();
            case 2:
                return com.inmobi.media.xg.c();
            case 3:
                return com.inmobi.media.xg.d();
            case 4:
                return com.inmobi.media.xg.e();
            case 5:
                return com.inmobi.media.xq.d();
            // Any code outside 0 to 5, negative ones included, ends up here.
            default:
                return com.inmobi.media.yd0.a();
        }
    }
}
