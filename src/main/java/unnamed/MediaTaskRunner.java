/*
 * Runnable that defers a call to one of two static k70 methods. Kind 0 runs a and any other kind
 * runs b, each given the stored config, ad unit, callback and error callback in that order.
 */
package unnamed;

import com.inmobi.media.d70;
import com.inmobi.media.e80;
import com.inmobi.media.k70;
import com.inmobi.media.l70;
import com.inmobi.media.xm0;

public final class MediaTaskRunner implements Runnable {
    public final int kind;
    public final xm0 config;
    public final e80 adUnit;
    public final l70 callback;
    public final d70 errorCallback;

    /**
     * i becomes kind and picks the method at run time.
     */
    public MediaTaskRunner(xm0 config, e80 adUnit, l70 callback, d70 errorCallback, int i) {
        this.kind = i;
        this.config = config;
        this.adUnit = adUnit;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                k70.a(this.config, this.adUnit, this.callback, this.errorCallback);
                break;
            default:
                k70.b(this.config, this.adUnit, this.callback, this.errorCallback);
                break;
        }
    }
}
