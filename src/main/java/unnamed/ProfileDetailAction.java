package unnamed;

public final class ProfileDetailAction extends ApiRequest3 {
    public ApiService presenter;

    /**
     * presenter must be assigned before onAction; this object is the subscriber.
     */
    @Override
    public final void onAction() {
        this.presenter.getSuggestionWebsites().subscribe(this);
    }
}
