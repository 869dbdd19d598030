package unnamed

import android.content.Context

/** Remembers the application context a shadowing session is built with. */
class SessionFactory(val contextProvider: () -> Context, val kind: Int)
