/*
 * Loads every word of one vocabulary folder as a single page: there are no further pages, and
 * reloading the current page repeats the first-page load. reloadFirstPage delivers an empty list
 * when there is no folder or the app entry point cannot be obtained. Otherwise it asks the vocab
 * sync repository for the folder's words, subscribing on the io scheduler and observing on the
 * main thread, with success and failure routed to ListResultConsumer kinds 0 and 1.
 */
package unnamed;

import app.presenter.PagedDataSource;
import io.reactivex.rxjava3.core.Single;
import com.evvotec.englisheveryday.AppEntryPoint;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VocabFolder;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class VocabFolderLoader extends PagedDataSource {
    /**
     * Keeps each load's observer; every reload adds another.
     */
    public final CompositeDisposable disposables;
    public final VocabFolder folder;
    public final List words;

    @Override
    public final boolean checkHasMore(List list) {
        return false;
    }

    /**
     * Anything other than a List becomes an empty list.
     */
    @Override
    public final List extractItems(Object obj) {
        if (obj instanceof List) {
            return (List) obj;
        }
        return new ArrayList();
    }

    @Override
    public final void reloadFirstPage() {
        VocabFolder vf = this.folder;
        if (vf == null) {
            onDataReceived(new ArrayList());
            return;
        }
        AppEntryPoint entryPoint;
        try {
            entryPoint = EntryPointAccessors.fromApplication(App.instance, AppEntryPoint.class);
        } catch (Exception e) {
            onDataReceived(new ArrayList());
            return;
        }
        Single request = ((AppComponentImpl) entryPoint).vocabSyncRepositoryProvider.get().loadFolderWords(vf, this.words).subscribeOn(BackgroundSchedulers.io).observeOn(ScheduleHolder.mainThread());
        ListResultConsumer onSuccess = new ListResultConsumer(this, 0);
        ListResultConsumer onError = new ListResultConsumer(this, 1);
        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        request.subscribe(observer);
        this.disposables.add(observer);
    }

    @Override
    public final void loadNextPage() {
    }

    @Override
    public final void reloadCurrentPage() {
        reloadFirstPage();
    }

    public VocabFolderLoader(VocabFolder vocabFolder, List list) {
        super(false);
        this.disposables = new CompositeDisposable();
        this.folder = vocabFolder;
        // A null word list is replaced with an empty one.
        this.words = list == null ? new ArrayList() : list;
    }
}
