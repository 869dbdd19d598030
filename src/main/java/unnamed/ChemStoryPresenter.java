package unnamed;

import android.content.Context;

import app.ui.list.RefreshPresenter;
import app.ui.list.RefreshView;

/**
 * Refresh presenter of the chem story screens: its model is the chem story request
 * (SettingsNavigator) for one story id, through the shared API client.
 */
public final class ChemStoryPresenter extends RefreshPresenter<SettingsNavigator> {
    public final String storyId;

    public ChemStoryPresenter(Context context, RefreshView<SettingsNavigator> view, String storyId) {
        super(context, view);
        this.storyId = storyId;
    }

    @Override
    protected SettingsNavigator createModel() {
        SettingsNavigator request = new SettingsNavigator();
        request.router = ApiClients.getApi();
        request.key = storyId;
        return request;
    }
}
