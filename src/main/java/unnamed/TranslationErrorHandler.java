package unnamed;

import app.error.AppException;
import app.error.NetworkException;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import util.ErrorMessages;

/**
 * ExerciseDetailFragment's translation listeners. tasks holds the primary translator (owner, a
 * GoogleTranslator) and its call (cache), the fallback translator (label, a UserApi) and its call
 * (listener), and the text being translated (state); handler shows a text in the fragment's box.
 * Kind 2: the primary's answer is shown; 11: the fallback's; 0: a fallback error is shown;
 * 1: a primary error other than a network failure marks App.translateErrorTime (the fallback
 * is then used for 30 minutes) and asks the fallback, a network failure is shown.
 */
public final class TranslationErrorHandler implements DataChangeListener, StateListener {
    public final ViewStateHolder tasks;
    public final AppTaskHandler handler;
    public final int kind;

    public TranslationErrorHandler(ViewStateHolder tasks, AppTaskHandler handler, int kind) {
        this.tasks = tasks;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onDataChanged() {
        if (kind == 2) {
            handler.showStatus(((WebTranslator) ((GoogleTranslator) tasks.owner).getResult2()).getTranslatedText());
        } else {
            handler.showStatus(((CachedTranslation) ((UserApi) tasks.label).getResult2()).getTranslatedText());
        }
    }

    @Override
    public void onStateChanged(AppException state) {
        if (kind == 1 && !(state instanceof NetworkException)) {
            if (App.translateErrorTime == 0L) {
                App.translateErrorTime = System.currentTimeMillis();
            }
            if (tasks.listener != null) {
                ((retrofit2.Call) tasks.listener).cancel();
            }
            tasks.listener = ((UserApi) tasks.label).translateParagraph((String) tasks.state, false);
            return;
        }
        handler.showStatus(ErrorMessages.getErrorMessage(state));
    }
}
