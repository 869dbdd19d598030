/*
 * Holds one object in target that the constructor chooses, and records in type which kind of
 * object it is. Methods cast target to the shape they need without checking type, so each works
 * only for instances built with a matching constructor. Instances built with the int constructor
 * act as an event bus. addEventListener lazily creates a queue per event name, dispatchEvent calls
 * every queued listener, and removeEventListener drops the first match. Ad, MRAID and affordance
 * callbacks forward to target, and toString prints target as a list only when type is 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.bidmachine.AdProcessCallback;

import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class PlayerBase implements AdClickHandler2, AffordanceCallback {
    // Fields
    public final int type;
    /**
     * Holds a listener map, a weak view reference, an ad callback, an option EnumSet, or any
     * object passed to the generic constructor.
     */
    public final Object target;

    // Constants
    public static final ObjectHolder[] EMPTY_ITEMS = new ObjectHolder[0];
    public static final Annotation[] EMPTY_ANNOTATIONS = new Annotation[0];

    // Constructors
    public PlayerBase(Object callback, int kind) {
        // Stores the callback unchanged, so the caller must choose a kind whose target casts match
        // it, for example an AffordanceCallback if onShown will be called.
        this.type = kind;
        this.target = callback;
    }

    public PlayerBase(View view) {
        this.type = 15;
        // A WeakReference does not keep the view reachable, so get() on it can return null once
        // the view is collected.
        this.target = new WeakReference<View>(view);
    }

    public PlayerBase(AdProcessCallback adProcessCallback) {
        this.type = 12;
        ParameterChecks.checkNotNull(adProcessCallback, "adProcessCallback");
        this.target = adProcessCallback;
    }

    /**
     * Kind 6 (AbstractSslSocket's listener map) gets a ConcurrentHashMap. The other kinds (a media
     * library's timeline windows and playback info) are passed only by two subclasses that nothing
     * constructs (an XHR request and a render-surface player copy): moved to PlayerBaseCases.
     */
    public PlayerBase(int kind) {
        this.type = kind;
        // Maps each event name to a ConcurrentLinkedQueue of listeners; queues are created on
        // first registration, not here.
        this.target = new ConcurrentHashMap();
    }

    public PlayerBase(Option[] options) {
        this.type = 5;
        // EnumSet.of(first, rest) needs at least one element, so an empty array takes noneOf.
        // options[0] is passed twice, but the set stores it once: {A, B} gives of(A, A, B), which
        // is {A, B}.
        this.target = (options.length == 0) ? EnumSet.noneOf(Option.class) : EnumSet.of(options[0], options);
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to PlayerBaseCases.

    // Implemented interface methods
    // The animatable-value role (getItems, isComplete), built only by lottie's SwitchPageFactory copy, which only the unbuilt
    // ShapeContentParser copy constructs: moved to PlayerBaseCases.

    public abstract void log(int i, String ... args);

    public void dispatchEvent(String event, Object ... args) {
        // An event with no registered listener has no queue, so dispatching it does nothing.
        ConcurrentLinkedQueue concurrentLinkedQueue = (ConcurrentLinkedQueue)((ConcurrentHashMap)this.target).get(event);
        if (concurrentLinkedQueue != null) {
            // Iteration over a ConcurrentLinkedQueue is weakly consistent, so a listener that adds
            // or removes listeners inside call does not cause a ConcurrentModificationException.
            for (EventListener3 listener : (ConcurrentLinkedQueue<EventListener3>)concurrentLinkedQueue) {
                listener.call(args);
            }
        }
    }

    public Object createResponse(ReferenceHolder referenceHolder, MutableEntry mutableEntry) {
        // Returns null unless a subclass overrides it.
        return null;
    }

    public Object createResponseWithExtra(ReferenceHolder referenceHolder, MutableEntry mutableEntry, TranslationCallback translationCallback) {
        // Ignores the translation callback and defers to the two-argument form.
        return this.createResponse(referenceHolder, mutableEntry);
    }

    public abstract Context getContext();

    public void removeEventListener(String eventName, EventListener3 listener) {
        ConcurrentLinkedQueue concurrentLinkedQueue = (ConcurrentLinkedQueue)((ConcurrentHashMap)this.target).get(eventName);
        if (concurrentLinkedQueue != null) {
            Iterator iterator = concurrentLinkedQueue.iterator();
            while (iterator.hasNext()) {
                EventListener3 current = (EventListener3)iterator.next();
                // Also matches a listener that was registered wrapped in a OneShotListener
                if (listener.equals(current) || current instanceof OneShotListener && listener.equals(((OneShotListener)current).listener)) {
                    // Stops after the first match, so a listener registered twice stays registered
                    // once.
                    iterator.remove();
                    return;
                }
            }
        }
    }

    public void addEventListener(String eventName, EventListener3 listener) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap)this.target;
        ConcurrentLinkedQueue concurrentLinkedQueue = (ConcurrentLinkedQueue)concurrentHashMap.get(eventName);
        if (concurrentLinkedQueue == null) {
            concurrentLinkedQueue = new ConcurrentLinkedQueue();
            // If another thread stored a queue first, that queue is used, so no listener is lost
            // in a discarded queue.
            ConcurrentLinkedQueue existing = (ConcurrentLinkedQueue)concurrentHashMap.putIfAbsent(eventName, concurrentLinkedQueue);
            if (existing != null) {
                concurrentLinkedQueue = existing;
            }
        }
        // Duplicates are not filtered, so adding the same listener twice makes dispatchEvent call
        // it twice.
        concurrentLinkedQueue.add(listener);
    }

    /**
     * Valid only when target is an AdProcessCallback, as set by the AdProcessCallback constructor.
     */
    public void onAdExpired() {
        ((AdProcessCallback)this.target).processExpired();
    }

    public void onAdLoadFailed(AdError2 adError2) {
        ParameterChecks.checkNotNull(adError2, "error");
        ((AdProcessCallback)this.target).processLoadFail(adError2);
    }

    public void onMraidEvent(MraidCommand event) {
        AppUtils8.logMessage("MraidAdView", new LazyMessage(event, 8));
        MraidViewController mraid = (MraidViewController) this.target;
        int flags = MraidViewController.STATE;
        // Valid only when target is a MraidViewController, which only the generic constructor can
        // supply.
        mraid.handle(event);
    }

    public abstract void pauseAds();

    public abstract void loadContent(String str);

    public abstract void resumeAds();

    public abstract void destroyAds();

    public void addWrappedListener(String event, EventListener3 listener) {
        // The wrapper keeps the original listener, which lets removeEventListener find it by the
        // unwrapped listener.
        this.addEventListener(event, new OneShotListener(this, event, listener));
    }

    public abstract void seekToWindow(int windowIndex, int command, long positionMs, boolean repeating);

    public abstract void seekToPositionInWindow(long positionMs, int windowIndex, boolean repeating);

    /**
     * Each affordance callback forwards its extras to target, so target must implement
     * AffordanceCallback.
     */
    @Override
    public void onDismissed(Bundle extras) {
        ((AffordanceCallback)this.target).onDismissed(extras);
    }

    @Override
    public void onError(Bundle extras) {
        ((AffordanceCallback)this.target).onError(extras);
    }

    @Override
    public void onShown(Bundle extras) {
        ((AffordanceCallback)this.target).onShown(extras);
    }

    public abstract boolean canHandle(String path);

    public abstract void logRequest(String tagMarkdown, String path, String queryParams, int kind, int totalLength, String ... extraMetadata);

    @Override
    public String toString() {
        // Only type 1 reaches the list formatting below. A target list [a, b] gives "values=[a,
        // b]" and an empty list gives "".
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 1: 
        }
        StringBuilder stringBuilder = new StringBuilder();
        ArrayList arrayList = (ArrayList)this.target;
        if (!arrayList.isEmpty()) {
            stringBuilder.append("values=");
            stringBuilder.append(Arrays.toString(arrayList.toArray()));
        }
        return stringBuilder.toString();
    }
}
