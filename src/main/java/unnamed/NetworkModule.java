package unnamed;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The network module of the singleton component (SwitchingProvider's networkHolder): the Retrofit
 * services are created through it. Its provide methods are the static AppModules.provide* ones,
 * which SwitchingProvider calls with this instance.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class NetworkModule {
}
