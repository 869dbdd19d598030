package unnamed;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * The view model component's use-case module (HiltViewModelFactoryComponent's owner): its provide
 * methods are the static UseCaseModuleFactory ones, which SwitchingProvider2 calls with this
 * instance.
 */
@Module
@InstallIn(ViewModelComponent.class)
public final class UseCaseModule {
}
