/*
 * Handles clicks on the vocabulary practice screen, choosing the behavior from the action code set
 * at construction. Action 0 asks the activity to confirm stopping. Action 1 opens a popup menu
 * with a checkable auto-translate toggle that is bound to the activity's session. Any other code
 * starts VocabBoardActivity and tags the practice screen as its source.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board.VocabBoardActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VocabPracticeClickListener implements View.OnClickListener {
    public final int action;
    public final VocabPracticeActivity activity;

    public VocabPracticeClickListener(VocabPracticeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View it) {
        switch (this.action) {
            case 0:

                this.activity.confirmStop();
                return;

            case 1: {

                VocabPracticeActivity activity = this.activity;

                Intrinsics.checkNotNull(it);
                // The clicked view is the popup's anchor, so it must be non-null.
                PopupMenu popupMenu = new PopupMenu(activity, it);

                // The item uses id 1 in group 0 and is the menu's only entry.
                MenuItem item = popupMenu.getMenu().add(0, 1, 0, R.string.tutor_more_auto_translate);
                item.setCheckable(true);

                VocabPracticeController session = activity.session;

                if (session == null) {
                    // Throws when the activity's session has not been set yet, before any menu is
                    // shown; the following throw is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("session");
                    throw null;
                }

                // The check mark reflects session.showTranslation each time the menu opens.
                item.setChecked(session.getShowTranslation());
                // The auto-translate item turns the tutor's translations on or off and redraws the transcript.
                popupMenu.setOnMenuItemClickListener(menuItem -> {
                    // The session and adapter are the ones captured when the menu was opened.
                    // notifyDataSetChanged redraws every row so the translations appear or
                    // disappear together.
                    session.toggleTranslation();
                    activity.adapter.notifyDataSetChanged();
                    return true;
                });
                popupMenu.show();
                return;
            }

            default:

                Context context = this.activity;

                Intrinsics.checkNotNullParameter(context, "context");

                Intent intent =
                        new Intent(context, VocabBoardActivity.class)
                                .putExtra("vocab_board_source", "practice_screen");

                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                context.startActivity(intent);
        }
    }
}
