package unnamed;

public final class RepositoryAction extends WidgetTextHelper {
    public final ReadingRepository repository;

    public RepositoryAction(ReadingRepository repository) {
        ParameterChecks.requireNonNullParam(repository, "repository");
        this.repository = repository;
    }

    public final Object loadData(Object arg) {
        // The cast requires a ReadingRepositoryImpl, and any other implementation throws
        // ClassCastException. The arg value is not passed on.
        return ((ReadingRepositoryImpl) repository).load(2);
    }
}
