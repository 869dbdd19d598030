/*
 * Holds a SyncBannerPhaseRepository for a view model, rejecting null through Kotlin's parameter
 * check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel15 extends WidgetTextHelper {
    public final SyncBannerPhaseRepository repository;

    public RepositoryViewModel15(SyncBannerPhaseRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }
}
