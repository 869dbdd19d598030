/*
 * Kotlin one-argument function whose meaning depends on kind, with its three object fields reused
 * per kind. Kind 0 takes an ad payload. A null payload runs the fallback lambda held in target.
 * Otherwise it schedules a delayed task and then passes the payload to the callback held in
 * listener. Any throwable from that path is logged rather than rethrown. Every other kind lays out
 * an ad element for the given view.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ClickHandlerFunction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object listener;
    public final Object subscribers;

    public ClickHandlerFunction(int kind, Object target, Object listener, Object subscribers) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.listener = listener;
        this.subscribers = subscribers;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.kind) {
            case 0:
                AdPayload payload = (AdPayload)arg;
                try {
                    if (payload == null) {
                        DispatchingLambda fallback = (DispatchingLambda)this.target;
                        fallback.invoke();
                    } else {
                        // The subscribers field must be a RequestMetadata here; it is wrapped as
                        // the task that runs after the delay.
                        DispatchingLambda timeoutCallback = new DispatchingLambda((RequestMetadata)this.subscribers, 6);
                        // 60000L is 60 seconds. The task is posted before the callback runs, so it
                        // stays scheduled even if the callback throws.
                        MainThreadHandler.getHandler().postDelayed(new AuthHandshakeException(0, payload, timeoutCallback), 60000L);
                        PayloadCallback callback = (PayloadCallback)this.listener;
                        callback.invoke(payload);
                    }
                } catch (Throwable error) {
                    BeaconSdk client = AppInitializer.client;
                    // Before AppInitializer.client is set, the error is dropped without logging.
                    if (client != null) {
                        // The message is the fixed prefix followed by the thrown class's simple
                        // name; an IllegalStateException yields the prefix plus
                        // "IllegalStateException".
                        String message = "callback c\u1ee7a app n\u00e9m ".concat(error.getClass().getSimpleName());
                        Intrinsics.checkNotNullParameter(message, "message");
                        client.logger.log(message);
                    }
                }

                return kotlin.Unit.INSTANCE;
            default:
                View view = (View)arg;
                // The view argument must be non-null or this check throws before any layout runs.
                Intrinsics.checkNotNullParameter(view, "it");
                AdLayoutKt.layoutAdElement((LayoutScope)this.target, (LayoutElement)this.listener, view, (CopyOnWriteArrayList)this.subscribers);
                return kotlin.Unit.INSTANCE;
        }
    }
}
