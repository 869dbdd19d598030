/*
 * Holds one LearnSettingsLocalRepositoryImpl_Factory, created once when the class initializes, for
 * callers to share.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.repositoryImpl.LearnSettingsLocalRepositoryImpl_Factory;

public abstract class LearnSettingsFactoryHolder {
    public static final LearnSettingsLocalRepositoryImpl_Factory FACTORY = new LearnSettingsLocalRepositoryImpl_Factory();
}
