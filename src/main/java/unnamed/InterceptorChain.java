/*
 * Runs a request through the given interceptors, followed by a TerminalInterceptor that the
 * constructor appends at the end. proceed gives the first interceptor an InterceptorChainStep
 * positioned at index 1, so that step's next target is the second entry. Loading the class first
 * registers ChainDefaults.ENTRY with StaticRegistry.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class InterceptorChain {
    public static InterceptorChain instance;

    public static final ChainCompanion lock = new ChainCompanion();

    public final List factories;

    public final ArrayList interceptors;

    static {
        StaticRegistry.register(ChainDefaults.ENTRY);
    }

    public final ViewResult proceed(ViewRequest request) {
        ArrayList interceptors = this.interceptors;
        Intrinsics.checkNotNullExpressionValue(interceptors, "interceptors");
        if (interceptors.size() <= 0) {
            throw new AssertionError("no interceptors added to the chain");
        }
        InterceptorChainStep chain = new InterceptorChainStep(interceptors, 1, request);
        return ((ViewInterceptor) interceptors.get(0)).intercept(chain);
    }

    public InterceptorChain(List factories) {
        this.factories = factories;
        this.interceptors = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.plus(factories, new TerminalInterceptor()));
    }
}
