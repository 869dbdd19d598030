/*
 * Each selector value picks one return value. Cases 0 to 5 call static members of T, and cases 6,
 * 8 and 21 call randomUuid. Cases 10, 11 and 18 return a language tag, and cases 17, 19, 25 and 26
 * return the uptime in milliseconds. Cases 22 and 27 record mission progress and return Unit. The
 * second invoke returns WebViewScreenCapture.a() for any selector.
 */
package unnamed;

import com.ironsource.T;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity;
import com.unity3d.ads.adplayer.WebViewAdPlayer;

/** Kinds 0, 1, 2, 3, 4, 5, 6, 8, 10, 11, 17, 18, 19, 21, 22, 24, 25, 26, 27, 28 of {@link SwitchSupplier}: no construction in the tree passes them; the one live construction (AudioWaitPacer) passes kind 7; kind 22 only TutorSessionHandlerCases (manual block). Kept as they stood; left out of the build. */
final class SwitchSupplierCases {
    // from SwitchSupplier, public final Object invoke(...)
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
         // Cases 6, 8 and 21 make this identical call with the same literal argument.
         return Helpers.randomUuid("toString(...)");
      case 8:
         return Helpers.randomUuid("toString(...)");
      case 10: {
         int historyFlag = TutorHistoryActivity.defaultFlag;
         String cachedTag = LearnEnglishHelpers.cachedTag;
         Object tag = cachedTag;
         // When no tag is cached, the supported language is returned instead. The fallback is not
         // written back to cachedTag, so the next call looks it up again.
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
      case 17: {
         int shadowingFlag = TutorShadowingActivity.defaultFlag;
         // The long from uptimeMillis is boxed to Long because invoke returns Object.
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
      case 21:
         return Helpers.randomUuid("toString(...)");
      case 22:
         // Both mission cases pass a MissionType with two nulls and 14; they differ only in the
         // type recorded.
         MissionManager.recordMissionProgress(MissionType.SHADOWING, null, null, 14);
         return kotlin.Unit.INSTANCE;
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
         return kotlin.Unit.INSTANCE;
      case 28:
         return WebViewAdPlayer.g();
      }
   }

    // from SwitchSupplier, invoke(): the default branch
   public final Object invoke() {
      switch(this.selector) {
      default:
         // With only a default label, this switch returns the same call for every selector value.
         return WebViewScreenCapture.a();
      }
   }
}
