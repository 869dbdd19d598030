/*
 * Comparator for VocabFolder that returns whatever VocabFolderList.delegateNameAscending returns
 * for the same pair, in the same argument order.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import com.evvotec.englisheveryday.entities.VocabFolder;

import java.util.Comparator;

public final class FolderComparatorFirst implements Comparator<VocabFolder> {
    @Override
    public final int compare(VocabFolder item1, VocabFolder item2) {
        return VocabFolderList.delegateNameAscending(item1, item2);
    }
}
