/*
 * Kotlin function that casts its input to BaseResponse and passes it, with the stored use case, to
 * LuckySpinDaysUseCase.applyStoredDate, returning that result.
 */
package app.garravel;

import api.response.BaseResponse;
import kotlin.jvm.functions.Function1;

public final class ResultConverter implements Function1 {
    public final LuckySpinDaysUseCase target;

    public ResultConverter(LuckySpinDaysUseCase useCase) {
        this.target = useCase;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckySpinDaysUseCase.applyStoredDate(this.target, (BaseResponse) obj);
    }
}
