package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GetConversationListUseCase extends WidgetTextHelper
{
    public final Repository repo;

    public GetConversationListUseCase(Repository repo)
    {
        // Rejects a null repository before storing it.
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
    }
}
