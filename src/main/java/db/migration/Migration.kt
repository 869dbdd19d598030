/*
 * Base class for one schema step from startVersion to endVersion, carried out by migrate.
 */
package db.migration

import sqlite.SqliteDatabase

abstract class Migration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    abstract fun migrate(db: SqliteDatabase)
}
