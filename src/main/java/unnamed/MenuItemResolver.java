package unnamed;

import app.analytics.AppUtils;
import com.evvotec.englisheveryday.RemoteConfigManager;

import java.util.List;

/**
 * Adds native-ad rows (new instances of adClass) to a loaded page when feed ads are on, the way the older feed loaders
 * do; the placement names the ad unit those rows load when they are bound.
 */
public final class MenuItemResolver {
    private MenuItemResolver() {
    }

    public static void insertNativeAds(Class adClass, String placement, List items) {
        if (!RemoteConfigManager.getInstance().isAndroidFeedAdEnabled()) {
            return;
        }
        try {
            AppUtils.fillListWithInstances(items, adClass, RemoteConfigManager.getInstance().getAndroidAdNumPerItemsBrief());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
