/*
 * Wraps one target object with an integer kind so that a single class can serve as several
 * callback interfaces. Each method casts the target to the type that its kind or interface expects
 * and forwards the argument to it. accept forwards a value for kinds 11 and 12, apply maps a value
 * and casts the result to the type for its kind, cancel cancels an OkHttp Call, and invoke runs a
 * deferred action. The caller must pair the kind, the target's type and the interface it calls,
 * since a mismatch fails with a ClassCastException at the cast.
 */
package unnamed;


import com.google.android.gms.tasks.Continuation;


import okhttp3.Call;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter7 implements Cancellable2, app.feature.VoidAction, Transformer2, Consumer2 {
    /**
     * Picks the branch in accept and apply; cancel and invoke do not read it.
     */
    public final int kind;
    /**
     * The delegate, whose runtime type must match the cast that the chosen kind or method applies.
     */
    public final Object target;

    public CallbackAdapter7(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds other than 11 and 12 do nothing here, because no branch matches and there is no
     * default.
     */
    @Override
    public void accept(Object obj) {
        // Kinds 11 and 12 forward to their targets.
        switch (this.kind) {
            // Kinds 6, 7, 10, 15, 16: no caller builds them and they name classes that no file of the tree declares; moved to CallbackAdapter7Cases.
            case 11: {
                ((ActionCallback4) this.target).invoke(obj);
                break;
            }
            case 12: {
                ((FunctionDispatcher) this.target).invoke(obj);
                break;
            }
            // Kind 18 and the default branch (a dispose-on-complete action no file declares; no live construction builds this
            // class: only a Cases file does): moved to CallbackAdapter7Cases.
        }
    }

    @Override
    public Object apply(Object obj) {
        // Each branch rejects a null input, which throws before the mapper runs, and then casts
        // the mapper's result to its kind's type. Any unlisted kind, such as 5, takes the default
        // branch and needs a FreeTalkResponseMapper target.
        switch (this.kind) {
            case 3: {
                FunctionDispatcher dispatcher = (FunctionDispatcher) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (FeatureUsage) dispatcher.invoke(obj);
            }

            case 4: {
                FunctionDispatcher dispatcher = (FunctionDispatcher) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (FeatureAdRewardResult) dispatcher.invoke(obj);
            }

            case 21: {
                SessionMapper mapper = (SessionMapper) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (FreeTalkSessionStart) mapper.invoke(obj);
            }

            case 22: {
                FreeTalkResponseMapper mapper = (FreeTalkResponseMapper) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (FreeTalkReply) mapper.invoke(obj);
            }

            case 23: {
                FreeTalkResponseMapper mapper = (FreeTalkResponseMapper) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (FreeTalkStopResult) mapper.invoke(obj);
            }

            case 24: {
                FreeTalkResponseMapper mapper = (FreeTalkResponseMapper) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (FreeTalkEntry) mapper.invoke(obj);
            }

            case 25: {
                FreeTalkResponseMapper mapper = (FreeTalkResponseMapper) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (FreeTalkHint) mapper.invoke(obj);
            }

            case 26: {
                SessionMapper mapper = (SessionMapper) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (FreeTalkHistoryReview) mapper.invoke(obj);
            }

            case 27: {
                ActionCallback4 mapper = (ActionCallback4) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Iterable) mapper.invoke(obj);
            }

            case 28: {
                FreeTalkResponseMapper mapper = (FreeTalkResponseMapper) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (io.reactivex.rxjava3.core.SingleSource) mapper.invoke(obj);
            }

            default: {
                FreeTalkResponseMapper mapper = (FreeTalkResponseMapper) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (FreeTalkEvaluation) mapper.invoke(obj);
            }
        }
    }

    /**
     * Only valid when the target is an OkHttp Call; cancelling it stops that request.
     */
    @Override
    public void cancel() {
        ((Call) this.target).cancel();
    }

    /**
     * Runs the wrapped action with no argument and does not read kind.
     */
    @Override
    public void invoke() {
        ((DeferredAction2) this.target).invoke();
    }

}
