package unnamed;

import app.presenter.SingleDataSource;

public final class SettingsNavigator extends SingleDataSource {
    public ApiService router;
    public String key;

    @Override
    public final void onCleared() {
        // This request is the callback of the chem story call made for key.
        this.router.getChemStory(this.key).enqueue(this);
    }
}
