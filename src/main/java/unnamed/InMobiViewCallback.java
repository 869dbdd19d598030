/*
 * One-argument callback bound to a view. Mode 0 passes the view and the argument, cast to l70, to
 * tl0.a; any other mode passes them to tl0.b and returns that result.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class InMobiViewCallback implements Function1 {
    public final int mode;
    public final View view;

    public InMobiViewCallback(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return com.inmobi.media.tl0.a(this.view, (com.inmobi.media.l70) obj);
            default:
                return com.inmobi.media.tl0.b(this.view, (com.inmobi.media.l70) obj);
        }
    }
}
