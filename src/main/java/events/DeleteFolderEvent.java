package events;

import com.evvotec.englisheveryday.entities.VocabFolder;

/** Posted on the event bus about one vocabulary folder; the vocab tab reloads its folder list. */
public final class DeleteFolderEvent {
    public final VocabFolder folder;

    public DeleteFolderEvent(VocabFolder folder) {
        this.folder = folder;
    }
}
