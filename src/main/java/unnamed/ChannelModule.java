package unnamed;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The sync module of the singleton component (SwitchingProvider's sessionHolder): the sync
 * services, the sync database's DAOs, Gson and the sequence generator are provided with it. Its
 * provide methods are the static AppModules.provide* ones, which SwitchingProvider calls with this
 * instance.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ChannelModule {
}
