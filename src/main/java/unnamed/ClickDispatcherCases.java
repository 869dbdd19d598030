/*
 * Routes clicks by the kind number to the object held in target, casting it to the type that kind
 * expects. Kinds 5, 7, 11, 13, 14, 15, 16 and 3 act on app objects: closing a video player,
 * speaking a word, running a settings or item action, cancelling a dialog and toggling a switch.
 * Kinds 12 and 17 to 22, and the default branch, pass the target and the clicked view to a
 * library's static handler. The kind-7 constructor sets the kind and target that branch reads.
 */
package unnamed;

import app.favorites.TextToSpeechManager;

/** Kinds 5, 7, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22 of {@link ClickDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ClickDispatcherCases {
    // from ClickDispatcher, public final void onClick(...)
   public final void onClick(View view) {
      switch(this.kind) {
      case 5: {
         VideoPlayerActivity activity = (VideoPlayerActivity)this.target;
         VideoPlayerListener pending = VideoPlayerActivity.e;
         VideoPlayerListener current = activity.d;
         // The listener hears the current position only while the video is playing; otherwise it
         // gets 0, and in both cases false is the second argument.
         if(current != null) {
            VideoView videoView = activity.c;
            int position = videoView != null && videoView.isPlaying() ? videoView.getCurrentPosition() : 0;
            ((VideoAdView)current).onClose(position, false);
         }

         // The static slot is cleared before the runnable is posted and the activity finishes.
         VideoPlayerActivity.e = null;
         activity.runOnUiThread(new TaggedRunnable(activity, 16));
         activity.finish();
         return;
      }
      case 7: {
         String text = ((DictionaryArgs)this.target).text;
         // The accent is logged first, as "US" or "UK", from the same preference that picks the
         // voice below.
         CommonUtils.logVocabPronunciation(text, AppPreferences.getInstance().isAutoSpeakUS()?"US":"UK");
         if(AppPreferences.getInstance().isAutoSpeakUS()) {
            TextToSpeechManager.getInstance().speakUs(text);
            return;
         }

         TextToSpeechManager.getInstance().speakUk(text);
         return;
      }
      case 11: {
         WidgetSettingsItem item = (WidgetSettingsItem)this.target;
         int span = WidgetSettingsFragment.DEFAULT_SPAN;
         // Only the item's action runs; the row itself is not changed here.
         item.action.invoke();
         return;
      }
      case 12:
         com.inmobi.media.aj0.a((com.inmobi.media.bj0)this.target, view);
         return;
      case 13: {
         ActionItemView itemView = (ActionItemView)this.target;
         // Throws a NullPointerException when the target is null, before the action is called.
         Intrinsics.checkNotNullParameter(itemView, "this$0");
         itemView.onAction.invoke();
         return;
      }
      case 14:
         ((PendingAction)this.target).invoke();
         return;
      case 15: {
         com.facebook.internal.v0 dialog = (com.facebook.internal.v0)this.target;
         // The same null check as above, then the dialog is cancelled rather than dismissed.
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
      }
   }

    // from ClickDispatcher, public final void onClick(...)
   public final void onClick(View view) {
      switch(this.kind) {
      case 3: {
         SwitchCompat switchView = ((VideoHighlightSheet)this.target).switchView;
         if(switchView == null) {
            // The switch is a late-initialised property, so a tap before it is set throws instead
            // of toggling.
            Intrinsics.throwUninitializedPropertyAccessException("switch");
            throw null;
         }

         switchView.toggle();
         return;
      }
      }
   }

   // from ClickDispatcher: the uncalled kind-7 constructor and the default branch of onClick (every construction in the tree
   // passes 0, 2 or 8)
   public ClickDispatcher(VideoStatsSheet sheet, DictionaryArgs args) {

      // Only the args become the target, and kind 7 reads its text from it; the sheet parameter is
      // not stored.
      this.kind = 7;
      this.target = args;
   }

   public final void onClick(View view) {
      switch(this.kind) {
      default:
         // Any other kind passes the target and the clicked view to a library handler.
         com.applovin.impl.y1.b((com.applovin.impl.y1)this.target, view);
      }
   }
}
