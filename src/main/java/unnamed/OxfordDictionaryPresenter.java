package unnamed;

import android.content.Context;

import app.dictionary.OxfordDetailModel;
import app.presenter.BaseDataSource;

/**
 * Loads word from the downloaded Oxford dictionary for the offline Oxford page (OxfordDictionaryFragment2); the
 * page gets the entry in onValueReady.
 */
public final class OxfordDictionaryPresenter extends BaseControllerBinding {
    public String word;

    public OxfordDictionaryPresenter(Context context, TutorHistoryView view) {
        super(context, view);
    }

    @Override
    public BaseDataSource createController() {
        return new OxfordDetailModel();
    }

    @Override
    public void prepare() {
        super.prepare();
        ((OxfordDetailModel) controller).loadWord(word);
    }
}
