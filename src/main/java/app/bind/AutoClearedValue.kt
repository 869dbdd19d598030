/*
 * Holds a non-null value for a fragment's delegated property and drops it when the fragment's
 * lifecycle reaches ON_DESTROY, so the delegate keeps no reference to it afterwards.
 */
package app.bind

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var _value: T? = null

    init {
        // Drop the held value when the fragment is destroyed.
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                _value = null
            }
        })
    }


    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Reading before the first set, or after destroy has cleared it, throws
        // IllegalStateException instead of returning null.
        return _value ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}
