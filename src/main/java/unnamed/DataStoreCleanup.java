/*
 * A one-argument function whose behaviour is picked by mode. In mode 0 the argument is a name, and
 * the stored continuation is resumed with Unit only when that name equals the payload file's name.
 * In any other mode the argument is a throwable: it is handed to the payload lambda, the store
 * actor is closed with it, and then every pending update scope is cancelled.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DataStoreCleanup extends Lambda implements Function1 {
    public final int mode;
    public final Serializable payload;
    public final Object state;

    public DataStoreCleanup(Serializable serializable, Object obj, int i) {
        super(1);
        this.mode = i;
        this.payload = serializable;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // For example, with a payload file named "a.pb", only the argument "a.pb" resumes
                // the continuation; any other name just returns Unit.
                boolean areEqual = Intrinsics.areEqual((String) obj, ((File) this.payload).getName());
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                if (areEqual) {
                    AppUtils6.resume((Continuation3) this.state, unitValue);
                }
                return unitValue;
            default:
                // th may be null; the cancel step below then substitutes a CancellationException.
                Throwable th = (Throwable) obj;
                ((SwitchingLambda) this.payload).invoke(th);
                StoreActor storeActor = (StoreActor) ((ClientBuilder2) this.state).store;
                storeActor.close(false, th);
                kotlin.Unit cancelled;
                // Cancel every queued update until none is left.
                do {
                    Object scope = storeActor.getScope();
                    // The loop ends as soon as getScope returns a SuspendMarker or null, because
                    // scopeHolder is then null and cancelled stays null.
                    ScopeHolder scopeHolder = scope instanceof SuspendMarker ? null : (ScopeHolder) scope;
                    cancelled = null;
                    if (scopeHolder != null) {
                        scopeHolder.job.cancel(th == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : th);
                        cancelled = kotlin.Unit.INSTANCE;
                    }
                } while (cancelled != null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
