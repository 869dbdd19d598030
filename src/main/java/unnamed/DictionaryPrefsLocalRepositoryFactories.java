package unnamed;

import com.evvotec.englisheveryday.data_refactor.repositoryImpl.DictionaryPrefsLocalRepositoryImpl_Factory;

/** Holds the one DictionaryPrefsLocalRepositoryImpl_Factory that its create hands out (Dagger's instance holder). */
public final class DictionaryPrefsLocalRepositoryFactories {
    public static final DictionaryPrefsLocalRepositoryImpl_Factory INSTANCE = new DictionaryPrefsLocalRepositoryImpl_Factory();
}
