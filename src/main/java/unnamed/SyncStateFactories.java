/*
 * Holds one shared SyncStateHolder_Factory created when the class is loaded.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.SyncStateHolder_Factory;

public abstract class SyncStateFactories {
    public static final SyncStateHolder_Factory syncStateHolderFactory = new SyncStateHolder_Factory();
}
