package unnamed;

import android.content.SharedPreferences;

/**
 * Listens for SharedPreferences changes and passes each one, with its preferences and key,
 * unchanged to the owning PreferenceObserver.
 */
public final class PreferenceChangeForwarder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceObserver owner;

    public PreferenceChangeForwarder(PreferenceObserver owner) {
    super();
    this.owner = owner;
}

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    owner.onPreferenceChanged(sharedPreferences, key);
}
}
