/*
 * Handler callback for resource jobs, chosen by kind. Kind 0 delivers message 1 (resource ready)
 * and message 2 (failure) to a job's listener and callbacks on the handler's thread. Any other
 * kind only recycles the resource carried by message 1. Unhandled codes return false, so the
 * Handler processes the message itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashSet;

public final class ResultHandler2 implements Handler.Callback {
    public final int kind;

    public ResultHandler2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0: {
                int what = message.what;
                boolean handled = true;
                // Codes other than 1 and 2 are left unhandled.
                if (1 != what && 2 != what) {
                    handled = false;
                } else {
                    ResourceJob job = (ResourceJob) message.obj;
                    if (1 == what) {
                        ArrayList callbacks = job.callbacks;
                        // A cancelled job's resource is recycled, and no one is notified.
                        if (job.cancelled) {
                            job.resource.recycle();
                        } else {
                            // A ready result must have at least one callback to receive it.
                            if (callbacks.isEmpty()) {
                                throw new IllegalStateException("Received a resource without any callbacks to notify");
                            }
                            LoadedResource resource = job.resource;
                            boolean cacheable = job.cacheable;
                            // Wraps the resource once and flags hasResource before anyone sees it.
                            CountedResource counted = job.wrappedResource = new CountedResource(resource, cacheable);
                            job.hasResource = true;
                            // Reference counting: one hold for the delivery, one per callback that
                            // is not ignored, then the delivery hold is released. Example: with 3
                            // callbacks and 1 ignored, there are 1 + 2 acquires and 1 release,
                            // leaving 2 held by the callbacks.
                            counted.acquire();
                            // The listener hears about completion before any callback runs.
                            job.listener.onJobComplete(job.key, job.wrappedResource);
                            for (ResourceReadyCallback callback : (ArrayList<ResourceReadyCallback>) callbacks) {
                                HashSet ignoredCallbacks = job.ignoredCallbacks;
                                if (ignoredCallbacks != null && ignoredCallbacks.contains(callback)) {
                                    continue;
                                }
                                job.wrappedResource.acquire();
                                callback.onResourceReady(job.wrappedResource);
                            }
                            job.wrappedResource.release();
                        }
                    } else {
                        ArrayList callbacks = job.callbacks;
                        // A cancelled failure is dropped with no notification.
                        if (!job.cancelled) {
                            if (callbacks.isEmpty()) {
                                throw new IllegalStateException("Received an exception without any callbacks to notify");
                            }
                            job.hasException = true;
                            // A null resource tells the listener that the job failed.
                            job.listener.onJobComplete(job.key, null);
                            for (ResourceReadyCallback callback : (ArrayList<ResourceReadyCallback>) callbacks) {
                                HashSet ignoredCallbacks = job.ignoredCallbacks;
                                if (ignoredCallbacks != null && ignoredCallbacks.contains(callback)) {
                                    continue;
                                }
                                callback.onException(job.exception);
                            }
                        }
                    }
                }
                return handled;
            }
            default: {
                int what = message.what;
                boolean handled = true;
                if (what == 1) {
                    ((LoadedResource) message.obj).recycle();
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
