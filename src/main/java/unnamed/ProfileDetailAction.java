package unnamed;

import app.presenter.SingleDataSource;

public final class ProfileDetailAction extends SingleDataSource {
    public ApiService presenter;

    /**
     * presenter must be assigned before execute; this object is the call's callback.
     */
    @Override
    public final void onCleared() {
        this.presenter.getSuggestionWebsites().enqueue(this);
    }
}
