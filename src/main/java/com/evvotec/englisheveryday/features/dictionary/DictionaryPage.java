package com.evvotec.englisheveryday.features.dictionary;

/**
 * A page of the dictionary tabs; the factories that pick one of two page types for a source
 * return it.
 */
public interface DictionaryPage {
}
