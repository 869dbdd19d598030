package unnamed

import android.content.Context

/** Hands out the context it was given. */
class ContextProvider(val context: Context, val kind: Int) : () -> Context {
    override fun invoke(): Context = context
}
