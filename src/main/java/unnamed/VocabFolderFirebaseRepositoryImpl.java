package unnamed;

import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import app.vocab.sync.RealtimeFolderRepository;
import com.evvotec.englisheveryday.entities.VocabFolder;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The folder source used while "vocab_folders" sync is off: the Firebase folder store of
 * RealtimeFolderRepository. loadFolder moves the folder to the top (a new createdAt), as the
 * backend source does. The delegate is kept as the factory passes it; no folder call reads it.
 */
public final class VocabFolderFirebaseRepositoryImpl implements VocabFolderRepository2 {
    public final VocabularyRepository delegate;

    public VocabFolderFirebaseRepositoryImpl(VocabularyRepository delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /** The first folder list the store delivers; empty while signed out. */
    @Override
    public final Observable<List<VocabFolder>> getFolders() {
        if (RealtimeFolderRepository.buildFolderRef() == null) {
            return Observable.just(new ArrayList<>());
        }
        return Single.<List<VocabFolder>>create(emitter -> {
            RealtimeFolderRepository source = new RealtimeFolderRepository();
            source.addDataListener((DataChangeListener) () -> {
                source.stopListening();
                emitter.onSuccess(new ArrayList<>(source.getItems()));
            });
            source.addStateListener((StateListener) state -> {
                if (state != null) {
                    source.stopListening();
                    emitter.onError(state);
                }
            });
            emitter.setCancellable(source::stopListening);
            source.refreshIfEmpty();
        }).toObservable();
    }

    @Override
    public final Completable addFolder(VocabFolder folder) {
        return Completable.fromAction(() -> new RealtimeFolderRepository().saveFolder(folder));
    }

    @Override
    public final Completable updateFolder(VocabFolder folder) {
        return Completable.fromAction(() -> new RealtimeFolderRepository().renameFolder(folder));
    }

    @Override
    public final Completable deleteFolder(VocabFolder folder) {
        return Completable.fromAction(() -> new RealtimeFolderRepository().deleteFolder(folder));
    }

    @Override
    public final Completable loadFolder(VocabFolder folder) {
        return Completable.fromAction(() -> new RealtimeFolderRepository().touchFolderByKey(folder.getKey()));
    }
}
