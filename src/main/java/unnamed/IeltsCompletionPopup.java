package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.evvotec.englisheveryday.App;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/** The campaign popup an IELTS result screen shows once a test is completed (moved out of ParserError). */
public final class IeltsCompletionPopup {

   /** What was completed: a skill test or a full mock. */
   public enum Source { READING, LISTENING, WRITING, SPEAKING, MOCK }

   /**
    * Does nothing when campaign is null or when the fragment has no activity.
    */
   public static void showDialog(Fragment fragment, String campaign) {
      if (campaign != null) {
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            App app = App.instance;
            Intrinsics.checkNotNullExpressionValue(app, "get(...)");
            ((AppComponentImpl)EntryPointAccessors.fromApplication(app, CampaignEntryPoint.class)).popupManagerProvider.get().tryShowCampaign(campaign, activity, true,
                    // The popup shows only while the result screen is still there (as the vocabulary practice's check does for its activity).
                    () -> fragment.isAdded() && !fragment.isRemoving());
         }
      }

   }

   public static String completionEvent(Source skill, boolean completed, Boolean fullTest, boolean enabled, int defaults) {
      // Bit 4 of defaults discards fullTest, and bit 8 makes enabled count as true. For example,
      // defaults 12 ignores both arguments.
      if ((defaults & 4) != 0) {
         fullTest = null;
      }

      // Returns null when disabled, when fullTest is true, or when fullTest is null and completed
      // is false. A false fullTest always gives the mini event.
      if ((defaults & 8) != 0 ? true : enabled) {
         if (fullTest != null) {
            if (!fullTest) {
               return "IeltsMiniComplete";
            }
         } else if (completed) {
            switch (skill) {
               case READING:
                  return "IeltsReadingComplete";
               case LISTENING:
                  return "IeltsListeningComplete";
               case WRITING:
                  return "IeltsWritingComplete";
               case SPEAKING:
                  return "IeltsSpeakingComplete";
               case MOCK:
                  return "IeltsMockComplete";
               default:
                  throw new NoWhenBranchMatchedException();
            }
         }
      }

      return null;
   }
}
