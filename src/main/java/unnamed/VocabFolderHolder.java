/*
 * Wraps a single VocabFolder in a final field set once by the constructor.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.VocabFolder;

public final class VocabFolderHolder {

    public final VocabFolder folder;

    public VocabFolderHolder(VocabFolder folder) {
        this.folder = folder;
    }
}
