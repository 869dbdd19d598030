/*
 * Function1 that casts its argument to Throwable and forwards it, with the held repository, to
 * ProRepository.onPutLockError, returning that call's result.
 */
package app.feature;

import kotlin.jvm.functions.Function1;


public final class ErrorMapper implements Function1 {
    public final ProRepository repository;

    public ErrorMapper(ProRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1) {
        return ProRepository.onPutLockError(this.repository, (Throwable) p1);
    }
}
