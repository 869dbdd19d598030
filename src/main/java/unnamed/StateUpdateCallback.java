/*
 * Kotlin Function1 that updates an ArticleViewModel's LiveData and then forwards to a
 * ReaderCallbacks, with mode choosing the branch. Mode 0 handles a failure, and any other mode
 * handles a success carrying a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;
import kotlin.text.StringsKt;

public final class StateUpdateCallback implements Function1 {
    public final int mode;
    public final ArticleViewModel viewModel;
    public final ReaderCallbacks callback;

    public StateUpdateCallback(ArticleViewModel articleViewModel, ReaderCallbacks readerCallbacks, int mode) {
        this.mode = mode;
        this.viewModel = articleViewModel;
        this.callback = readerCallbacks;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                // Clears the error flag and reports false to the callback before passing the
                // Throwable to handleError, so the callback runs first.
                Throwable it = (Throwable) p0;
                ArticleViewModel articleViewModel = this.viewModel;
                MutableLiveData mainThreadLiveData = articleViewModel.mutableError;
                Boolean bool = Boolean.FALSE;
                mainThreadLiveData.setValue(bool);
                this.callback.invoke(bool);
                articleViewModel.handleError(it);
                return kotlin.Unit.INSTANCE;
            default:
                // The argument must be a Boolean; it is passed on unchanged after the error flag
                // is cleared.
                Boolean hasCache = (Boolean) p0;
                ArticleViewModel articleViewModel2 = this.viewModel;
                articleViewModel2.mutableError.setValue(Boolean.FALSE);
                MutableLiveData mainThreadLiveData2 = articleViewModel2.mutableFavorite;
                AudioFileStore audioFileStore = articleViewModel2.offlineStore;
                String articleId = articleViewModel2.articleId;
                // True only when articleId is not blank and the store's file for it exists; a
                // blank id skips the file lookup.
                mainThreadLiveData2.setValue(Boolean.valueOf(!StringsKt.isBlank(articleId) && audioFileStore.fileFor(articleId).exists()));
                this.callback.invoke(hasCache);
                return kotlin.Unit.INSTANCE;
        }
    }
}
