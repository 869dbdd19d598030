/*
 * Tells whether a throwable is an ErrnoException whose errno is EACCES; any other throwable, or
 * null, gives false.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

public abstract class ErrnoUtils {

    private static boolean hasAccessDeniedErrno(Throwable th) {
        return (th instanceof ErrnoException) && ((ErrnoException) th).errno == OsConstants.EACCES;
    }

    public static boolean isAccessDenied(Throwable th) {
        return hasAccessDeniedErrno(th);
    }
}
