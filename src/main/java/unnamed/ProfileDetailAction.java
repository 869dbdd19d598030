package unnamed;

public final class ProfileDetailAction extends ApiRequest3 {
    public ApiService presenter;

    /**
     * presenter must be assigned before execute; this object is the subscriber.
     */
    @Override
    public final void execute() {
        this.presenter.getSuggestionWebsites().subscribe(this);
    }
}
