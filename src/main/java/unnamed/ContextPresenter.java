package unnamed;

import util.ErrorMessages;

import android.content.Context;

public abstract class ContextPresenter implements LoadStateObserver, DataChangeListener5 {
    public Context context;
    public TutorHistoryView sink;

    public ContextPresenter(Context context, TutorHistoryView view) {
        this.context = context;
        this.sink = view;
    }

    public abstract void prepare();

    @Override
    public final void onStateChanged(FlaggedBase flaggedBase) {
        this.sink.showError(ErrorMessages.getErrorMessageFor(this.context, flaggedBase));
    }
}
