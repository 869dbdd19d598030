package unnamed;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Entry point into the singleton component: its callers cast what EntryPointAccessors returns to
 * AppComponentImpl and read the providers they need from it.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface FeatureFlagEntryPoint {
}
