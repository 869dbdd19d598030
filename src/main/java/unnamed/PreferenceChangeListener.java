/*
 * Listens for changes to a SharedPreferences file and acts in one of two ways, chosen by which
 * constructor built it. The registry form forwards both the stored key and the changed key to
 * every listener in the registry. The zzebf form recomputes a value from its context and the
 * stored key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzac;
import com.google.android.gms.internal.ads.zzcfh;
import com.google.android.gms.internal.ads.zzebf;

import java.util.ArrayList;
import java.util.Objects;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * 0 when built from a SharedPreferencesRegistry, 1 when built from a zzebf. Any value other
     * than 0 takes the zzebf branch.
     */
    public final int type;
    public final String key;
    public final Object target;

    public PreferenceChangeListener(SharedPreferencesRegistry registry, String key) {
        this.type = 0;
        // A null registry fails at construction rather than on the first preference change.
        Objects.requireNonNull(registry);
        this.target = registry;
        this.key = key;
    }

    public PreferenceChangeListener(zzebf owner, String key) {
        this.type = 1;
        this.target = owner;
        this.key = key;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        switch (type) {
            case 0: {
                SharedPreferencesRegistry registry = (SharedPreferencesRegistry) this.target;
                // The registry's monitor is held for the whole loop, so code that changes
                // pendingKeys under the same lock cannot interleave with it.
                synchronized (registry) {
                    for (zzcfh listener : (ArrayList<zzcfh>) registry.pendingKeys) {
                        listener.zza(this.key, changedKey);
                    }
                }
                return;
            }
            default: {
                zzebf owner = (zzebf) this.target;
                Context context = owner.b;
                // This branch ignores changedKey and always uses the key given at construction,
                // passing the result of zzac.zzb to owner.i.set.
                owner.i.set(zzac.zzb(context, this.key));
                return;
            }
        }
    }
}
