/*
 * Facade over a BeaconSdk that keeps any Throwable from reaching its callers. Each method wraps
 * its argument and this facade in a small action object and invokes it. If the action fails, the
 * error goes to core.reportError under the tag "core api". fetchItem needs a return value, so it
 * goes through runSafely with a fallback; the void methods repeat the same try/catch inline.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoreApiFacade implements CoreApi {

    public static final FormatterSpec HEX_64_PATTERN =
            new FormatterSpec("[0-9a-f]{64}");

    public final BeaconSdk core;

    public CoreApiFacade(final BeaconSdk core) {
        this.core = core;
    }

    public final DetailedReason fetchItem(final RequestMetadata requestMetadata) {
        return (DetailedReason) runSafely(
                RejectionReasons.reasonFor("sdk_disabled"),
                new AdLoadAction(this, requestMetadata, 2));
    }

    public final void cancelRequest(final String requestId) {
        // A null requestId fails this Kotlin check before the try block, so that exception
        // propagates instead of being reported.
        Intrinsics.checkNotNullParameter(requestId, "requestId");

        final DispatchLambda runnable = new DispatchLambda(9, this, requestId);
        try {
            runnable.invoke();
        } catch (Throwable t) {
            core.reportError("core api", t);
        }
    }

    public final void select(final RequestMetadata selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");

        final AdLoadAction action = new AdLoadAction(this, selection, 3);
        try {
            action.invoke();
        } catch (Throwable t) {
            core.reportError("core api", t);
        }
    }

    public final void update(final int level, final String category, final String message) {
        final CoreUpdateAction CoreApi = new CoreUpdateAction(this, category, message, level);
        try {
            CoreApi.invoke();
        } catch (Throwable t) {
            core.reportError("core api", t);
        }
    }

    /**
     * Returns whatever the action produces, or value if the action throws; fetchItem passes the
     * sdk_disabled reason as that fallback.
     */
    public final Object runSafely(final Object value, final kotlin.jvm.functions.Function0 action) {
        try {
            return action.invoke();
        } catch (Throwable t) {
            core.reportError("core api", t);
            return value;
        }
    }
}
