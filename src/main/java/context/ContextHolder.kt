/*
 * Holds an optional Context and notifies OnContextAvailableListeners. setContext stores the
 * context and calls each registered listener. addListener first calls the new listener with any
 * context already held. clearContext drops the context without notifying anyone.
 */
package context

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import java.util.concurrent.CopyOnWriteArraySet

internal class ContextHolder {
    @Volatile
    private var context: Context? = null

    private val listeners = CopyOnWriteArraySet<OnContextAvailableListener>()

    fun addListener(listener: OnContextAvailableListener) {
        context?.let(listener::onContextAvailable)
        listeners.add(listener)
    }

    fun clearContext() {
        context = null
    }

    fun setContext(context: Context) {
        this.context = context
        listeners.forEach { it.onContextAvailable(context) }
    }

    fun getContext(): Context? {
        return context
    }

    fun removeListener(listener: OnContextAvailableListener) {
        listeners.remove(listener)
    }

}
