package unnamed;

/**
 * An ApiRequest3 under the names its older subclasses (UserApi, LearnModeRequest) use: execute()
 * sends the request and register adds a success listener.
 */
public abstract class ResourceHolder extends ApiRequest3 {

    /** Sends the request; subclasses enqueue their call with this object as the callback. */
    public void execute() {
    }

    @Override
    public void start() {
        execute();
    }

    public final void register(DataChangeListener5 listener) {
        addDataChangeListener(listener);
    }
}
