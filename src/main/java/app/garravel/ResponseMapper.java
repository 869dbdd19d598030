package app.garravel;

import api.response.BaseResponse;
import functions.l_2;

/**
 * Holds no state. It casts each value to BaseResponse and delegates to
 * RewardUseCase.forwardResponse.
 */
public final class ResponseMapper implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        return RewardUseCase.forwardResponse((BaseResponse) obj);
    }
}
