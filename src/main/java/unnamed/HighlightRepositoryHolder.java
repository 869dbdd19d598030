/*
 * Holds one shared HighlightLocalRepositoryImpl_Factory, built once when the class initializes.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.repositoryImpl.HighlightLocalRepositoryImpl_Factory;

public abstract class HighlightRepositoryHolder {
    public static final HighlightLocalRepositoryImpl_Factory HIGHLIGHT_REPOSITORY_FACTORY = new HighlightLocalRepositoryImpl_Factory();
}
