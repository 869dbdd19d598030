/*
 * Reactive store for vocabulary folders: the folder list comes as an Observable, and add, update,
 * delete and load each return a Completable.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import com.evvotec.englisheveryday.entities.VocabFolder;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;

public interface VocabFolderRepository2 {
    Observable<List<VocabFolder>> getFolders();

    Completable addFolder(VocabFolder vocabFolder);

    Completable updateFolder(VocabFolder vocabFolder);

    Completable deleteFolder(VocabFolder vocabFolder);

    Completable loadFolder(VocabFolder vocabFolder);
}
