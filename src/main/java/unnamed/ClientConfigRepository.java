/*
 * Keeps one client config: fetchConfig requests it on the io scheduler and, when the response
 * carries a config, saveConfig puts it in memory and in preferences as JSON with a receive time,
 * then emits true on readyState. getConfig returns the in-memory copy first, then falls back to
 * parsing the stored JSON and caching the result. cachedConfig is shared between the fetching
 * thread and readers.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse;
import com.evvotec.englisheveryday.data_refactor.sync.dto.ClientConfig;
import com.evvotec.englisheveryday.data_refactor.sync.dto.ConfigBody;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Implementation of AppConfigRepository.
 */
public final class ClientConfigRepository implements AppConfigRepository {
    public final ClientConfigApi api;
    public final Gson gson;
    /**
     * Volatile because saveConfig writes it on the io thread while getConfig may read it from
     * another thread.
     */
    public volatile ConfigBody cachedConfig;
    /** Emits true once a client config has been received and saved (HomeViewModel2 reloads then). */
    public final BehaviorSubject<Boolean> readyState = BehaviorSubject.createDefault(false);

    public ClientConfigRepository(ClientConfigApi configApi, Gson gson) {
        Intrinsics.checkNotNullParameter(configApi, "configApi");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.api = configApi;
        this.gson = gson;
    }

    /**
     * Caches the config in memory and stores it together with the time it was received.
     */
    public static void saveConfig(ClientConfigRepository repository, ConfigBody config) {
        // The timestamp is taken before any write, so it marks when the config arrived rather than
        // when saving ended.
        long currentTimeMillis = System.currentTimeMillis();
        repository.cachedConfig = config;
        AppPreferences store = AppPreferences.getInstance();
        String json = repository.gson.toJson(config);
        ((SharedPreferences.Editor) store.editor).putString("client_config_json", json).apply();
        ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putLong("client_config_received_at", currentTimeMillis).apply();
        // Emitted after cachedConfig is set, so a subscriber that calls getConfig right away gets
        // the new value even if the preference writes are still pending.
        repository.readyState.onNext(true);
    }

    public final ConfigBody getConfig() {
        ConfigBody configBody = cachedConfig;
        if (configBody != null) {
            return configBody;
        }
        // Used when memory is empty, as after a process restart; null means no config was ever
        // saved.
        String str = ((SharedPreferences) AppPreferences.getInstance().prefs).getString("client_config_json", null);
        if (str == null) {
            return null;
        }
        try {
            ConfigBody configBody2 = gson.fromJson(str, ConfigBody.class);
            cachedConfig = configBody2;
            return configBody2;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fetches the client config on the io scheduler and applies it (memory and prefs) when the
     * response carries one; completes without change otherwise.
     */
    public final Completable fetchConfig() {
        Single<ApiResponse<ClientConfig>> request = api.fetchClientConfig();
        // A missing data or config leaves state unchanged; an error from the request ends the
        // Completable with that error and nothing is saved.
        return request.doOnSuccess(response -> {
            ClientConfig data = response.getData();
            if (data != null && data.getConfig() != null) {
                saveConfig(this, data.getConfig());
            }
        }).ignoreElement().subscribeOn(Schedulers.io());
    }

}
