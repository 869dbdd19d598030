package app.feature;

import java.util.List;

import functions.l_2;

/**
 * Forwards a list result to ProRepository.pushLocks; the unchecked cast fails if anything other
 * than a List arrives.
 */
public final class ProListAction implements l_2 {
    public final ProRepository repository;

    public ProListAction(ProRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1) {
        return ProRepository.pushLocks(this.repository, (List) p1);
    }
}
