/*
 * Holds one snapshot of many install-time values, from identity and a creation time through queued
 * events, purchases, remote configuration and cached assets. The constructor sets every field
 * once, and callers read them through public final fields. Only sdk, assetsCached and
 * installStateOf are checked for null, so every other reference may be null. getAssets returns the
 * assets field unchanged.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class InstallContext
{
    public final ApiIdentityProperty sdk;
    public final long createdAt;
    public final DatabaseCacheIndex config;
    public final DeviceInfo device;
    public final SessionInfo session;
    public final boolean att;
    public final CallbackHolder userProps;
    /**
     * The constructor stores the caller's list reference directly, so later changes the caller
     * makes to that list show through here.
     */
    public final List eventQueue;
    public final ItemStore pendingOfflineEvents;
    public final List iapPurchases;
    public final InstallState superProps;
    public final LinkedHashMap remoteConfig;
    public final AssetsCacheStatus assetsCached;
    public final AssetCache assets;
    /**
     * Stored as given and never called inside this class; callers apply it themselves.
     */
    public final Function1 installStateOf;
    public final boolean cachedPrefs;
    
    /**
     * A null sdk, assetsCached or installStateOf fails the Kotlin parameter check before any field
     * is assigned, so the constructor never returns a half-built object.
     */
    public InstallContext(final ApiIdentityProperty sdk, final long createdAt, final DatabaseCacheIndex config, final DeviceInfo device, final SessionInfo session, final boolean att, final CallbackHolder userProps, final List eventQueue, final ItemStore pendingOfflineEvents, final List iapPurchases, final InstallState superProps, final LinkedHashMap remoteConfig, final AssetsCacheStatus assetsCached, final AssetCache assets, final Function1 installStateOf, final boolean cachedPrefs) {
        Intrinsics.checkNotNullParameter(sdk, "sdk");
        Intrinsics.checkNotNullParameter(assetsCached, "assetsCached");
        Intrinsics.checkNotNullParameter(installStateOf, "installStateOf");
        this.sdk = sdk;
        this.createdAt = createdAt;
        this.config = config;
        this.device = device;
        this.session = session;
        this.att = att;
        this.userProps = userProps;
        this.eventQueue = eventQueue;
        this.pendingOfflineEvents = pendingOfflineEvents;
        this.iapPurchases = iapPurchases;
        this.superProps = superProps;
        this.remoteConfig = remoteConfig;
        this.assetsCached = assetsCached;
        this.assets = assets;
        this.installStateOf = installStateOf;
        this.cachedPrefs = cachedPrefs;
    }
    
    public final AssetCache getAssets() {
        return this.assets;
    }
}
