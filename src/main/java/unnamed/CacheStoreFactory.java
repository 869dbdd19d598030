/*
 * Supplies objects on demand through get(), and the int kind fixed at construction selects what is
 * built. Kinds 0, 1 and 2 each take an Application from the provider and wrap it in a new
 * CacheStoreWithName under a different file name, so every call returns a fresh store. Any other
 * kind treats owner as a ChannelProvider and provider as a ConfigSupplier, and returns a blocking
 * stub over a channel wrapped with a headers interceptor.
 */
package unnamed;

import android.app.Application;

import java.util.Arrays;

import javax.inject.Provider;

public final class CacheStoreFactory implements Factory
    {
        public final int kind;
        public final Object owner;
        public final Provider provider;

        public CacheStoreFactory(final AppEventTracker owner, final Provider provider, final int kind) {
            this.kind = kind;
            this.owner = owner;
            this.provider = provider;
        }
        
        /**
         * Always gives kind 3, so get() takes its default branch; owner holds the channel provider
         * rather than the first argument.
         */
        public CacheStoreFactory(final AdapterDelegate owner, final ChannelProvider channelProvider, final ConfigSupplier provider) {
            this.kind = 3;
            this.owner = channelProvider;
            this.provider = provider;
        }
        
        @Override
        public final Object get() {
            switch (this.kind) {
                case 0: {
                    final Provider provider0 = this.provider;
                    final Application application0 = (Application)provider0.get();
                    return new CacheStoreWithName(application0, "fiam_eligible_campaigns_cache_file");
                }
                case 1: {
                    final Provider provider = this.provider;
                    final Application application = (Application)provider.get();
                    return new CacheStoreWithName(application, "fiam_impressions_store_file");
                }
                case 2: {
                    final Provider provider2 = this.provider;
                    final Application application2 = (Application)provider2.get();
                    return new CacheStoreWithName(application2, "rate_limit_store_file");
                }
                default: {
                    Channel intercept = (Channel)((ChannelProvider)this.owner).get();
                    // Each interceptor in the list wraps the channel built so far, so the last one
                    // listed ends up outermost; here the list holds one headers interceptor built
                    // from the supplier's CallHeaders.
                    for (final AuthClientInterceptor interceptor : Arrays.asList(new AuthClientInterceptor[]{AppUtils2.newHeadersInterceptor((CallHeaders)((ConfigSupplier)this.provider).get())})) {
                        intercept = new InterceptingChannel(intercept, interceptor);
                    }
                    return ServiceStubs.newBlockingStub(intercept);
                }
            }
        }
    }
