package unnamed;

import com.evvotec.englisheveryday.App;

import dagger.hilt.android.EntryPointAccessors;

/**
 * The notification API on the app's Retrofit, for callers outside injection (ReviewSyncManager's
 * upload of local notifications). Each invoke creates the service from the singleton Retrofit.
 */
public final class ApiClientHolder {
    public static final kotlin.jvm.functions.Function0 client = () ->
            ((AppComponentImpl) EntryPointAccessors.fromApplication(App.instance, RepositoryEntryPoint.class))
                    .retrofitProvider.get().create(NotificationApi.class);

    private ApiClientHolder() {
    }
}
