package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

import java.util.List;
import androidx.room.util.DBUtil;

public final class CachePackWordDaoImpl implements PackDao {
    public final WordDao cache;
    public final SyncDatabase_Impl database;

    public CachePackWordDaoImpl(SyncDatabase_Impl syncDatabase_Impl) {
        this.database = syncDatabase_Impl;
        this.cache = new WordDao(5);
    }

    /**
     * One placeholder per list entry, so three ids give IN (?,?,?). The list binds in order, so
     * its size must match the placeholders.
     */
    public final List findByFirebaseIds(List list) {
        StringBuilder builder = StringUtils.newBuilder("SELECT * FROM cache_pack_word WHERE firebaseId IN (");
        WidgetTextHelper.appendPlaceholders(list.size(), builder);
        builder.append(")");
        return (List) DBUtil.performBlocking(this.database, true, false, new RoomListQuery(0, builder.toString(), list));
    }

    /**
     * Same as findByFirebaseIds but matches the id column; the two queries differ only in their
     * kind.
     */
    public final List findByIds(List list) {
        StringBuilder builder = StringUtils.newBuilder("SELECT * FROM cache_pack_word WHERE id IN (");
        WidgetTextHelper.appendPlaceholders(list.size(), builder);
        builder.append(")");
        return (List) DBUtil.performBlocking(this.database, true, false, new RoomListQuery(1, builder.toString(), list));
    }
}
