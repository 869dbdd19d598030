package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.github.clans.fab.FloatingActionMenu;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.HistoryWord;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.WriterInfo;
import com.evvotec.englisheveryday.entities.exercise.Exercise;
import com.evvotec.englisheveryday.entities.exercise.ExerciseInfoDetail;
import com.evvotec.englisheveryday.entities.exercise.LearnModeExercise;
import com.evvotec.englisheveryday.entities.exercise.LevelExercise;
import com.evvotec.englisheveryday.entities.grammar.GrammarItem;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import com.evvotec.englisheveryday.features.video.videowithgame.ListHiddenWordActivity;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.widgets.EditorChoiceContainerItemView;
import com.evvotec.englisheveryday.widgets.HistoryWordItemView;
import com.evvotec.englisheveryday.widgets.ItemNewsCanDeleteView;
import com.evvotec.englisheveryday.widgets.exercise.ExerciseItemView;
import com.evvotec.englisheveryday.widgets.exercise.ExercisePackCompletedItemView;
import com.evvotec.englisheveryday.widgets.exercise.ExercisePackItemView;

import java.util.ArrayList;
import androidx.fragment.app.FragmentTransaction;

/**
 * One listener class for many views. actionType picks the branch, and target must be the type that
 * branch casts to, or the click throws ClassCastException. Cases 0, 1, 3, 9, 10, 12, 13, 20 and 27
 * make the same call on the host activity's fragment manager.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public ClickHandler(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
        // Kinds 2, 15, 20, 25: no caller builds them; no construction in the build or the group passes them; moved to ClickHandlerCases.
        // Kinds 21: no caller builds them and they name classes that no file of the tree declares; moved to ClickHandlerCases.
            // Kinds 1, 10, 11, 16, 17, 19, 23, 24, 26: no caller builds them and they name classes that no file of the tree declares; moved to ClickHandlerCases.
            // Kind 0 (the back button of the unbuilt saved-books copy): moved to ClickHandlerCases.
            case 3:
                ((EditorChoiceContainerFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 4: {
                // Toggles the transcript between shown and hidden
                ExerciseDictationFragment fragment = (ExerciseDictationFragment) this.target;
                // The tag is compared by reference with the literal set below, which matches
                // because identical string literals are shared. v's tag is read but
                // showHideButton's tag is written, so this listener must sit on showHideButton. Any
                // other tag, including none, takes the hide branch.
                if (v.getTag() == "tag_btn_show") {
                    fragment.showHideButton.setTag("");
                    fragment.showHideButton.setText(R.string.msg_hide_transcript);
                    fragment.transcriptsView.setVisibility(View.VISIBLE);
                    fragment.showHideButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hide_svg, 0, 0, 0);
                } else {
                    fragment.showHideButton.setTag("tag_btn_show");
                    fragment.showHideButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_show_svg, 0, 0, 0);
                    fragment.showHideButton.setText(R.string.msg_show_transcript);
                    // INVISIBLE keeps the transcript's space, so the layout does not shift when it
                    // toggles.
                    fragment.transcriptsView.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 5: {
                ExerciseItemView itemView = (ExerciseItemView) this.target;
                // The pack list's listener takes the tap: the lock message, the level choice, the
                // quota and opening the detail screen. Nothing happens before the first bind.
                // (The other version's flow, on a host screen declared nowhere: ClickHandlerCases.)
                if (itemView.exercise != null && itemView.listener != null) {
                    itemView.listener.onExerciseSelected(itemView.exercise, !itemView.clickable);
                }
                return;
            }
            // Kinds 6 and 7 (taps on the exercise pack cards ExercisePackCompletedItemView / ExercisePackItemView: no layout
            // inflates those views and nothing constructs them): ClickHandlerCases.
            case 8:
                ((InputMethodManager) ((ExerciseDetailFragment) this.target).getActivity().getApplicationContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
                return;
            case 9:
                ((HiltExerciseFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 12:
                ((BlogListFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 13:
                ((PodcastNewsFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 14:
                ((GameFeedbackDialog) this.target).dismiss();
                return;
            case 18:
                EventBus.getDefault().post(new OpenWriterDetailEvent(((WriterInfo) this.target).getWriterId()));
                return;
            case 22: {
                Fragment fragment = (GrammarDetailFragment) this.target;
                FragmentActivity activity = fragment.getActivity();
                // Launched through the fragment, so no NEW_TASK flag is needed.
                fragment.startActivity(new Intent(activity, PurchaseActivity.class));
                return;
            }
            case 27:
                ((FavoriteVideosFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            // Kind 28: built only by the folder-list dialog of another version, which nothing builds; moved to ClickHandlerCases.
            // Every actionType not listed above lands here and casts target to
            // ListHiddenWordActivity.
            default:
                ((ListHiddenWordActivity) this.target).finish();
                return;
        }
    }
}
