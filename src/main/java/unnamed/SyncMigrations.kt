package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * sync.db's schema steps, in the order the builder adds them. The versions (13 to 17: after the
 * destructive range 1 to 12, up to SyncDatabase_Impl's 17) are a guess and no step's SQL is known,
 * so each step leaves the tables as they are; a fresh install runs none of them.
 */
object SyncMigrations {
    @JvmField val FIRST: Migration = Step(13, 14)
    @JvmField val SECOND: Migration = Step(14, 15)
    @JvmField val THIRD: Migration = Step(15, 16)
    @JvmField val FOURTH: Migration = Step(16, 17)

    private class Step(start: Int, end: Int) : Migration(start, end) {
        override fun migrate(db: SupportSQLiteDatabase) {}
    }
}
