/*
 * Wraps a transport delegate so that streams whose call options carry credentials first start a
 * token fetch. Shutdown statuses passed to addCallback or removeCallback are held back until no
 * such fetch is still counted. refCount starts at -Integer.MAX_VALUE. Each credentialed
 * createStream adds one, and the first status call adds Integer.MAX_VALUE. From then on a
 * non-negative refCount means shut down, and its value is the number of fetches still counted.
 * flushPendingStatuses hands held statuses to the base class once that number is zero.
 */
package unnamed;

import java.util.Objects;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicInteger;

public final class PendingStatusDelegate extends ForwardingWrapper {
    public final AttributesProvider delegate;
    /**
     * Read in createStream without the lock, so it is volatile; it is set only by the first status
     * call.
     */
    public volatile ErrorStatus failureStatus;
    public ErrorStatus pendingSuccess;
    public ErrorStatus pendingError;
    /**
     * Adding Integer.MAX_VALUE with nothing counted lands exactly on 0. With two credentialed
     * streams counted the value is -2147483645, and the shutdown step turns it into 2.
     */
    public final AtomicInteger refCount = new AtomicInteger(-2147483647);
    public final AdapterDelegate wrapperCallback = new AdapterDelegate(this, 14);

    public PendingStatusDelegate(TransportFactory factory, AttributesProvider attributesProvider, String str) {
        Objects.requireNonNull(attributesProvider, "delegate");
        this.delegate = attributesProvider;
    }

    @Override
    public final qi1 createStream(CallMethod callMethod, CallHeaders callHeaders, z21 callOptions, StreamTracer[] streamTracerArr) {
        AuthHeaderInterceptor authHeaderInterceptor = callOptions.credentials;
        if (authHeaderInterceptor != null) {
            CredentialsApplier applier = new CredentialsApplier(this.delegate, callMethod, callHeaders, callOptions, this.wrapperCallback, streamTracerArr);
            // Once shut down, the increment gives at least 1. It is undone at once through the
            // wrapperCallback owner, which flushes held statuses if that brings the count to zero,
            // and the caller gets a stream failed with failureStatus.
            if (this.refCount.incrementAndGet() > 0) {
                PendingStatusDelegate pendingStatusDelegate = (PendingStatusDelegate) this.wrapperCallback.owner;
                if (pendingStatusDelegate.refCount.decrementAndGet() == 0) {
                    flushPendingStatuses(pendingStatusDelegate);
                }
                return new ErrorOperation(this.failureStatus, streamTracerArr);
            }
            try {
                Task tokenTask = authHeaderInterceptor.authProvider.getToken();
                AppCheckProvider appCheckProvider = authHeaderInterceptor.appCheckProvider;
                Task appCheckTask;
                synchronized (appCheckProvider) {
                    // The App Check task is always an already failed CredentialsException task.
                    // Both tasks are handed to CredentialsListener on callbackExecutor once they
                    // complete.
                    appCheckTask = Tasks.forException(new CredentialsException("AppCheck is not available"));
                }
                Tasks.whenAll(tokenTask, appCheckTask).addOnCompleteListener(ExecutorHolder.callbackExecutor,
                        new CredentialsListener(tokenTask, applier, appCheckTask));
            }
            catch (Throwable th) {
                // A throw while starting the fetch becomes an AUTH_FAILED failure on the applier
                // instead of escaping createStream.
                applier.fail(ErrorStatus.AUTH_FAILED.withDescription("Credentials should use fail() instead of throwing exceptions").withCause(th));
            }
            qi1 stream;
            // Under the applier's lock, returns the stream the applier has already set. If none is
            // set, one DelayedOperation is stored as both stream and delayedStream and returned.
            synchronized (applier.lock) {
                stream = (qi1) applier.stream;
                if (stream == null) {
                    stream = new DelayedOperation();
                    applier.delayedStream = stream;
                    applier.stream = stream;
                }
            }
            return stream;
        }
        // Calls without credentials are never counted. They fail once shutdown has begun and
        // otherwise go straight to the delegate.
        if (this.refCount.get() >= 0) {
            return new ErrorOperation(this.failureStatus, streamTracerArr);
        }
        return this.delegate.createStream(callMethod, callHeaders, callOptions, streamTracerArr);
    }

    @Override
    public final AttributesProvider getDelegate() {
        return this.delegate;
    }

    @Override
    public final void addCallback(ErrorStatus errorStatus) {
        Objects.requireNonNull(errorStatus, "status");
        synchronized (this) {
            // Only the first status call, made while the count is negative, records failureStatus
            // and shifts the count; later addCallback calls are ignored.
            if (this.refCount.get() < 0) {
                this.failureStatus = errorStatus;
                this.refCount.addAndGet(Integer.MAX_VALUE);
                if (this.refCount.get() != 0) {
                    // Fetches are still counted, so the status waits in pendingSuccess for
                    // flushPendingStatuses.
                    this.pendingSuccess = errorStatus;
                    return;
                }
            } else {
                return;
            }
        }
        super.addCallback(errorStatus);
    }

    public static void flushPendingStatuses(PendingStatusDelegate pendingStatusDelegate) {
        ErrorStatus success;
        ErrorStatus error;
        synchronized (pendingStatusDelegate) {
            // Does nothing unless the count is exactly zero. The held statuses are taken and
            // cleared under the lock but delivered outside it, success before error.
            if (pendingStatusDelegate.refCount.get() != 0) {
                return;
            }
            success = pendingStatusDelegate.pendingSuccess;
            error = pendingStatusDelegate.pendingError;
            pendingStatusDelegate.pendingSuccess = null;
            pendingStatusDelegate.pendingError = null;
        }
        if (success != null) {
            pendingStatusDelegate.superAddCallback(success);
        }
        if (error != null) {
            pendingStatusDelegate.superRemoveCallback(error);
        }
    }

    @Override
    public final void removeCallback(ErrorStatus errorStatus) {
        Objects.requireNonNull(errorStatus, "status");
        synchronized (this) {
            if (this.refCount.get() < 0) {
                this.failureStatus = errorStatus;
                this.refCount.addAndGet(Integer.MAX_VALUE);
            } else if (this.pendingError != null) {
                return;
            }
            if (this.refCount.get() != 0) {
                this.pendingError = errorStatus;
                return;
            }
        }
        super.removeCallback(errorStatus);
    }

    // Lets the static flush reach the base implementations, bypassing the overrides above.
    private void superAddCallback(ErrorStatus errorStatus) {
        super.addCallback(errorStatus);
    }

    private void superRemoveCallback(ErrorStatus errorStatus) {
        super.removeCallback(errorStatus);
    }
}
