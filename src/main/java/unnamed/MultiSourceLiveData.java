/*
 * A MutableLiveData that behaves in one of two ways, chosen by kind at construction. Kind 1 keeps
 * an AtomicBoolean that every setValue marks true, and wraps each observer in a
 * PendingValueObserver. The other kinds keep a map from source LiveData to ObserverWrapper. For
 * kind 0, sources are plugged in when this live data becomes active and unplugged when it becomes
 * inactive, in the style of a mediator.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class MultiSourceLiveData extends MutableLiveData {
    public final int kind;
    /**
     * Holds either a SafeIterableMap of sources or an AtomicBoolean, depending on kind, so each
     * use casts it for its own kind.
     */
    public Object sources;

    public MultiSourceLiveData(final int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.sources = new SafeIterableMap();
                break;
            }
            case 1: {
                this.sources = new AtomicBoolean(false);
                break;
            }
        }
    }

    /**
     * This constructor always creates a map-backed, kind-0 instance with an initial value.
     */
    public MultiSourceLiveData(final Object o) {
        super(o);
        this.kind = 0;
        this.sources = new SafeIterableMap();
    }

    /**
     * Registers a source and the consumer for its values. This requires a map-backed instance,
     * because a kind-1 instance holds an AtomicBoolean there. Adding the same source again with
     * the same consumer does nothing, while adding it with a different consumer throws.
     */
    public void addSource(final MutableLiveData mainThreadLiveData, final ValueConsumer2 valueConsumer2) {
        final ObserverWrapper observerWrapper = new ObserverWrapper(mainThreadLiveData, valueConsumer2);
        final ObserverWrapper observerWrapper2 = (ObserverWrapper)((SafeIterableMap)this.sources).putIfAbsent(mainThreadLiveData, observerWrapper);
        if (observerWrapper2 != null && observerWrapper2.observer != valueConsumer2) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        if (observerWrapper2 != null) {
            return;
        }
        // A source added while observers are already active is plugged in at once, as onActive
        // would have done.
        if (this.activeCount > 0) {
            mainThreadLiveData.plugIn(observerWrapper);
        }
    }

    @Override
    public void observe(final LifecycleOwner lifecycleOwner, final ValueConsumer2 valueConsumer2) {
        switch (this.kind) {
            default: {
                super.observe(lifecycleOwner, valueConsumer2);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
                // Each observer is wrapped together with this instance so that the wrapper can use
                // the pending flag.
                super.observe(lifecycleOwner, new PendingValueObserver(this, valueConsumer2));
                return;
            }
        }
    }

    @Override
    public void onActive() {
        switch (this.kind) {
            default: {
                return;
            }
            // Only kind 0 plugs its sources in; other kinds do nothing here.
            case 0: {
                final SafeIterableMap safeIterableMap = (SafeIterableMap)this.sources;
                final Iterator iterator = safeIterableMap.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    final ObserverWrapper observerWrapper = (ObserverWrapper)((Map.Entry)iterator.next()).getValue();
                    observerWrapper.source.plugIn(observerWrapper);
                }
            }
        }
    }

    @Override
    public void onInactive() {
        switch (this.kind) {
            default: {
                return;
            }
            case 0: {
                final SafeIterableMap safeIterableMap = (SafeIterableMap)this.sources;
                final Iterator iterator = safeIterableMap.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    final ObserverWrapper observerWrapper = (ObserverWrapper)((Map.Entry)iterator.next()).getValue();
                    observerWrapper.source.unplug(observerWrapper);
                }
            }
        }
    }

    @Override
    public void setValue(final Object value) {
        switch (this.kind) {
            default: {
                super.setValue(value);
                return;
            }
            case 1: {
                ((AtomicBoolean)this.sources).set(true);
                super.setValue(value);
                return;
            }
        }
    }
}
