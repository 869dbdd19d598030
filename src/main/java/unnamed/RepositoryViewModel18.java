package unnamed;

public final class RepositoryViewModel18 extends WidgetTextHelper {
    public final Repository2 repository;

    public RepositoryViewModel18(Repository2 repository) {
        // The argument goes through Intrinsics.m before being stored.
        Intrinsics.m(repository, "repository");
        super();
        this.repository = repository;
    }
}
