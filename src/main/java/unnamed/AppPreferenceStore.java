/*
 * Persists app state in one SharedPreferences file named after the package: the user as a Gson
 * JSON string under "user", a server time, and a three-key vocab-master cache. Each reader returns
 * null when its key is absent, so callers can tell "never stored" from a stored value.
 * saveVocabMasterCache queues the write with apply and then posts a VocabMasterChangedEvent on the
 * default EventBus. apply updates the in-memory map at once, so a subscriber that calls
 * getVocabMasterCache sees the new values.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import app.user2.UserResponseEntity;
import org.greenrobot.eventbus.EventBus;

public final class AppPreferenceStore {
    public final Context context;

    @NonNull
    public final SharedPreferences preferences;
    @NonNull
    public final Gson gson;

    public AppPreferenceStore(final @NonNull Context mContext, final @NonNull Gson gson) {
        this.gson = gson;
        this.context = mContext;
        // Mode 0 is MODE_PRIVATE; within one process, every store that opens this file name gets
        // the same SharedPreferences object.
        this.preferences = this.context.getSharedPreferences(this.context.getPackageName(), 0);
    }

    final public void saveUser(@NonNull UserResponseEntity user) {
        final String json = gson.toJson(user);
        final SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("user", json);
        editor.apply();
    }

    /** Forgets the stored user (sign-out); getUser returns null afterwards. */
    final public void clearUser() {
        this.preferences.edit().remove("user").apply();
    }

    final public UserResponseEntity getUser() {
        final var infoPrefString = this.preferences.getString("user", null);
        if (infoPrefString == null) return null;
        return gson.fromJson(infoPrefString, UserResponseEntity.class);
    }

    final public Long getServerTime() {
        // getLong alone cannot tell a stored 0 from its default, so contains decides whether the
        // result is null.
        if (preferences.contains("key_server_time")) {
            return preferences.getLong("key_server_time", 0L);
        } else {
            return null;
        }
    }

    public final VocabMasterStatus getVocabMasterCache() {
        // Only the trial-count key decides whether a cache exists; the other two keys fall back to
        // their defaults.
        if (preferences.contains("vocab_master_number_trial")) {
            // Long.MIN_VALUE stands for a null expiry on disk. For example, saving a status with
            // no expiry stores MIN_VALUE, and reading it back gives null.
            long expiredTime = preferences.getLong("vocab_master_expired_time", Long.MIN_VALUE);
            return new VocabMasterStatus(
                    expiredTime != Long.MIN_VALUE ? expiredTime : null,
                    preferences.getInt("vocab_master_number_trial", 0),
                    preferences.getLong("vocab_master_cached_at", 0L)
            );
        }
        return null;
    }

    public final void saveVocabMasterCache(VocabMasterStatus status) {
        final var editor = preferences.edit();
        final Long expiredTime = status.getExpiredTime();
        editor.putLong("vocab_master_expired_time", expiredTime != null ? expiredTime.longValue() : Long.MIN_VALUE);
        editor.putInt("vocab_master_number_trial", status.getNumberTrial());
        editor.putLong("vocab_master_cached_at", status.getCachedAt());
        editor.apply();

        EventBus.getDefault().post(new VocabMasterChangedEvent());
    }
}
