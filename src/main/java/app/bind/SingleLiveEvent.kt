package app.bind

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A one-shot event: each value set is passed to observers at most once, even after the observer is
 * set up again.
 */
class SingleLiveEvent<T> :  MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Observe the LiveData, passing in this activity/fragment as the
        // LifecycleOwner and the observer.
        hasActiveObservers()
        // A value is delivered only once, to the first observer that sees it pending.
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag must be set before super.setValue, so the dispatch it triggers sees the value as
        // pending.
        mPending.set(true)
        super.setValue(value)
    }
}
