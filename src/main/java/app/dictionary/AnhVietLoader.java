/*
 * Presenter that creates an AnhVietDetailModel for its search word. On each loadModel, after the
 * base class has run, it starts that model's asynchronous database lookup.
 */
package app.dictionary;

import android.content.Context;

import app.ui.list.RefreshPresenter;
import app.ui.list.RefreshView;

public class AnhVietLoader extends RefreshPresenter<AnhVietDetailModel> {

    private String searchWord;

    public AnhVietLoader(Context context, RefreshView<AnhVietDetailModel> view, String search) {
        super(context, view);
        searchWord = search;
    }

    @Override
    public void loadModel() {
        super.loadModel();
        if (model != null) {
            model.loadWordFromDb();
        }
    }

    @Override
    protected AnhVietDetailModel createModel() {
        return new AnhVietDetailModel(searchWord);
    }
}
