/*
 * A holder with an integer type tag and two untyped slots whose meaning depends on the constructor
 * used, also run as a DatabaseTask. The constructors set tag 27 for two empty JSON arrays, tag 2
 * for a copy of another holder's handler and set, tag 1 for a handler and an empty set, and tag 8
 * for a map and an empty list. execute reads primary as a NewsV2 and secondary as the detail
 * activity, so it only works on holders filled that way. readErrorStream is a standalone helper
 * that reads an HTTP error body.
 */
package unnamed;


import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;

public final class MultiPurposeHolder implements DatabaseTask {
   public int type;
   public Object primary;
   public Object secondary;

   public MultiPurposeHolder(int type, Object primary, Object secondary) {
      this.type = type;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Takes secondary before primary, the reverse of the three-argument constructor.
    */
   public MultiPurposeHolder(Object secondary, Object primary, boolean flag, int type) {
      this.type = type;
      this.secondary = secondary;
      this.primary = primary;
   }

   /**
    * Two separate empty arrays are created, so getBodyArray and getSecondaryArray return distinct
    * instances that can be filled independently.
    */
   public MultiPurposeHolder(int marker) {
      this.type = 27;
      JSONArray primaryArray = new JSONArray();
      JSONArray secondaryArray = new JSONArray();
      this.primary = primaryArray;
      this.secondary = secondaryArray;
   }

   public void setPrimary(MultiPurposeHolder primary) {
      this.primary = primary;
   }

   public void setSecondaryArray(JSONArray secondary) {
      this.secondary = secondary;
   }

   public void setSecondary(MultiPurposeHolder secondary) {
      this.secondary = secondary;
   }

   /**
    * Both primary setters write the same field, so storing a holder here makes a later
    * getBodyArray cast throw ClassCastException.
    */
   public void setPrimaryArray(JSONArray primary) {
      this.primary = primary;
   }

   /**
    * The set is copied into a new HashSet, so later changes to either holder's set do not reach
    * the other, while the handler itself is shared. The casts throw if other does not hold an
    * AppTaskHandler and a collection.
    */
   public MultiPurposeHolder(MultiPurposeHolder other) {
      this.type = 2;
      this.primary = (AppTaskHandler)other.primary;
      this.secondary = new HashSet((Collection)other.secondary);
   }

   public MultiPurposeHolder(AppTaskHandler handler) {
      this.type = 1;
      this.secondary = new HashSet();
      // A null handler throws, so no holder of this kind is built with a null primary.
      if (handler == null) {
         throw new NullPointerException();
      } else {
         this.primary = handler;
      }
   }

   public MultiPurposeHolder(Class type, Map map) {
      this.type = 8;
      this.secondary = new ArrayList();
      this.primary = map;
   }

   /**
    * Returns the error body with a newline after each line, so lines "a" and "b" give "a\nb\n".
    * The response code is requested first so the response is read before the error stream is
    * taken, and an IOException is rethrown unchecked.
    */
   public static String readErrorStream(HttpURLConnection connection) {
      try {
         connection.getResponseCode();
         BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
         StringBuilder builder = new StringBuilder();

         try {
            while(true) {
               String line = reader.readLine();
               if (line == null) {
                  break;
               }

               builder.append(line);
               builder.append('\n');
            }
         } finally {
            // Close failures are swallowed so they cannot replace the result or an exception
            // already in flight.
            try {
               reader.close();
            } catch (Exception ignored) {
            }

         }

         return builder.toString();
      } catch (IOException e) {
         throw sneakyThrow(e);
      }
   }

   public JSONArray getBodyArray() {
      return (JSONArray)this.primary;
   }

   public JSONArray getSecondaryArray() {
      return (JSONArray)this.secondary;
   }

   @Override
   public long execute(SQLiteDatabase database) {
      // Shows the download image only when no m_news row has this news id and hides it otherwise;
      // the cursor is closed on both branches before the view changes, and 0 is always returned.
      NewsDetailWebviewActivity activity = (NewsDetailWebviewActivity)this.secondary;
      Cursor cursor = database.rawQuery("Select * from m_news where news_id = ?",
            new String[]{String.valueOf(((NewsV2)this.primary).getNewId())});
      if (cursor.getCount() <= 0) {
         cursor.close();
         activity.downloadImage.setVisibility(View.VISIBLE);
      } else {
         cursor.close();
         activity.downloadImage.setVisibility(View.GONE);
      }

      return 0L;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
