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

   /**
    * Always uses kind 7 with args as the target.
    */
   public ClickDispatcher(VideoStatsSheet sheet, DictionaryArgs args) {

      this.kind = 7;
      this.target = args;
   }

   @Override
   public final void onClick(View view) {
      String tagText = null;
      switch(this.kind) {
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
            fragment.replaceFragment(VocabularyFolderFragment.newInstance(tagText), "PreviewAddFriendFolderVocabFragment");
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
      case 3: {
         SwitchCompat switchView = ((VideoHighlightSheet)this.target).switchView;
         // A null switchView never toggles. throw null raises NullPointerException if the
         // preceding call returns.
         if(switchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switch");
            throw null;
         }

         switchView.toggle();
         return;
      }
      case 4:
         ((ChannelVideosFragment)this.target).showFilterDialog();
         return;
      case 5: {
         VideoPlayerActivity activity = (VideoPlayerActivity)this.target;
         VideoPlayerListener pending = VideoPlayerActivity.e;
         VideoPlayerListener current = activity.d;
         if(current != null) {
            VideoView videoView = activity.c;
            // Reports position 0 unless the video is currently playing.
            int position = videoView != null && videoView.isPlaying() ? videoView.getCurrentPosition() : 0;
            ((VideoAdView)current).onClose(position, false);
         }

         // The static listener is cleared before finishing, so a later click sees no pending one.
         VideoPlayerActivity.e = null;
         activity.runOnUiThread(new TaggedRunnable(activity, 16));
         activity.finish();
         return;
      }
      case 6:
         ((VideoSheetBase)this.target).dismissAllowingStateLoss();
         return;
      case 7: {
         String text = ((DictionaryArgs)this.target).text;
         // The accent label is logged first, then the word is spoken with the US or default voice.
         CommonUtils.logVocabPronunciation(text, AppPreferences.getInstance().isAutoSpeakUS()?"US":"UK");
         if(AppPreferences.getInstance().isAutoSpeakUS()) {
            TextToSpeechManager.getInstance().speakWordDefaultRatePreferUs(text);
            return;
         }

         TextToSpeechManager.getInstance().speakWordDefaultRate(text);
         return;
      }
      case 8: {
         ViewStateHolder holder = (ViewStateHolder)this.target;
         // Logs the retry, shows the content again, then reruns the holder's onCreated action.
         CommonUtils.logPracticeEvent("video_subtitle_error", (String)((NoArgSupplier)holder.id).invoke(), (String)holder.tag, "action", "retry");
         holder.showContent();
         ((Runnable)holder.onCreated).run();
         return;
      }
      case 9: {
         NoArgSupplier onLater = ((TutorInputBar)this.target).onLater;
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
            int state = TutorSheetActivity.DEFAULT_STATE;
            activity.startActivity(CallbackAdapter5.createTutorIntent(activity, null));
         }
         return;
      }
      case 11: {
         WidgetSettingsItem item = (WidgetSettingsItem)this.target;
         int span = WidgetSettingsFragment.DEFAULT_SPAN;
         item.action.invoke();
         return;
      }
      case 12:
         com.inmobi.media.aj0.a((com.inmobi.media.bj0)this.target, view);
         return;
      case 13: {
         ActionItemView itemView = (ActionItemView)this.target;
         Intrinsics.checkNotNullParameter(itemView, "this$0");
         itemView.onAction.invoke();
         return;
      }
      case 14:
         ((PendingAction)this.target).invoke();
         return;
      case 15: {
         com.facebook.internal.v0 dialog = (com.facebook.internal.v0)this.target;
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         dialog.cancel();
         return;
      }
      case 16:
         ((NoOpAction)this.target).getClass();
         return;
      case 17:
         com.applovin.impl.f1.f((com.applovin.impl.f1)this.target, view);
         return;
      case 18:
         com.inmobi.media.ga.a((com.inmobi.media.ga)this.target, view);
         return;
      case 19:
         com.vungle.ads.internal.ui.view.k.a((com.vungle.ads.internal.o1)this.target, view);
         return;
      case 20:
         com.vungle.ads.internal.ui.view.m.a((com.vungle.ads.internal.ui.view.m)this.target, view);
         return;
      case 21:
         com.applovin.impl.p1.a((com.applovin.impl.p1)this.target, view);
         return;
      case 22:
         com.inmobi.media.u9.a((com.inmobi.media.u9)this.target, view);
         return;
      // Every kind from 23 upward lands here.
      default:
         com.applovin.impl.y1.b((com.applovin.impl.y1)this.target, view);
      }

   }
}
