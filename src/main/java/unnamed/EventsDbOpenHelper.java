/*
 * Open helper for an events database whose file name ends with the current process name. The
 * constructor fixes that name, the cypher switch and the table map taken from the definition.
 * Creation builds those tables, configuration relaxes disk syncing under write-ahead logging, and
 * an upgrade from below version 2 adds a cypher_type column to every table.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.component.uq.kgy;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class EventsDbOpenHelper extends kgy implements LoggerDbHelper {
   public final String dbName;
   public final boolean cypherEnabled;
   public final ConcurrentHashMap tables;

   public EventsDbOpenHelper(Context context, DbDefinition dbDefinition, DbOptions dbOptions) {
      super(context);
      String name = dbOptions.getName();
      // The option name gets an "events_" prefix; String.valueOf turns a null name into "null"
      // rather than failing.
      this.dbName = HashUtils.builderOf("events_".concat(String.valueOf(name)), "_")
              .append(WidgetTextHelper.getCurrentProcessName()).toString();
      this.cypherEnabled = dbOptions.isCypherEnabled();
      // Shared by reference with the definition; both table creation and the upgrade read this
      // same map.
      this.tables = dbDefinition.tables;
   }

   @Override
   public final String ahm() {
      return this.dbName;
   }

   @Override
   public final boolean ct() {
      return this.cypherEnabled;
   }

   @Override
   public final SQLiteDatabase getReadableDatabase() {
      return yo().getReadableDatabase();
   }

   @Override
   public final SQLiteDatabase getWritableDatabase() {
      return yo().getWritableDatabase();
   }

   @Override
   public final String rz() {
      return this.dbName;
   }

   @Override
   public final int uq() {
      // Version 2 is what the upgrade compares against, so databases created as version 1 get the
      // new column.
      return 2;
   }

   @Override
   public final String kgy() {
      return "AppLoggerDBOpenHelperV2";
   }

   @Override
   public final void ahm(SQLiteDatabase database) {
      ConcurrentHashMap tableMap = this.tables;
      DbSchema.createTables(database, tableMap);
   }

   @Override
   public final void kgy(SQLiteDatabase database) {
      // Any failure here is swallowed, so configuring the connection never stops it from opening.
      try {
         if (database.isWriteAheadLoggingEnabled()) {
            database.execSQL("PRAGMA synchronous = NORMAL;");
         }

      } catch (Exception ignored) {
      }
   }

   @Override
   public final void kgy(SQLiteDatabase database, int oldVersion, int newVersion) {
      // Existing rows read the new column as 0 through its default; versions 2 and above skip
      // this.
      if (oldVersion < 2) {
         Iterator iterator = this.tables.values().iterator();

         while(iterator.hasNext()) {
            TableEntry entry = (TableEntry)iterator.next();
            database.execSQL("ALTER TABLE " + entry.table.getTableName() + " ADD COLUMN cypher_type INTEGER DEFAULT 0;");
         }

      }
   }
}
