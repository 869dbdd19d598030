/*
 * Builds a new Service2 on every get, taking the context, app settings and analytics tracker from
 * its three providers in that order.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ServiceFactory2 implements DependencyProvider2
{
    public final Provider contextProvider;
    public final Provider settingsProvider;
    public final ObjectPool analyticsProvider;

    public ServiceFactory2(final Provider contextProvider, final Provider settingsProvider, final ObjectPool analyticsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Each cast fails with ClassCastException if a provider yields another type.
        return new Service2((Context)this.contextProvider.get(), (AppSettings)this.settingsProvider.get(), (AnalyticsTracker)this.analyticsProvider.get());
    }
}
