/*
 * A Runnable that holds an A object and a map, so that a static A call can run later with both of
 * them.
 */
package unnamed;

import com.ironsource.A;

import java.util.Map;

public final class MapActionTask implements Runnable {
    public final int action;
    public final A ironSourceApi;
    public final Map params;

    public MapActionTask(final A ironSourceApi, final Map params, final int action) {
        this.action = action;
        this.ironSourceApi = ironSourceApi;
        this.params = params;
    }

    @Override
    public final void run() {
        // Action 0 calls A.c. Any other action value calls A.q.
        switch (this.action) {
            default: {
                A.q(this.ironSourceApi, this.params);
                return;
            }
            case 0: {
                A.c(this.ironSourceApi, this.params);
                return;
            }
        }
    }
}
