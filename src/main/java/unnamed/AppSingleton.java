/*
 * Provides one shared AppSingleton, built when the class initializes, with behavior from
 * BaseSingleton2.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class AppSingleton extends BaseSingleton2 {
    @NonNull public static final AppSingleton INSTANCE = new AppSingleton();
}
