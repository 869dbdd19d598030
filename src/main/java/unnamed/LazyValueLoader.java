/*
 * Deferred loader that, when invoked, fetches one item by the payload's key through the owner. The
 * owner is cast to CoreApiFacade, and both kind branches run the same steps.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LazyValueLoader extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CoreApi owner;
    public final AdPayload argument;

    public LazyValueLoader(CoreApi coreApi, AdPayload adPayload, int i) {
        super(0);
        this.kind = i;
        this.owner = coreApi;
        this.argument = adPayload;
    }

    @Override
    public final Object invoke() {
        CoreApiFacade coreApiFacade;
        switch (this.kind) {
            // Kind 0 and every other kind take identical paths.
            case 0:
                coreApiFacade = (CoreApiFacade) this.owner;
                // getClass throws NullPointerException if owner is null, before fetchItem is
                // reached.
                coreApiFacade.getClass();
                return coreApiFacade.fetchItem(this.argument.payloadKey);
            default:
                coreApiFacade = (CoreApiFacade) this.owner;
                coreApiFacade.getClass();
                return coreApiFacade.fetchItem(this.argument.payloadKey);
        }
    }
}
