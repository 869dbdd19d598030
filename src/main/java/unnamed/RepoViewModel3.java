/*
 * WidgetTextHelper subclass holding a SearchRepository; a null repo fails at construction through
 * Kotlin's parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepoViewModel3 extends WidgetTextHelper {
    public final SearchRepository repo;

    public RepoViewModel3(SearchRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
    }
}
