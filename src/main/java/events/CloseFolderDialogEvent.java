package events;

import com.evvotec.englisheveryday.entities.VocabFolder;

/** Posted when the folder dialog closes: the folder it created, or null when none was created. */
public final class CloseFolderDialogEvent {
    public final VocabFolder folder;

    public CloseFolderDialogEvent(VocabFolder folder) {
        this.folder = folder;
    }
}
