package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

/** Room's implementation of the latest-video DAO (SyncDatabase.videoDao(), table cache_latest_video); SyncOpHandler kind 4 runs DatabaseQueryFunction 12/13 on the database. */
public final class LatestVideoDaoImpl implements LatestVideoDao {
    public final SyncDatabase_Impl database;

    public LatestVideoDaoImpl(SyncDatabase_Impl database) {
        this.database = database;
    }
}
