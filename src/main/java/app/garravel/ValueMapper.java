package app.garravel;

import Db.f_2;
import functions.l_2;

/**
 * Passes each value, uncast, with the stored mapper to RewardUseCase.applyMapper.
 */
public final class ValueMapper implements f_2 {
    public final l_2 mapper;

    public ValueMapper(l_2 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return RewardUseCase.applyMapper(this.mapper, obj);
    }
}
