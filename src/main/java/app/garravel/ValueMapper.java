/*
 * RxJava Function that maps each value by handing it, together with the wrapped Kotlin function,
 * to RewardUseCase.applyMapper.
 */
package app.garravel;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Function;

public final class ValueMapper implements Function {
    public final Function1 mapper;

    public ValueMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return RewardUseCase.applyMapper(this.mapper, obj);
    }
}
