package unnamed;

import com.evvotec.englisheveryday.entities.VocabFolder;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

public interface VocabFolderRepository2 {
    /**
     * The folder list comes as a Single; each change returns an Observable.
     */
    Single<List<VocabFolder>> getFolders();

    Observable3 addFolder(VocabFolder vocabFolder);

    Observable3 updateFolder(VocabFolder vocabFolder);

    Observable3 deleteFolder(VocabFolder vocabFolder);

    Observable3 loadFolder(VocabFolder vocabFolder);
}
