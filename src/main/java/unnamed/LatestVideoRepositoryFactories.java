/*
 * Holds one shared LatestVideoBackendRepositoryImpl_Factory, created when this class is
 * initialized.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.repositoryImpl.LatestVideoBackendRepositoryImpl_Factory;

public abstract class LatestVideoRepositoryFactories {
    public static final LatestVideoBackendRepositoryImpl_Factory factory = new LatestVideoBackendRepositoryImpl_Factory();
}
