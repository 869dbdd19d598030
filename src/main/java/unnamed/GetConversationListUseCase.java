/*
 * Holds the repository this use case reads from, and rejects a null repository at construction
 * through Kotlin's parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GetConversationListUseCase extends WidgetTextHelper
{
    public final Repository repository;

    public GetConversationListUseCase(Repository repo)
    {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }
}
