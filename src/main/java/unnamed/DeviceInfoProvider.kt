package unnamed

import android.content.Context

/** Binding 101: built on the application context; nothing in the tree reads it yet. */
class DeviceInfoProvider(val context: Context)
