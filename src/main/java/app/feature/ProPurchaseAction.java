package app.feature;

import api.response.BaseResponse;
import functions.l_2;

/**
 * Routes a successful put-lock response to the repository; a non-BaseResponse argument throws
 * ClassCastException.
 */
public final class ProPurchaseAction implements l_2 {
    public final ProRepository repository;

    public ProPurchaseAction(ProRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1) {
        return ProRepository.onPutLockSuccess(this.repository, (BaseResponse) p1);
    }
}
