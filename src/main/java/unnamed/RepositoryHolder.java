/*
 * Holds a non-null Repository, and a null argument fails the constructor's Kotlin null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder {
    public final Repository repo;

    public RepositoryHolder(Repository repo2) {
        Intrinsics.checkNotNullParameter(repo2, "repo");
        this.repo = repo2;
    }
}
