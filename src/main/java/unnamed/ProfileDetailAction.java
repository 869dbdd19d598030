package unnamed;

public final class ProfileDetailAction extends ApiRequest3 {
    public ApiService presenter;

    /**
     * presenter must be assigned before execute; this object is the call's callback.
     */
    @Override
    public final void execute() {
        this.presenter.getSuggestionWebsites().enqueue(this);
    }
}
