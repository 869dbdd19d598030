/*
 * Comparator for VocabFolder that returns whatever VocabFolderList.delegateNameDescending returns
 * for the same pair, in the same argument order.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import com.evvotec.englisheveryday.entities.VocabFolder;

import java.util.Comparator;

public final class FolderComparatorSecond implements Comparator<VocabFolder> {
    @Override
    public final int compare(VocabFolder item1, VocabFolder item2) {
        return VocabFolderList.delegateNameDescending(item1, item2);
    }
}
