/*
 * A Function1 that casts its argument to AudioPackList and returns
 * ObservableExtensions.transformEntity of it. Any other argument type throws ClassCastException.
 */
package rx.adapters;

import com.evvotec.englisheveryday.entities.AudioPackList;
import kotlin.jvm.functions.Function1;

public final class EntityTransformer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ObservableExtensions.transformEntity((AudioPackList) obj);
    }
}
