/*
 * Contract for objects created from a Context that also list their dependencies.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface StartupInitializer {

  Object create(Context context);

  List dependencies();
}
