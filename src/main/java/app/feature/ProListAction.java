/*
 * Function1 that casts its argument to a List and forwards it, with the held repository, to
 * ProRepository.pushLocks.
 */
package app.feature;

import java.util.List;
import kotlin.jvm.functions.Function1;


public final class ProListAction implements Function1 {
    public final ProRepository repository;

    public ProListAction(ProRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-List argument fails here with a ClassCastException.
        return ProRepository.pushLocks(this.repository, (List) p1);
    }
}
