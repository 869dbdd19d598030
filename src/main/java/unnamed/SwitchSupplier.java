package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import coil3.disk.UtilsKt;

import com.ironsource.T;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryReviewActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;
import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.ads.core.domain.WebViewScreenCapture;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * Each selector returns its own value; negatives and anything above 28 fall through to the default
 * branch.
 */
public final class SwitchSupplier implements NoArgSupplier {
   public final int selector;

   public SwitchSupplier(int selector) {
      this.selector = selector;
   }

   // always supplies the current time in milliseconds
   public SwitchSupplier(TimeSource source) {
      this.selector = 7;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return T.i();
      case 1:
         return T.j();
      case 2:
         return T.k();
      case 3:
         return T.h();
      case 4:
         return T.l();
      case 5:
         return T.m();
      case 6:
         return Helpers.randomUuid("toString(...)");
      case 7: {
         int defaults = TimeConstants.DEFAULT;
         // Converting milliseconds to milliseconds leaves the value unchanged; this is wall-clock
         // time and can jump when the device clock changes.
         return TimeUnit.MILLISECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
      }
      case 8:
         return Helpers.randomUuid("toString(...)");
      case 9: {
         Object language;
         try {
            language = AppPreferences.getInstance().getNativeLanguage();
         } catch (Throwable error) {
            language = ResultKt.createFailure(error);
         }

         // A FailureResult is treated like an unset language and gives null.
         String rawLanguage = (String)(language instanceof FailureResult ? null : language);
         String result = null;
         if (rawLanguage != null) {
            String trimmed = StringsKt.trim(rawLanguage).toString();
            if (trimmed != null) {
               // Empty text gives null rather than an empty language tag.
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
      case 10: {
         int historyFlag = TutorHistoryActivity.defaultFlag;
         String cachedTag = LearnEnglishHelpers.cachedTag;
         Object tag = cachedTag;
         // A cached tag takes precedence; getSupportedLanguage is only consulted when nothing is
         // cached.
         if (cachedTag == null) {
            tag = AppUtils3.getSupportedLanguage();
         }

         return tag;
      }
      case 11: {
         int reviewFlag = TutorHistoryReviewActivity.defaultFlag;
         String cachedTag = LearnEnglishHelpers.cachedTag;
         Object tag = cachedTag;
         if (cachedTag == null) {
            tag = AppUtils3.getSupportedLanguage();
         }

         return tag;
      }
      case 12:
         // Monotonic nanoseconds divided by 1,000,000 give milliseconds, e.g. 5,000,000,000 ns
         // becomes 5000.
         return System.nanoTime() / 1000000;
      case 13:
         // uptimeMillis is monotonic but does not count time spent in deep sleep.
         return SystemClock.uptimeMillis();
      case 14:
         return null;
      case 15:
         return SystemClock.uptimeMillis();
      case 16:
         return SystemClock.uptimeMillis();
      case 17: {
         int shadowingFlag = TutorShadowingActivity.defaultFlag;
         return SystemClock.uptimeMillis();
      }
      case 18: {
         int shadowingFlag = TutorShadowingActivity.defaultFlag;
         String cachedTag = LearnEnglishHelpers.cachedTag;
         Object tag = cachedTag;
         if (cachedTag == null) {
            tag = AppUtils3.getSupportedLanguage();
         }

         return tag;
      }
      case 19: {
         int shadowingFlag = TutorShadowingActivity.defaultFlag;
         return SystemClock.uptimeMillis();
      }
      case 20:
         return System.nanoTime() / 1000000;
      case 21:
         return Helpers.randomUuid("toString(...)");
      case 22:
         // Records shadowing mission progress, then returns the shared unit value.
         MissionManager.recordMissionProgress(MissionType.SHADOWING, null, null, 14);
         return UnitValue.INSTANCE;
      case 23: {
         Context context = App.instance;
         Intrinsics.checkNotNullExpressionValue(context, "get(...)");
         SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);
         // True only if a trial count exists and the stored expiry, where Long.MIN_VALUE means
         // missing, is later than the stored server time, or the device time when none is stored.
         return prefs.contains("vocab_master_number_trial") && prefs.getLong("vocab_master_expired_time", Long.MIN_VALUE) != Long.MIN_VALUE && prefs.getLong("vocab_master_expired_time", Long.MIN_VALUE) > (long)(prefs.contains("key_server_time") ? prefs.getLong("key_server_time", 0L) : System.currentTimeMillis());
      }
      case 24:
         return UtilsKt.a();
      case 25: {
         boolean practiceActive = VocabPracticeActivity.isActive;
         return SystemClock.uptimeMillis();
      }
      case 26: {
         boolean practiceActive = VocabPracticeActivity.isActive;
         return SystemClock.uptimeMillis();
      }
      case 27:
         MissionManager.recordMissionProgress(MissionType.VOCAB_PRACTICE_APPLY, null, null, 14);
         return UnitValue.INSTANCE;
      case 28:
         return WebViewAdPlayer.g();
      default:
         return WebViewScreenCapture.a();
      }
   }
}
