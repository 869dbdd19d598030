/*
 * Untyped Comparator that casts both arguments to VocabFolder and defers to
 * VocabFolderListFragment's primary ordering; any other element type throws ClassCastException.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import com.evvotec.englisheveryday.entities.VocabFolder;

import java.util.Comparator;

public final class VocabFolderComparatorA implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return VocabFolderListFragment.compareFoldersPrimary((VocabFolder) first, (VocabFolder) second);
    }

}
