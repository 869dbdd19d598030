package unnamed;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The data module of the singleton component (SwitchingProvider's dataHolder): the repositories
 * are bound through it. Its provide methods are the static AppModules.provide* ones, which
 * SwitchingProvider calls with this instance.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DataModule {
}
