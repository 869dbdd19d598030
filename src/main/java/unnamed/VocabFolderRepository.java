/*
 * Vocabulary-folder repository over VocabSyncRepository. Adding, updating and loading go through
 * syncFolder as "create" or "update". Deleting clears the local cache rows and also queues a
 * server delete task. getFolders joins live queries on the folder and word cache tables into
 * folders that carry word counts. The user id is read once, when the getFolders Observable is
 * built, not on each emission.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.RoomTables;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Completable;
import androidx.room.util.DBUtil;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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
        // The passed folder itself is changed, so the caller's object holds the new createdAt
        // before the sync runs as an update.
        vocabFolder.setCreatedAt(System.currentTimeMillis());
        return vocabSyncRepository.syncFolder(vocabFolder, "update");
    }

    /**
     * The live folders, each with its live word count, again whenever either table changes.
     */
    @Override
    public final Observable<List<VocabFolder>> getFolders() {
        VocabSyncRepository vocabSyncRepository = this.delegate;
        String userId = UserSession.getUserId();
        // Each source runs its query again when its table changes; folder rows map through
        // SyncTaskFunction(14) and word rows through countByFolder.
        Observable folderSource = RoomTables.observe(((SyncDaoImpl) vocabSyncRepository.folderCacheDao).database, new String[]{"cache_vocab_folder"}, new SyncTaskFunction(14));
        WordDaoImpl wordDao = (WordDaoImpl) vocabSyncRepository.wordCacheDao;
        Observable wordSource = RoomTables.observe(wordDao.database, new String[]{"cache_vocab_word"}, wordDao::countByFolder);
        // combineLatest emits nothing until both sources have emitted once, then pairs each later
        // list with the other source's latest.
        return Observable.combineLatest(folderSource, wordSource, (folders, counts) -> withCounts((List<CacheVocabFolderEntity>) folders, (List<FolderWordCount>) counts, userId));
    }

    /** Folders in row order; a folder without words counts 0 (US grouping, 1234 is "1,234"). */
    private static List<VocabFolder> withCounts(List<CacheVocabFolderEntity> folders, List<FolderWordCount> counts, String userId) {
        // If a folder id appears twice in counts, the later count wins.
        HashMap<String, Integer> countById = new HashMap<>();
        for (FolderWordCount count : counts) {
            countById.put(count.folderId, count.cnt);
        }
        ArrayList<VocabFolder> result = new ArrayList<>();
        for (CacheVocabFolderEntity entity : folders) {
            Integer count = countById.get(entity.id);
            VocabFolder folder = VocabFolderCodec.parseFolder(entity, userId);
            // Locale.US keeps the same grouping on every device, and a new formatter is created
            // for each folder.
            folder.setWordCounter(NumberFormat.getIntegerInstance(Locale.US).format(count != null ? count : 0));
            result.add(folder);
        }
        return result;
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
        // The local step (FolderDeleteSource, declared nowhere) drops the folder's cache row and its words' rows, as a
        // pulled "delete" does (VocabFoldersSyncAdapter); the push task tells the server.
        String folderId = vocabFolder.getKey() != null ? vocabFolder.getKey() : "";
        io.reactivex.rxjava3.functions.Action deleteLocal = () -> {
            // Runs on the io scheduler through subscribeOn; the folder row is removed first, then
            // the word rows, in two separate blocking calls.
            DBUtil.performBlocking(((SyncDaoImpl) vocabSyncRepository.folderCacheDao).database, false, true, new CacheDaoOperation(folderId, 23));
            DBUtil.performBlocking(((WordDaoImpl) vocabSyncRepository.wordCacheDao).database, false, true, new CacheDaoOperation(folderId, 28));
        };
        // Nothing runs until the returned Completable is subscribed, because fromAction defers the
        // local deletes.
        return new SubscriptionHandler(0, Completable.fromAction(deleteLocal).subscribeOn(Schedulers.io()), vocabSyncRepository.syncEngine.createPushPullTask("vocab_folders", "delete", vocabFolder.getKey() != null ? vocabFolder.getKey() : "", java.util.Collections.singletonMap("id", vocabFolder.getKey())));
    }

    @Override
    public final Completable updateFolder(VocabFolder vocabFolder) {
        Intrinsics.checkNotNullParameter(vocabFolder, "folder");
        // Unlike loadFolder, this leaves createdAt as it is.
        return this.delegate.syncFolder(vocabFolder, "update");
    }
}
