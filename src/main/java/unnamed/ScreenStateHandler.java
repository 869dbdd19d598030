/*
 * Serves as one callback type for five inputs of the saved-words screen, chosen by kind: 0
 * receives the selected word state, 1 a visibility flag, 2 mastery level counts, 3 the learned
 * count and any other kind the total count. Cases 0 and 1 each read the missing value from the
 * view model, so render always gets both a state and a flag. Every case returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ScreenStateHandler implements Function1 {
   public final int kind;
   public final ScreenBindings binding;

   public ScreenStateHandler(ScreenBindings binding, int kind) {
      this.kind = kind;
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object p0) {
      switch(this.kind) {
      case 0: {
         StateBase state = (StateBase)p0;
         ScreenBindings screen = this.binding;
         // A null state hides the whole root view (8 is View.GONE) instead of rendering.
         if (state == null) {
            View root = ((RootBinding)screen.rootBinding).root;
            NullSafety.requireValue(root, "getRoot(...)");
            root.setVisibility(8);
         } else {
            Boolean visible = (Boolean)((SavedWordsViewModel)screen.viewModel).visible.getValue();
            // If visibility has no value yet, it defaults to true.
            screen.render(state, visible != null ? visible : true);
         }

         return kotlin.Unit.INSTANCE;
      }
      case 1: {
         Boolean visible = (Boolean)p0;
         ScreenBindings screen = this.binding;
         StateBase state = (StateBase)((SavedWordsViewModel)screen.viewModel).selectedWord.getValue();
         // A visibility change before any word is selected renders nothing.
         if (state != null) {
            NullSafety.requireNonNull(visible);
            screen.render(state, visible);
         }

         return kotlin.Unit.INSTANCE;
      }
      case 2: {
         LevelCounts stat = (LevelCounts)p0;
         NullSafety.requireNonNull(stat);
         ScreenBindings screen = this.binding;
         MasteryStatsBinding card = (MasteryStatsBinding)screen.masteryStats;
         NullSafety.requireParameter(card, "statCard");
         LinearLayout barsContainer = (LinearLayout)card.barsContainer;
         // The bars are filled by a DispatchTask posted to the container, so that work runs later
         // on the view's thread. Meanwhile the loading spinner is hidden (GONE) and the content
         // shown (0 is VISIBLE).
         Runnable runnable = new DispatchTask(24, card, stat);
         barsContainer.post(runnable);
         MasteryStatsBinding stats = (MasteryStatsBinding)screen.masteryStats;
         View loading = (ProgressBar)stats.statCardLoading;
         NullSafety.requireValue(loading, "statCardLoading");
         loading.setVisibility(8);
         View content = (LinearLayout)stats.statContent;
         NullSafety.requireValue(content, "statContent");
         content.setVisibility(0);
         break;
      }
      case 3: {
         Integer learned = (Integer)p0;
         ((TextView)((MasteryStatsBinding)this.binding.masteryStats).tvLearnedCount).setText(String.valueOf(learned));
         break;
      }
      default: {
         // Shown as a slash followed by the total, so 120 becomes "/120".
         Integer total = (Integer)p0;
         ((TextView)((MasteryStatsBinding)this.binding.masteryStats).tvTotalCount).setText("/" + total);
      }
      }

      return kotlin.Unit.INSTANCE;
   }
}
