package com.evvotec.englisheveryday.entities;

import java.util.List;

/**
 * The remote config's dictionary list ("android_dictionaries_v2"): its version and the dictionary sources.
 */
public class DictionaryConfig {
    private int version;
    private List<DictionarySource> dictionaries;

    public int getVersion() {
        return version;
    }

    public List<DictionarySource> getDictionaries() {
        return dictionaries;
    }
}
