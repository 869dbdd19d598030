package unnamed;

import android.content.Context;

import app.ui.list.RefreshPresenter;
import app.ui.list.RefreshView;

/**
 * Loads one exercise in the chosen learn mode and level. The activity sets the three ids after
 * construction and before the first load.
 */
public final class ExercisePresenter extends RefreshPresenter<LearnModeRequest> {
    public String exerciseId;
    public String learnModeId;
    public String levelId;

    public ExercisePresenter(Context context, RefreshView<LearnModeRequest> view) {
        super(context, view);
    }

    @Override
    protected LearnModeRequest createModel() {
        LearnModeRequest request = new LearnModeRequest();
        request.api = ApiClients.getApi();
        // The request's first field fills the path id of v1/exercises/{id}.
        request.userId = exerciseId;
        request.learnMode = learnModeId;
        request.learnLevel = levelId;
        return request;
    }
}
