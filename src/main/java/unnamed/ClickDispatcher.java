package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.SwitchCompat;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorSheetActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryReviewActivity;

import io.bidmachine.nativead.view.VideoPlayerActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the action and the expected target type. A mismatched pair fails with
 * ClassCastException on click.
 */
public final class ClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ClickDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // The kind-7 constructor (nothing calls it; kind 7 is in ClickDispatcherCases): ClickDispatcherCases.

   @Override
   public final void onClick(View view) {
      String tagText = null;
      switch(this.kind) {
      // Kinds 3: no caller builds them; no construction in the build or the group passes them; moved to ClickDispatcherCases.
      // Kinds 5, 7, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22: no caller builds them and they name classes that no file of the tree declares; moved to ClickDispatcherCases.
      case 0: {
         VocabTabFragment fragment = (VocabTabFragment)this.target;
         Object tag;
         if(view != null) {
            tag = view.getTag();
         } else {
            tag = null;
         }

         // Only a String tag opens the folder. A null view or another tag type does nothing.
         if(tag instanceof String) {
            tagText = (String)tag;
         }

         if(tagText != null) {
            fragment.openFragment(VocabularyFolderFragment.newInstance(tagText), "PreviewAddFriendFolderVocabFragment");
         }
         return;
      }
      case 1: {
         TutorHistoryReviewActivity activity = (TutorHistoryReviewActivity)this.target;
         int index = TutorHistoryReviewActivity.DEFAULT_INDEX;
         activity.finish();
         return;
      }
      case 2:
         ((TypedHolder)this.target).fadeOutAndRemove();
         return;
      case 4:
         ((ChannelVideosFragment)this.target).showFilterDialog();
         return;
      case 6:
         ((VideoSheetBase)this.target).dismissAllowingStateLoss();
         return;
      case 8: {
         ViewStateHolder holder = (ViewStateHolder)this.target;
         // Logs the retry, shows the loading skeleton again, then reruns the holder's load action.
         CommonUtils.logPracticeEvent("video_subtitle_error", (String)((kotlin.jvm.functions.Function0)holder.owner).invoke(), (String)holder.label, "action", "retry");
         holder.showLoading();
         ((Runnable)holder.callback).run();
         return;
      }
      case 9: {
         kotlin.jvm.functions.Function0 onLater = ((TutorInputBar)this.target).onLater;
         // The later action is optional. When it is null, the click does nothing.
         if(onLater != null) {
            onLater.invoke();
         }
         return;
      }
      case 10: {
         TutorBubble bubble = (TutorBubble)this.target;
         bubble.hideBubble();
         // A detached host has no activity. Then only the bubble is hidden.
         Activity activity = bubble.fragmentHost.getActivity();
         if(activity != null) {
            activity.startActivity(CallbackAdapter5.createTutorIntent(activity, null));
         }
         return;
      }
      // The default branch (an ad SDK view's click; every construction passes 0, 2 or 8): ClickDispatcherCases.
      default:
         return;
      }

   }
}
