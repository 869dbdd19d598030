/*
 * Mutable box holding one VocabFolder reference, null until assigned.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.VocabFolder;

public final class VocabFolderHolder2 {

    public VocabFolder folder;
}
