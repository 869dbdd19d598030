/*
 * View model that only stores its DataRepository, rejecting null with an exception before the
 * field is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel22 extends BaseViewModel {
    public final DataRepository repository;

    public RepositoryViewModel22(DataRepository repository) {
       Intrinsics.checkNotNullParameter(repository, "repository");
       this.repository = repository;
    }
}
