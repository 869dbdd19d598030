package unnamed

import androidx.room.RoomDatabase

/**
 * sync.db's open callback; nothing shows work on create or open, so Room's defaults run.
 */
class SyncDatabaseCallback : RoomDatabase.Callback()
