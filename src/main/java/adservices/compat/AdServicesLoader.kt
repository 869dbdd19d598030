package adservices.compat

import android.content.Context
import android.util.Log

object AdServicesLoader {

    // Returns null when the adservices classes are not available on this device
    fun <T> load(context: Context, tag: String, manager: (Context) -> T): T? {
        // Only NoClassDefFoundError is caught, so any other exception thrown by the manager
        // factory still propagates to the caller.
        return try {
            manager.invoke(context)
        } catch (error: NoClassDefFoundError) {
            Log.d(tag, "Unable to find adservices code, check manifest for uses-library tag, versionS=${AdServicesVersion.version()}")
            null
        }
    }

}
