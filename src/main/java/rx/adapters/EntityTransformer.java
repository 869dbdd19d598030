package rx.adapters;

import com.evvotec.englisheveryday.entities.AudioPackList;
import functions.l_2;

/**
 * Routes to ObservableExtensions.transformEntity; the argument must be an AudioPackList or the
 * cast throws.
 */
public final class EntityTransformer implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        return ObservableExtensions.transformEntity((AudioPackList) obj);
    }
}
