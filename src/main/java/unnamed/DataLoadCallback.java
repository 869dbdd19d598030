/*
 * A Kotlin one-argument function whose behaviour is chosen by kind: kind 0 takes the argument as
 * the loaded List, and any other kind takes it as a Throwable. Both paths set the view model's
 * loadingState to true, publish to wordsState and return Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Marks loading finished and publishes the loaded list, or an empty list on failure. */
public final class DataLoadCallback implements Function1 {
    public final int kind;

    public final HomeViewModel2 viewModel;

    public DataLoadCallback(HomeViewModel2 viewModel2, int i) {
        this.kind = i;
        this.viewModel = viewModel2;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                List list = (List) o;
                HomeViewModel2 this$0 = viewModel;
                this$0.loadingState.setValue(true);
                this$0.wordsState.setValue(list);
            }
                break;
            default: {
                // Every kind other than 0 lands here, so the caller must pass a Throwable.
                Throwable tr =  (Throwable) o;
                tr.getMessage();
                HomeViewModel2 this$0 = viewModel;
                this$0.loadingState.setValue(true);
                this$0.wordsState.setValue(CollectionsKt.emptyList());
            }
                break;
        }
        return Unit.INSTANCE;
    }
}
