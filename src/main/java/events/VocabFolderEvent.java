package events;

import com.evvotec.englisheveryday.entities.VocabFolder;

/**
 * Posted on the event bus when a vocabulary folder has been downloaded, so the pack lists mark it.
 */
public final class VocabFolderEvent {
    public final VocabFolder folder;

    public VocabFolderEvent(VocabFolder folder) {
        this.folder = folder;
    }
}
