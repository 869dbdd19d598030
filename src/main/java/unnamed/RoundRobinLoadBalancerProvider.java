/*
 * A load balancer provider named "round_robin" that creates a new RoundRobinBalancer for each
 * channel helper it is given.
 */
package unnamed;

import java.util.Map;

public final class RoundRobinLoadBalancerProvider extends BalancerProviderBase {
    public static final int VERSION = 0;

    @Override
    public final String getPolicyName() {
        return "round_robin";
    }

    @Override
    public final Balancer newLoadBalancer(ChannelHelper channelHelper) {
        return new RoundRobinBalancer(channelHelper);
    }

    /**
     * Ignores the map and always returns a ValueOrStatus built from the "no service config"
     * message.
     */
    @Override
    public final ValueOrStatus parseConfig(Map map) {
        return new ValueOrStatus("no service config");
    }
}
