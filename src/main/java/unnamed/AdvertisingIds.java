/*
 * Keeps process-wide advertising identity state in static fields and offers two entry points.
 * loadAdvertisingData asks the registered providers for advertising data and pins the first that
 * answers. getAdvertisingId then returns that data's id, or else a per-install UUID kept in memory
 * and in shared preferences. Calling getAdvertisingId before any successful load yields the UUID.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.AdvertisingDataManager$AdvertisingData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdvertisingIds {

    @NonNull
    public static final String sessionUuid = UUID.randomUUID().toString();
    @NonNull
    public static final ArrayList providers = new ArrayList(2);
    @Nullable
    public static String cachedUuid;
    @Nullable
    public static AdvertisingDataManager$AdvertisingData advertisingData;
    @Nullable
    public static AdvertisingDataProvider provider;

    static {
        providers.add(new PrimaryAdvertisingProvider());
        providers.add(new SecondaryAdvertisingProvider());
    }

    public static String getAdvertisingId(@NonNull Context context) {
        AdvertisingDataManager$AdvertisingData advertisingData = AdvertisingIds.advertisingData;
        String advertisingId = advertisingData != null ? advertisingData.getId() : null;
        // An empty id, or one equal to the literal compared here, falls through to the UUID
        // fallback.
        if (!TextUtils.isEmpty(advertisingId) && !"00000000-0000-0000-0000-000000000000".equals(advertisingId)) {
            return advertisingId;
        }

        if (!TextUtils.isEmpty(cachedUuid)) {
            return cachedUuid;
        }
        // Mode 0 is MODE_PRIVATE. The saved UUID outlives the process, so one install keeps the
        // same value across launches.
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_core_preferences", 0);
        cachedUuid = Analytics4.getStringOrNull(sharedPreferences, "uuid");
        if (!TextUtils.isEmpty(cachedUuid)) {
            return cachedUuid;
        }
        cachedUuid = sessionUuid;
        // apply writes asynchronously, and the in-memory copy already holds the value, so this
        // call returns it at once.
        sharedPreferences.edit().putString("uuid", cachedUuid).apply();
        return cachedUuid;
    }

    public static void loadAdvertisingData(@NonNull Context context) {
        AdvertisingDataManager$AdvertisingData result;
        // Until a provider has answered, each call walks the whole list again; provider stays null
        // if none succeed.
        if (provider == null) {
            Iterator iterator = providers.iterator();
            while (iterator.hasNext()) {
                AdvertisingDataProvider advertisingDataProvider = (AdvertisingDataProvider) iterator.next();
                if (advertisingDataProvider.active.get()) {
                    result = null;
                    try {
                        result = advertisingDataProvider.fetchAdvertisingData(context);
                    } catch (NoClassDefFoundError e) {
                        advertisingDataProvider.active.set(false);
                        Logs.logError(e);
                    } catch (Throwable e) {
                        Logs.logError(e);
                        result = null;
                    }
                } else {
                    result = null;
                }
                if (result != null) {
                    provider = advertisingDataProvider;
                    advertisingData = result;
                    break;
                }
            }
        } else {
            result = null;
            AdvertisingDataProvider advertisingDataProvider = provider;
            AtomicBoolean active = advertisingDataProvider.active;
            if (active.get()) {
                try {
                    result = advertisingDataProvider.fetchAdvertisingData(context);
                } catch (NoClassDefFoundError e) {
                    active.set(false);
                    Logs.logError(e);
                } catch (Throwable e) {
                    Logs.logError(e);
                }
            }
            // A null answer keeps the previously loaded data rather than clearing it.
            if (result != null) {
                advertisingData = result;
            }
        }
    }

}
