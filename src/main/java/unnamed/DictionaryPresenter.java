package unnamed;

import android.content.Context;

import app.presenter.BaseDataSource;
import com.evvotec.englisheveryday.ApiFactory;
import web.request.OfflineDictLookup;

/**
 * Loads the Anh-Viet entry of query for the online Anh-Viet page (DictionaryFragment); the page gets the lookup
 * in onValueReady.
 */
public final class DictionaryPresenter extends BaseControllerBinding {
    public String query;

    public DictionaryPresenter(Context context, TutorHistoryView view) {
        super(context, view);
    }

    @Override
    public BaseDataSource createController() {
        return new OfflineDictLookup(ApiFactory.getApi());
    }

    @Override
    public void prepare() {
        super.prepare();
        ((OfflineDictLookup) controller).requestWord(query);
    }
}
