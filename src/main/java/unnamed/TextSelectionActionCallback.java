/*
 * Builds and handles the text-selection menu for one paragraph TextView of an IELTS reading test.
 * Mark is always offered, Unmark only when the selection overlaps a saved highlight, and Translate
 * only when includeTranslate is set. Each click reads the current selection range from the
 * fragment, acts on the highlights for index and position, finishes the action mode and refreshes
 * that paragraph.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;

import java.util.Iterator;
import java.util.List;

public final class TextSelectionActionCallback implements ActionMode.Callback {
   public final IeltsReadingTestFragment fragment;
   public final TextView textView;
   public final int index;
   public final int position;
   public final boolean includeTranslate;

   public TextSelectionActionCallback(IeltsReadingTestFragment fragment, TextView textView, int index, int position, boolean includeTranslate) {
      this.fragment = fragment;
      this.textView = textView;
      this.index = index;
      this.position = position;
      this.includeTranslate = includeTranslate;
   }

   @Override
   public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(item, "item");
      // The range is read when the item is clicked, so it matches the selection as it stands at
      // that moment.
      Pair range = this.fragment.selectionRange(this.textView);
      int start = ((Number) range.getFirst()).intValue();
      int end = ((Number) range.getSecond()).intValue();
      switch (item.getItemId()) {
      // Item ids 1, 2 and 3 match those added in onCreateActionMode; an unknown id returns false,
      // leaving the click unhandled.
      case 1:
         this.fragment.requireState().highlights.addRange(this.index, this.position, start, end);
         mode.finish();
         // The paragraph is redrawn after the mode ends so the changed highlights show.
         this.fragment.refreshParagraphText(this.index, this.position);
         break;
      case 2:
         this.fragment.requireState().highlights.removeRange(this.index, this.position, start, end);
         mode.finish();
         this.fragment.refreshParagraphText(this.index, this.position);
         break;
      case 3:
         // The selection is trimmed; an empty or all-whitespace selection finishes the mode
         // without translating.
         String selectedText = StringsKt.trim((CharSequence) this.textView.getText().subSequence(start, end).toString()).toString();
         mode.finish();
         if (selectedText.length() <= 0) {
            break;
         }

         FragmentActivity activity = this.fragment.getActivity();
         if (activity == null) {
            break;
         }

         // The DeferredAction is handed, wrapped in two callbacks, to onFeatureClick under the key
         // translateCluster.
         DeferredAction action = new DeferredAction(this.fragment, this.index, activity, selectedText, 1);
         AppServices.getInstance().onFeatureClick("translateCluster", null, new TaggedCallback(3, activity, action), new LambdaAdapter(action, 22));
         break;
      default:
         return false;
      }

      return true;
   }

   @Override
   public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(menu, "menu");
      menu.clear();
      menu.add(0, 1, 0, R.string.ielts_test_hl_mark);
      Pair range = this.fragment.selectionRange(this.textView);
      int start = ((Number) range.getFirst()).intValue();
      int end = ((Number) range.getSecond()).intValue();
      TargetAdapter highlights = this.fragment.requireState().highlights;
      boolean overlapping = false;
      // Overlap is checked only for a non-empty selection; when start is not below end, Unmark is
      // never offered.
      if (start < end) {
         List ranges = highlights.getRanges(this.index, this.position);
         if (!ranges.isEmpty()) {
            Iterator iterator = ranges.iterator();

            while (iterator.hasNext()) {
               HighlightRange highlight = (HighlightRange) iterator.next();
               if (start >= end) {
                  String message = "empty range " + start + ".." + end;
                  throw new IllegalArgumentException(message.toString());
               }

               // The selection overlaps an existing highlight.
               if (highlight.start < end && start < highlight.end) {
                  overlapping = true;
                  break;
               }
            }
         }
      } else {
         highlights.getClass();
      }

      if (overlapping) {
         menu.add(0, 2, 1, R.string.ielts_test_hl_unmark);
      }

      if (this.includeTranslate) {
         menu.add(0, 3, 2, R.string.translate_para);
      }

      return true;
   }

   @Override
   public final void onDestroyActionMode(ActionMode mode) {
      Intrinsics.checkNotNullParameter(mode, "mode");
   }

   @Override
   public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(menu, "menu");
      // The menu is rebuilt on every prepare so that Unmark tracks the current selection.
      menu.clear();
      this.onCreateActionMode(mode, menu);
      return true;
   }
}
