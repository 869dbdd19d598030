/*
 * Base for a media source that owns child sources keyed by id. prepareChildSource stores a
 * ChildEntry for each child, hooks a forwarding listener into the child's event and DRM
 * dispatchers, then prepares the child; enable, disable, the error check and release then go
 * through every stored entry. handler and the inherited allocator must be non-null before a child
 * is prepared, and releaseInternal detaches each forwarder and empties the map.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MultiSourceHolder extends MediaSource {

    /**
     * Keyed by child id; each ChildEntry holds the child source, the ChildId passed to enableChild
     * and disableChild, and the forwarder removed again on release.
     */
    public final HashMap childSources;
    public Handler handler;
    public TransferListener transferListener;

    public MultiSourceHolder() {
        this.childSources = new HashMap<>();
    }

    public abstract void onChildSourceInfoRefreshed(Object id, MediaSource mediaSource, TimelineSource timeline);

    @Override
    public final void enable() {
        // Enables each child through its own ChildId; iteration order follows the HashMap and is
        // unspecified.
        Iterator it = this.childSources.values().iterator();
        while (it.hasNext()) {
            ChildEntry childSourceInfo = (ChildEntry) it.next();
            ((MediaSource) childSourceInfo.source).enableChild(childSourceInfo.id);
        }
    }

    @Override
    public final void disable() {
        // Disables each child through its own ChildId, in the same unspecified map order.
        Iterator it = this.childSources.values().iterator();
        while (it.hasNext()) {
            ChildEntry childSourceInfo = (ChildEntry) it.next();
            ((MediaSource) childSourceInfo.source).disableChild(childSourceInfo.id);
        }
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        // The first child that throws stops the loop, so children after it in map order are not
        // checked on that call.
        Iterator it = this.childSources.values().iterator();
        while (it.hasNext()) {
            ChildEntry childSourceInfo = (ChildEntry) it.next();
            childSourceInfo.source.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public void releaseInternal() {
        HashMap hashMap = this.childSources;
        Iterator it = hashMap.values().iterator();
        while (it.hasNext()) {
            // Each child is released, then its forwarder is removed from both of its dispatchers;
            // the map is cleared only after the loop, since changing a HashMap while iterating it
            // throws ConcurrentModificationException.
            ChildEntry childSourceInfo = (ChildEntry) it.next();
            ((MediaSource) childSourceInfo.source).releaseChild(childSourceInfo.id);

            MediaSource mediaSource = (MediaSource) childSourceInfo.source;
            DatabaseCacheIndex databaseCacheIndex = (DatabaseCacheIndex) childSourceInfo.index;
            mediaSource.removeEventListener(databaseCacheIndex);
            mediaSource.removeDrmEventListener(databaseCacheIndex);
        }
        hashMap.clear();
    }

    public abstract ConfigKeyC resolveEventDispatcher(Object id, ConfigKeyC childDispatcher);

    /**
     * Identity by default; this method is not final, so a subclass can map a child's media time to
     * its own.
     */
    public long getMediaTimeForChild(Object id, long mediaTimeMs) {
        return mediaTimeMs;
    }

    /**
     * Identity by default and not final, like getMediaTimeForChild.
     */
    public int getWindowIndexForChild(Object id, int windowIndex) {
        return windowIndex;
    }

    public final void prepareChildSource(final Integer id, ChildSource mediaSource) {
        HashMap<Integer, ChildEntry> hashMap = this.childSources;
        // Each id may be prepared only once; a duplicate id fails checkArgument before anything is
        // stored.
        Preconditions3.checkArgument(!hashMap.containsKey(id));

        ChildId mediaSourceListener = new ChildId(this, id);
        // The forwarder is tied to this holder as target, to new dispatchers built over this
        // holder's event and DRM listener lists, and to the child id as owner.
        DatabaseCacheIndex forwardingEventListener = new DatabaseCacheIndex();
        forwardingEventListener.target = this;
        forwardingEventListener.dependency = new EventDispatcher(this.eventDispatcher.listeners, 0, null);
        forwardingEventListener.listener = new EventDispatcher(this.drmEventDispatcher.listeners, 0, null);
        forwardingEventListener.owner = id;

        // The entry is stored before the child is prepared.
        hashMap.put(id, new ChildEntry(mediaSource, mediaSourceListener, forwardingEventListener));

        final Handler handler = this.handler;
        // These getClass() calls act as null checks: a null handler, child or dispatcher throws
        // NullPointerException here.
        handler.getClass();
        final MediaSource source = (MediaSource) mediaSource;
        source.getClass();
        EventDispatcher eventDispatcher = source.eventDispatcher;
        eventDispatcher.getClass();
        CopyOnWriteArrayList copyOnWriteArrayList = eventDispatcher.listeners;
        // The forwarder is added to the child's event listener list together with this holder's
        // handler.
        HandlerHolder3 handlerHolder3 = new HandlerHolder3();
        handlerHolder3.handler = handler;
        handlerHolder3.lock = forwardingEventListener;
        copyOnWriteArrayList.add(handlerHolder3);

        this.handler.getClass();
        EventDispatcher eventDispatcher2 = source.drmEventDispatcher;
        eventDispatcher2.getClass();
        CopyOnWriteArrayList copyOnWriteArrayList2 = eventDispatcher2.listeners;
        // For the DRM dispatcher the forwarder is added through a ChildListener, without a
        // handler.
        ChildListener forwardingDrmEventListener = new ChildListener();
        forwardingDrmEventListener.index = forwardingEventListener;
        copyOnWriteArrayList2.add(forwardingDrmEventListener);

        TransferListener mediaTransferListener = this.transferListener;
        Allocator bandwidthStuff = this.allocator;
        Preconditions3.checkNotNull(bandwidthStuff);
        // Prepares the child with its ChildId, this holder's transfer listener and the non-null
        // allocator.
        source.prepareSource(mediaSourceListener, mediaTransferListener, bandwidthStuff);

        // The new child is disabled when enabledChildren is empty.
        if (!this.enabledChildren.isEmpty()) {
            return;
        }
        source.disableChild(mediaSourceListener);
    }
}
