/*
 * Holds one shared SearchHistoryLocalRepositoryImpl_Factory instance, created when the class
 * initializes.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.repositoryImpl.SearchHistoryLocalRepositoryImpl_Factory;

public abstract class SearchHistoryFactoryHolder {
    public static final SearchHistoryLocalRepositoryImpl_Factory factory = new SearchHistoryLocalRepositoryImpl_Factory();
}
