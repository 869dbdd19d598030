/*
 * Function1 that casts its argument to BaseResponse and hands it, with the held repository, to
 * ProRepository.onPutLockSuccess, returning that result.
 */
package app.feature;

import api.response.BaseResponse;
import kotlin.jvm.functions.Function1;

public final class ProPurchaseAction implements Function1 {
    public final ProRepository repository;

    public ProPurchaseAction(ProRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1) {
        return ProRepository.onPutLockSuccess(this.repository, (BaseResponse) p1);
    }
}
