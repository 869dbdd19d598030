/*
 * Reports whether a throwable is an ErrnoException whose errno is EACCES; any other throwable,
 * including null, gives false.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

public abstract class ErrnoUtil {

    public static boolean isAccessDenied(Throwable th) {
        return isEaccesError(th);
    }

    private static boolean isEaccesError(Throwable th) {
        return (th instanceof ErrnoException) && ((ErrnoException) th).errno == OsConstants.EACCES;
    }
}
