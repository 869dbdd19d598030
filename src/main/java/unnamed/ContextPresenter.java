/*
 * Base for presenters that keep an Android context and a history view; an error reported through a
 * state change is turned into a message using that context and shown on the view.
 */
package unnamed;

import app.error.AppException;
import app.presenter.StateListener;
import app.presenter.DataChangeListener;
import util.ErrorMessages;

import android.content.Context;

public abstract class ContextPresenter implements StateListener, DataChangeListener {
    public Context context;
    public TutorHistoryView sink;

    public ContextPresenter(Context context, TutorHistoryView view) {
        this.context = context;
        this.sink = view;
    }

    public abstract void prepare();

    /**
     * Final, so every subclass reports errors the same way.
     */
    @Override
    public final void onStateChanged(AppException flaggedBase) {
        this.sink.showError(ErrorMessages.getErrorMessageFor(this.context, flaggedBase));
    }
}
