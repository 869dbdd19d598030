/*
 * Provider whose get result depends on a fixed kind. Kind 0 looks up the installed Google Play
 * services package. Any other kind wraps a new zzqi built from the source's b field. Both return
 * optional results.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.measurement.zzlj;
import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.measurement.zzqi;

import java.util.Objects;

public final class GmsAppInfoProvider implements Provider5 {
    public final int kind;
    public final zzlj source;

    public GmsAppInfoProvider(zzlj zzljVar, int i) {
        this.kind = i;
        this.source = zzljVar;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        zzlj zzljVar = this.source;
        switch (this.kind) {
            case 0:
                Context context = zzljVar.a;
                Object sharedState = zzlk.j;
                OptionalResult result;
                try {
                    // Flags 0 requests no extra metadata; each get repeats the lookup rather than
                    // caching it.
                    ApplicationInfo applicationInfo = context.getPackageManager()
                            .getApplicationInfo("com.google.android.gms", 0);
                    result = new PresentResult(Objects.requireNonNull(applicationInfo));
                } catch (PackageManager.NameNotFoundException e) {
                    result = AbsentResult.INSTANCE;
                }
                return result;
            default:
                zzqi zzqiVar = new zzqi(zzljVar.b);
                return new PresentResult(zzqiVar);
        }
    }
}
