/*
 * Routes Handler messages to one of four behaviours chosen by kind, each casting the constructor's
 * target to that kind's type. Kind 0 swaps a loaded frame into an animated drawable and releases
 * the previous one. Kind 1 finishes a queued request that is still active or pending. Kind 2
 * flushes pending listener events. Any other kind dispatches what codes 1 to 4 to one of four
 * callbacks. Returning false tells the Handler the message was not consumed.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzec;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzfh;
import com.google.android.gms.internal.ads.zzr;
import com.google.android.gms.internal.ads.zzs;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class HandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    @Override
    public boolean handleMessage(Message msg) {
        switch (kind) {
            case 0: {
                int what = msg.what;
                boolean handled = false;
                // what 1 delivers a loaded frame; what 2, which this same case sends, clears a
                // frame's request on the main thread; any other code returns false.
                if (what == 1) {
                    HandlerBitmapTarget bitmapTarget = (HandlerBitmapTarget) msg.obj;
                    BitmapLoadHost host = (BitmapLoadHost) target;
                    Handler handler = (Handler) host.handler;
                    // While paused, the new frame is sent straight back for release instead of
                    // being shown.
                    if (host.paused) {
                        handler.obtainMessage(2, bitmapTarget).sendToTarget();
                    } else {
                        HandlerBitmapTarget oldTarget = (HandlerBitmapTarget) host.current;
                        host.current = bitmapTarget;
                        AnimatedDrawable drawable = (AnimatedDrawable) host.drawable;
                        int frameIndex = bitmapTarget.width;
                        // With no callback set, the drawable is stopped and its cache cleared
                        // instead of counting loops.
                        if (drawable.getCallback() == null) {
                            drawable.stop();
                            drawable.cache.clear();
                            drawable.invalidateSelf();
                        } else {
                            drawable.invalidateSelf();
                            // Reaching the last frame, index frameCount - 1, counts one loop; with
                            // maxLoops 2 the drawable stops after its second pass, and -1 means it
                            // never stops.
                            if (frameIndex == drawable.source.meta.frameCount - 1) {
                                drawable.loops++;
                            }
                            int maxLoops = drawable.maxLoops;
                            if (maxLoops != -1 && drawable.loops >= maxLoops) {
                                drawable.stop();
                            }
                        }
                        // The replaced frame is released through a what 2 message, so its request
                        // is cleared later on this handler.
                        if (oldTarget != null) {
                            handler.obtainMessage(2, oldTarget).sendToTarget();
                        }
                        host.loading = false;
                        host.advance();
                    }
                    handled = true;
                } else if (what == 2) {
                    HandlerBitmapTarget bitmapTarget = (HandlerBitmapTarget) msg.obj;
                    ThreadAssert.assertMainThread();
                    BackgroundTask request = bitmapTarget.getRequest();
                    if (request != null) {
                        request.clear();
                        bitmapTarget.setRequest(null);
                    }
                }
                return handled;
            }
            case 1: {
                boolean handled;
                if (msg.what != 0) {
                    handled = false;
                } else {
                    RequestQueue queue = (RequestQueue) target;
                    QueuedRequest request = (QueuedRequest) msg.obj;
                    synchronized (queue.lock) {
                        // Only a request that is still the queue's active or pending one is
                        // finished, with code 2; a stale message is still reported as handled.
                        if ((QueuedRequest) queue.active == request || (QueuedRequest) queue.pending == request) {
                            queue.finishRequest(request, 2);
                        }
                        handled = true;
                    }
                }
                return handled;
            }
            case 2: {
                zzeg host = (zzeg) target;
                zzec invoker = host.c;
                invoker.getClass();
                Iterator it = ((CopyOnWriteArraySet<ListenerHolder>) host.d).iterator();
                while (it.hasNext()) {
                    ListenerHolder holder = (ListenerHolder) it.next();
                    // A holder that is not removed and is marked pending gets its flags from its
                    // listener through b. It then receives a fresh zzr, is unmarked, and its key
                    // and flags go to invoker.b.
                    if (!holder.removed && holder.pending) {
                        zzs flags = holder.listener.b();
                        holder.listener = new zzr();
                        holder.pending = false;
                        invoker.b(holder.key, flags);
                    }
                    zzea dispatcher = host.b;
                    dispatcher.getClass();
                    // The loop stops early when dispatcher.zzb(1) is true; either way the message
                    // counts as handled.
                    if (dispatcher.zzb(1)) {
                        return true;
                    }
                }
                return true;
            }
            default: {
                zzfh host = (zzfh) target;
                host.getClass();
                int what = msg.what;
                boolean known = true;
                // what 1 to 4 call a on f, g, h and i respectively; any other code returns false.
                if (what != 1) {
                    if (what != 2) {
                        if (what != 3) {
                            if (what != 4) {
                                known = false;
                            } else {
                                host.i.a();
                            }
                        } else {
                            host.h.a();
                        }
                    } else {
                        host.g.a();
                    }
                } else {
                    host.f.a();
                }
                return known;
            }
        }
    }

    public HandlerCallback(Object obj, int i) {
        kind = i;
        target = obj;
    }
}
