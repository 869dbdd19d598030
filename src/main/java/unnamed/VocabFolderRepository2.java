package unnamed;

import com.evvotec.englisheveryday.entities.VocabFolder;

public interface VocabFolderRepository2 {
    /**
     * The folder list comes as a Single; each change returns an Observable.
     */
    Single2 getFolders();

    Observable3 addFolder(VocabFolder vocabFolder);

    Observable3 updateFolder(VocabFolder vocabFolder);

    Observable3 deleteFolder(VocabFolder vocabFolder);

    Observable3 loadFolder(VocabFolder vocabFolder);
}
