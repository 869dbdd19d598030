package unnamed;

public final class GetConversationListUseCase extends WidgetTextHelper
{
    public final Repository repo;

    public GetConversationListUseCase(Repository repo)
    {
        // Rejects a null repository before storing it.
        NullChecks.checkNotNullParameter(repo, "repo");
        this.repo = repo;
    }
}
