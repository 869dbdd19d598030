/*
 * Raw Comparator that casts both arguments to VocabFolder and orders them newest first through
 * FolderAdapter.compareNewest.
 */
package app.vocab;

import com.evvotec.englisheveryday.entities.VocabFolder;

import java.util.Comparator;

public final class FolderCreatedNewestComparator implements Comparator {
    public final int compare(Object obj, Object obj2) {
        return FolderAdapter.compareNewest((VocabFolder) obj, (VocabFolder) obj2);
    }
}
