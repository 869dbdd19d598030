package events;

import com.evvotec.englisheveryday.entities.VocabFolder;

/** Posted on the event bus about one vocabulary folder; the vocab tab reloads its folder list. */
public final class MoveTopVocabFolderEvent {
    public final VocabFolder folder;

    public MoveTopVocabFolderEvent(VocabFolder folder) {
        this.folder = folder;
    }
}
