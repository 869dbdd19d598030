/*
 * Decides whether the review-notification settings must be saved and, when they must, caches them
 * and sends them through the repository's sync API. The requested flag and time are compared with
 * the JSON payload of the cached entity. When they match, call returns early without writing or
 * syncing. Otherwise it builds a new payload, writes the entity in a blocking transaction and then
 * returns the result of the sync call.
 */
package unnamed;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;

public final class ReviewNotificationCallable implements Callable<Object> {
   public final ReviewNotificationRepository repository;
   public final int hour;
   public final int minute;
   public final boolean enabled;

   public ReviewNotificationCallable(ReviewNotificationRepository repository, int hour, int minute, boolean enabled) {
      this.repository = repository;
      this.hour = hour;
      this.minute = minute;
      this.enabled = enabled;
   }

   @Override
   public final Object call() {
      ReviewNotificationRepository repository = this.repository;
      Gson gson = repository.gson;
      ReviewNotificationDao dao = repository.dao;
      String userId = UserSession.getUserId();
      int hour = this.hour;
      int minute = this.minute;
      String storedTime = null;
      String time;
      // An out-of-range hour or minute leaves time null, which later skips the time comparison. No
      // zero padding is applied, so hour 9 and minute 5 give "9:5", and the stored string must
      // match exactly.
      if (hour >= 0 && hour < 24 && minute >= 0 && minute < 60) {
         time = hour + ":" + minute;
      } else {
         time = null;
      }

      SyncDatabaseHelper daoImpl = (SyncDatabaseHelper) dao;
      ReviewNotificationCacheEntity stored = (ReviewNotificationCacheEntity) DBUtil.performBlocking(daoImpl.database, true, false, new StatelessLambda(18));
      boolean enabled = this.enabled;

      check: {
         if (stored != null) {
            try {
               // A parse failure or a payload that is not a JSON object leads to the update path,
               // not to the early return.
               Object parsed = gson.fromJson(stored.payloadJson, Map.class);
               Map map;
               if (parsed instanceof Map) {
                  map = (Map) parsed;
               } else {
                  map = null;
               }

               if (map == null) {
                  break check;
               }

               Object enabledValue = map.get("enabled");
               Boolean storedEnabled = enabledValue instanceof Boolean ? (Boolean) enabledValue : null;
               Object timeValue = map.get("time");
               if (timeValue instanceof String) {
                  storedTime = (String) timeValue;
               }

               // A missing or non-Boolean "enabled" entry yields null, which never equals the
               // boxed flag, so it forces an update.
               if (!Objects.equals(storedEnabled, enabled)) {
                  break check;
               }

               if (time != null && !Objects.equals(storedTime, time)) {
                  break check;
               }
            } catch (Exception e) {
               break check;
            }

            // the stored settings already match, nothing to update
            return ep1.a;
         }
      }

      long currentTimeMillis = System.currentTimeMillis();
      Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
      Locale locale = Locale.getDefault();
      // SimpleDateFormat formats in its own default time zone, not the GMT calendar's, so this
      // gives the device's offset, such as "+0700".
      String timeZone = new SimpleDateFormat("Z", locale).format(calendar.getTime());
      Map payload = ReviewNotificationPayload.build(userId, timeZone, hour, minute, enabled);
      String json = gson.toJson(payload);
      // Both timestamps get the same instant, and the write finishes before the sync call starts.
      ReviewNotificationCacheEntity entity = new ReviewNotificationCacheEntity(currentTimeMillis, currentTimeMillis, userId, json);
      DBUtil.performBlocking(daoImpl.database, false, true, new SwitchLambda3(10, daoImpl, entity));
      // An empty user id falls back to the literal "review_notification" as the third argument.
      return repository.api.sync(
         "review_notification",
         "update",
         userId.length() == 0 ? "review_notification" : userId,
         payload
      );
   }
}
