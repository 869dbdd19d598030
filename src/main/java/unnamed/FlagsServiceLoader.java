/*
 * Finds one zzrl implementation through ServiceLoader when the class is first initialized, and
 * falls back to a new zzrh when none is registered. The result is shared through the static
 * flagsService.
 */
package unnamed;

import util.Checks;
import android.os.StrictMode;

import com.google.android.gms.internal.measurement.zzrh;
import com.google.android.gms.internal.measurement.zzrl;

import java.util.Iterator;
import java.util.ServiceLoader;

public abstract class FlagsServiceLoader {

    public static final zzrl flagsService;

    static {
        zzrl flagsService2 = null;

        // Disk reads are allowed during the lookup because ServiceLoader reads provider resource
        // files. The previous policy is restored in finally, even if loading throws.
        StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
        try {

            Iterator<zzrl> iterator = ServiceLoader.load(zzrl.class, zzrl.class.getClassLoader()).iterator();
            if (iterator.hasNext()) {
                flagsService2 = iterator.next();
                // Finding a second provider is passed to Checks.checkState as a failed condition.
                Checks.checkState("Expected at most one FlagsService", !iterator.hasNext());
            }

        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }

        if (flagsService2 == null) {
            flagsService2 = new zzrh();
        }

        flagsService = flagsService2;
    }
}
