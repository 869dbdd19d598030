package unnamed;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Completable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import com.evvotec.englisheveryday.entities.VocabFolder;

public final class VocabFolderRepository implements VocabFolderRepository2 {
    public final VocabSyncRepository delegate;

    public VocabFolderRepository(VocabSyncRepository vocabSyncRepository) {
        Intrinsics.checkNotNullParameter(vocabSyncRepository, "delegate");
        this.delegate = vocabSyncRepository;
    }

    @Override
    public final Completable loadFolder(VocabFolder vocabFolder) {
        Intrinsics.checkNotNullParameter(vocabFolder, "folder");
        VocabSyncRepository vocabSyncRepository = this.delegate;
        vocabFolder.setCreatedAt(System.currentTimeMillis());
        return vocabSyncRepository.syncFolder(vocabFolder, "update");
    }

    @Override
    public final Observable<List<VocabFolder>> getFolders() {
        VocabSyncRepository vocabSyncRepository = this.delegate;
        String userId = UserSession.getUserId();
        Object value = vocabSyncRepository.lazyStore.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        VocabStore vocabStore = (VocabStore) value;
        FlowSource folderSource = RoomRx.createFlowable(((VocabFolderDao) vocabSyncRepository.folderDao).database, new String[]{"cache_vocab_folder"}, new FolderCacheQuery(14));
        FlowAdapter folderFlow = new FlowAdapter(folderSource, 4);
        FlowSource wordSource = RoomRx.createFlowable(((VocabWordDao) vocabSyncRepository.wordDao).database, new String[]{"cache_vocab_word"}, new WordCacheQuery(27));
        FlowAdapter wordFlow = new FlowAdapter(wordSource, 4);
        ResultMapper combiner = new ResultMapper(new UserScopedFunction(13, vocabSyncRepository, userId), 24);
        Observable combined = Observable.combineLatestArray(new ObservableSource[]{folderFlow, wordFlow}, combiner, FlowSource.BUFFER_SIZE);
        ResultMapper mapper = new ResultMapper(new RepositoryFunction(0, vocabSyncRepository), 3);
        return combined.map(mapper);
    }

    @Override
    public final Completable addFolder(VocabFolder vocabFolder) {
        Intrinsics.checkNotNullParameter(vocabFolder, "folder");
        return this.delegate.syncFolder(vocabFolder, "create");
    }

    @Override
    public final Completable deleteFolder(VocabFolder vocabFolder) {
        Intrinsics.checkNotNullParameter(vocabFolder, "folder");
        VocabSyncRepository vocabSyncRepository = this.delegate;
        return new SubscriptionHandler(0, Completable.fromAction(new FolderDeleteSource(vocabFolder, vocabSyncRepository, 0)).subscribeOn(Schedulers.io()), vocabSyncRepository.syncEngine.createPushPullTask("vocab_folders", "delete", vocabFolder.getKey() != null ? vocabFolder.getKey() : "", java.util.Collections.singletonMap("id", vocabFolder.getKey())));
    }

    @Override
    public final Completable updateFolder(VocabFolder vocabFolder) {
        Intrinsics.checkNotNullParameter(vocabFolder, "folder");
        return this.delegate.syncFolder(vocabFolder, "update");
    }
}
