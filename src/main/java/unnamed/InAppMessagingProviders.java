/*
 * Builds the provider graph for Firebase In-App Messaging's internal clients from ten module
 * objects passed to the constructor. Every provider except limitsProvider is wrapped with
 * ProviderWrapper.wrap. The constructor assigns them in dependency order, because later factories
 * are handed earlier fields: apiClientProvider is built from apiProvider, which is built from
 * settingsProvider.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient_Factory;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient_Factory;
import com.google.firebase.inappmessaging.internal.ProviderInstaller_Factory;
import com.google.firebase.inappmessaging.internal.RateLimiterClient_Factory;
import com.google.firebase.inappmessaging.internal.Schedulers_Factory;
import com.google.firebase.inappmessaging.model.ProtoMarshallerClient_Factory;

import javax.inject.Provider;

public final class InAppMessagingProviders {
    public final ProfileFactory limitsProvider;

    public final Provider applicationContextProvider;

    public final Provider clockProvider;

    public final Provider configProvider;

    public final Provider storageProvider;

    public final Provider firebaseInstanceProvider;

    public final Provider settingsProvider;

    public final Provider apiProvider;

    public final Provider apiClientProvider;

    public final Provider providerInstallerProvider;

    public final Provider firebaseInstanceIdProvider;

    public final Provider remoteConfigProvider;

    public final Provider campaignStorageProvider;

    public final Provider campaignCacheClientProvider;

    public final Provider protoStorageProvider;

    public final Provider impressionStorageClientProvider;

    public final Provider protoMarshallerProvider;

    public final Provider rateLimiterStorageProvider;

    public final Provider rateLimiterClientProvider;

    public final Provider primarySchedulerProvider;

    public final Provider backgroundSchedulerProvider;

    public final Provider ioSchedulerProvider;

    public final Provider schedulersProvider;

    public final Provider impressionProvider;

    public InAppMessagingProviders(
            WidgetWordStore widget,
            FeatureConfigParser module,
            SdkDispatcher sdk,
            SharedInstances3 bundle,
            MultiTypeWrapper store,
            MiscHelper spec,
            AppEventTracker payload,
            ViewModelOwner error,
            SharedInstances3 contractmodule,
            ErrorPolicy _subtitle) {
        // Left unwrapped and shared by the campaign cache client and the rate limiter client.
        limitsProvider = new ProfileFactory(error, 3);
        // Both of these come from the same sdk module, told apart by the index 1 or 0.
        applicationContextProvider = ProviderWrapper.wrap(new ProviderModule(sdk, 1));
        clockProvider = ProviderWrapper.wrap(new ProviderModule(sdk, 0));
        configProvider = ProviderWrapper.wrap(new ConfigSupplier(widget, 1));
        // Must come after configProvider, which it receives.
        storageProvider = ProviderWrapper.wrap(new DependencyFactory(widget, configProvider, 3));
        firebaseInstanceProvider = ProviderWrapper.wrap(new ApiProviderFactory(store, 0));
        settingsProvider = ProviderWrapper.wrap(new SettingsProviderFactory(_subtitle, 0));
        apiProvider = ProviderWrapper.wrap(new DependencyFactory(spec, settingsProvider, 1));
        apiClientProvider = ProviderWrapper.wrap(new DependencyFactory(spec, apiProvider, 0));
        // Needs only the application context provider built above.
        providerInstallerProvider = ProviderWrapper.wrap(
                ProviderInstaller_Factory.create(applicationContextProvider));
        firebaseInstanceIdProvider = ProviderWrapper.wrap(new ApiProviderFactory(store, 1));
        remoteConfigProvider = ProviderWrapper.wrap(new SettingsProviderFactory(_subtitle, 1));
        // payload yields three storage providers from the application context, with indices 0, 1
        // and 2, which feed the campaign cache, impression storage and rate limiter clients.
        campaignStorageProvider = ProviderWrapper.wrap(
                new CacheStoreFactory(payload, applicationContextProvider, 0));
        campaignCacheClientProvider = ProviderWrapper.wrap(CampaignCacheClient_Factory.create(
                campaignStorageProvider, applicationContextProvider, limitsProvider));
        protoStorageProvider = ProviderWrapper.wrap(
                new CacheStoreFactory(payload, applicationContextProvider, 1));
        impressionStorageClientProvider = ProviderWrapper.wrap(
                ImpressionStorageClient_Factory.create(protoStorageProvider));
        protoMarshallerProvider = ProviderWrapper.wrap(ProtoMarshallerClient_Factory.create());
        rateLimiterStorageProvider = ProviderWrapper.wrap(
                new CacheStoreFactory(payload, applicationContextProvider, 2));
        rateLimiterClientProvider = ProviderWrapper.wrap(
                RateLimiterClient_Factory.create(rateLimiterStorageProvider, limitsProvider));
        // Three ProfileFactory providers from module, with indices 1, 0 and 2, are combined into
        // schedulersProvider, so all three must exist before Schedulers_Factory.create is called.
        primarySchedulerProvider = ProviderWrapper.wrap(new ProfileFactory(module, 1));
        backgroundSchedulerProvider = ProviderWrapper.wrap(new ProfileFactory(module, 0));
        ioSchedulerProvider = ProviderWrapper.wrap(new ProfileFactory(module, 2));
        schedulersProvider = ProviderWrapper.wrap(
                Schedulers_Factory.create(this.primarySchedulerProvider, this.backgroundSchedulerProvider, this.ioSchedulerProvider));
        // Takes the bundle module and the application context provider.
        impressionProvider = ProviderWrapper.wrap(
                new DependencyFactory(bundle, applicationContextProvider, 2));
    }
}
