/*
 * Kotlin one-argument callback that ignores its argument. It calls
 * SpeakViewModel.updateCanGenerate with the stored SingleLiveEvent and view model, then returns
 * Unit.
 */
package unnamed;

import app.bind.SingleLiveEvent;

import kotlin.jvm.functions.Function1;

public final class ResultCallback8
        implements Function1 {
    /**
     * Every input value takes the same path: updates canGenerate and returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object) {
        switch (this.input) {
            case 0: {
                SpeakViewModel.updateCanGenerate(this.listener, this.more);
                return kotlin.Unit.INSTANCE;
            }
        }
        SpeakViewModel.updateCanGenerate(this.listener, this.more);
        return kotlin.Unit.INSTANCE;
    }

    public final SingleLiveEvent listener;
    public final SpeakViewModel more;
    public final int input;

    /**
     * n only selects a branch inside invoke, and both branches do the same work.
     */
    public ResultCallback8(SingleLiveEvent multiSourceLiveData, SpeakViewModel speakViewModel, int n) {
        this.input = n;
        this.listener = multiSourceLiveData;
        this.more = speakViewModel;
    }
}
