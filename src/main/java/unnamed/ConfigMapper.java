/*
 * Function that wraps a new zzpg, built from the held config and provider, in a ConfigResult, and
 * marks the shared session flags active as a side effect.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.measurement.zzpg;

import java.util.function.Function;

public final class ConfigMapper implements Function {

    public final zzlk config;
    public final ComponentConfig provider;

    public final SessionFlags sessionFlags;

    public ConfigMapper(final zzlk config,
                        final ComponentConfig provider,
                        final SessionFlags sessionFlags) {
        this.config = config;
        this.provider = provider;
        this.sessionFlags = sessionFlags;
    }

    @Override
    public final Object apply(final Object obj) {
        final String key = (String) obj;
        final zzpg bag = new zzpg(this.config, this.provider);
        final ConfigResult result = new ConfigResult(bag);
        // The flag is set on every apply, so after any key has been mapped it stays true.
        this.sessionFlags.active = true;
        return result;

    }
}
