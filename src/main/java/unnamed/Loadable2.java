/*
 * Exposes loaded items, whether loading is complete, and the request behind them.
 */
package unnamed;

import java.util.List;

public interface Loadable2 {
    List getItems();
    boolean isComplete();
    KeyframeAnimator getRequest();
}
