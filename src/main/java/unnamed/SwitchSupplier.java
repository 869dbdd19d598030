/*
 * Supplies one value per call, chosen by a selector fixed at construction. The value can be a
 * clock reading in milliseconds, the user's normalized native language, null, or whether a
 * vocabulary trial is still running. A selector with no branch throws IllegalStateException naming
 * the selector.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import coil3.disk.UtilsKt;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryReviewActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class SwitchSupplier implements kotlin.jvm.functions.Function0 {
   public final int selector;

   public SwitchSupplier(int selector) {
      this.selector = selector;
   }

   // always supplies the current time in milliseconds
   public SwitchSupplier(TimeSource source) {
      // The source argument is not stored; selector 7 reads the wall clock directly.
      this.selector = 7;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      // Kinds 0, 1, 2, 3, 4, 5, 6, 8, 10, 11, 17, 18, 19, 21, 22, 24, 25, 26, 27, 28: no live construction passes them (evidence in the commit message); moved to SwitchSupplierCases.
      case 7: {
         // Converting milliseconds to milliseconds leaves the value unchanged, so this returns
         // wall-clock time since the epoch.
         return TimeUnit.MILLISECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
      }
      case 9: {
         Object language;
         // Any Throwable raised while reading preferences is wrapped as a Result failure instead
         // of propagating.
         try {
            language = AppPreferences.getInstance().getNativeLanguage();
         } catch (Throwable error) {
            language = ResultKt.createFailure(error);
         }

         // A failure (kotlin Result's) is treated like an unset language and gives null.
         String rawLanguage = (String)(language instanceof kotlin.Result.Failure ? null : language);
         String result = null;
         if (rawLanguage != null) {
            // Surrounding whitespace is trimmed and a blank value becomes null, so "  " gives null
            // while " en " is normalized as "en".
            String trimmed = StringsKt.trim(rawLanguage).toString();
            if (trimmed != null) {
               if (trimmed.length() <= 0) {
                  trimmed = null;
               }

               if (trimmed != null) {
                  result = AppUtils3.normalizeLanguageTag(trimmed);
               }
            }
         }

         return result;
      }
      case 12:
         // Milliseconds derived from nanoTime, which only mean something as a difference between
         // two readings, unlike the epoch time of selector 7.
         return System.nanoTime() / 1000000;
      case 13:
         // uptimeMillis counts from boot and does not advance while the device is in deep sleep.
         return SystemClock.uptimeMillis();
      case 14:
         return null;
      case 15:
         return SystemClock.uptimeMillis();
      case 16:
         return SystemClock.uptimeMillis();
      case 20:
         return System.nanoTime() / 1000000;
      case 23: {
         Context context = App.instance;
         Intrinsics.checkNotNullExpressionValue(context, "get(...)");
         SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
         // True only if the trial key exists, an expiry time is set and that expiry is later than
         // the stored server time, with the device clock used when no server time is saved.
         // Long.MIN_VALUE marks an unset expiry; for example, expiry 5000 with server time 4000
         // gives true.
         return prefs.contains("vocab_master_number_trial") && prefs.getLong("vocab_master_expired_time", Long.MIN_VALUE) != Long.MIN_VALUE && prefs.getLong("vocab_master_expired_time", Long.MIN_VALUE) > (long)(prefs.contains("key_server_time") ? prefs.getLong("key_server_time", 0L) : System.currentTimeMillis());
      }
      // The default branch (an ads SDK's screen-capture call; the one live construction passes kind 7) is in SwitchSupplierCases.
      default:
         // Any selector without a branch ends here; selector 3, for example, throws with the
         // message kind 3.
         throw new IllegalStateException("kind " + this.selector);
      }
   }
}
