/*
 * Binder interface whose DESCRIPTOR is built once, at class load, by replacing every '$' in a
 * literal with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface IResultReceiver extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
