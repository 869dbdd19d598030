// Stand-in for the BidMachine SDK (io.bidmachine:ads), which is not served here.
// Written from the app's calls: an ad network's parameters and its mediation configs by format name.
// Nothing is fetched: the maps hold what was put in, and a config is taken as it stands.
package io.bidmachine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class NetworkConfig {
    public final Map<String, String> networkParams = new HashMap<>();
    public final Map<String, List<Map<String, String>>> typedMediationConfigs = new HashMap<>();

    public Map<String, String> prepareTypedMediationConfig(Map<String, String> config) {
        return config;
    }
}
