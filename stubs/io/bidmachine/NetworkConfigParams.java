// Stand-in for the BidMachine SDK (io.bidmachine:ads), which is not served here.
// Written from the app's calls: what an ad network's config hands to its adapter.
package io.bidmachine;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public interface NetworkConfigParams {
    Map obtainNetworkParams();

    Map obtainNetworkMediationConfigs(String... names);

    EnumMap<AdsFormat, List<?>> obtainNetworkMediationConfigs(AdsFormat... formats);

    String getFromNetworkParams(String key);

    String removeFromNetworkParams(String key);
}
