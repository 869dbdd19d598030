/*
 * Passes a config callback's map, with the stored placement, to one of two component strategies,
 * chosen by mode.
 */
package unnamed;

import com.mbridge.msdk.out.strategy.component.BannerComponentStrategy;
import com.mbridge.msdk.out.strategy.component.BaseComponentStrategy;
import com.mbridge.msdk.out.strategy.component.BidComponentStrategy;

import java.util.Map;

public final class ComponentStrategyCallback implements com.mbridge.msdk.config.manager.callback.a {
    public final int mode;
    public final BaseComponentStrategy strategy;
    public final String placement;

    public ComponentStrategyCallback(BaseComponentStrategy strategy, String placement, int mode) {
        this.mode = mode;
        this.strategy = strategy;
        this.placement = placement;
    }

    @Override
    public final void a(Map map) {
        // Mode 0 treats strategy as a banner strategy and every other mode treats it as a bid
        // strategy, so a strategy of the other type throws ClassCastException.
        switch (mode) {
            case 0:
                BannerComponentStrategy.b((BannerComponentStrategy) strategy, placement, map);
                break;
            default:
                BidComponentStrategy.a((BidComponentStrategy) strategy, placement, map);
                break;
        }
    }
}
