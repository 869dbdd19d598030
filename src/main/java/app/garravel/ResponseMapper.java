/*
 * Kotlin function that maps a BaseResponse through RewardUseCase.forwardResponse and returns the
 * result, holding no state of its own.
 */
package app.garravel;

import api.response.BaseResponse;
import kotlin.jvm.functions.Function1;

public final class ResponseMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return RewardUseCase.forwardResponse((BaseResponse) obj);
    }
}
