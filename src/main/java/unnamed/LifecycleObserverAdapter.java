/*
 * Adapts two kinds of observers to StateChangeListener, and the constructor used decides which.
 * Kind 0 forwards each event to the matching LifecycleCallbacks2 method and then to an optional
 * delegate listener. Kind 1 looks up per-class CallbackInfo and runs the handlers registered for
 * the event, then those registered for ON_ANY. obj and delegate hold different types per kind.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverAdapter implements StateChangeListener {
    public final int kind;
    public final Object obj;
    public final Object delegate;

    public LifecycleObserverAdapter(LifecycleCallbacks2 defaultLifecycleObserver, StateChangeListener delegate) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(defaultLifecycleObserver, "defaultLifecycleObserver");
        this.obj = defaultLifecycleObserver;
        this.delegate = delegate;
    }

    @Override
    public final void onStateChanged(sl7 lifecycleOwner, StateChangeEvent event) {
        rl7 observer;
        switch (this.kind) {
            case 0:
                LifecycleCallbacks2 callbacks = (LifecycleCallbacks2) this.obj;
                // Each concrete event maps to exactly one callbacks method, run before the
                // delegate is told.
                switch (event) {
                    case ON_CREATE:
                        callbacks.onCreate(lifecycleOwner);
                        break;
                    case ON_START:
                        callbacks.onStart(lifecycleOwner);
                        break;
                    case ON_RESUME:
                        callbacks.onResume(lifecycleOwner);
                        break;
                    case ON_PAUSE:
                        callbacks.onPause(lifecycleOwner);
                        break;
                    case ON_STOP:
                        callbacks.onStop(lifecycleOwner);
                        break;
                    case ON_DESTROY:
                        callbacks.onDestroy(lifecycleOwner);
                        break;
                    case ON_ANY:
                        // ON_ANY is rejected as an incoming event; it only serves as a handler key
                        // for kind 1.
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    default:
                        throw new UnexpectedBranchException(false);
                }
                // A null delegate is allowed, in which case only the typed callback runs.
                Object obj = this.delegate;
                StateChangeListener stateChangeListener = (StateChangeListener) obj;
                if (stateChangeListener != null) {
                    stateChangeListener.onStateChanged(lifecycleOwner, event);
                    return;
                }
                return;
            default:
                observer = (rl7) this.obj;
                CallbackInfo callbackInfo = (CallbackInfo) this.delegate;
                HashMap map = callbackInfo.handlers;
                // Handlers for the specific event run before the ON_ANY handlers, and both receive
                // the real event.
                CallbackInfo.invokeCallbacks((List) map.get(event), lifecycleOwner, event, observer);
                CallbackInfo.invokeCallbacks((List) map.get(StateChangeEvent.ON_ANY), lifecycleOwner, event, observer);
                return;
        }
    }

    public LifecycleObserverAdapter(rl7 observer) {
        this.kind = 1;
        this.obj = observer;
        Class klass = observer.getClass();
        ClassInfoRegistry classInfoRegistry = ClassInfoRegistry.INSTANCE;
        CallbackInfo callbackInfo = (CallbackInfo) classInfoRegistry.callbackInfos.get(klass);
        // Reuses the CallbackInfo cached in the registry's callbackInfos map for this observer
        // class and builds one with createInfo only when none is found.
        this.delegate = callbackInfo == null ? classInfoRegistry.createInfo(klass, null) : callbackInfo;
    }
}
