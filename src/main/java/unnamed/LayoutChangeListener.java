package unnamed;

import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

/**
 * Dispatches layout changes by kind. target is cast per branch, so a kind paired with the wrong
 * target type throws ClassCastException.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
        // Kinds 4: no caller builds them and they name classes that no file of the tree declares; moved to LayoutChangeListenerCases.
            // Kinds 2, 3, 5, 6, 7: no caller builds them and they name classes that no file of the tree declares; moved to LayoutChangeListenerCases.
            // Kinds 0 and 1 are the word-game video screen's: its answer line and its subtitle box.
            // (The carousel and reading-page bodies that stood here: LayoutChangeListenerCases.)
            case 0: {
                ActivityVideoTypeWordGame game = (ActivityVideoTypeWordGame) this.target;
                // Reacts only when the bounds really changed. The answer's text size needs the
                // laid-out width, so it is fitted again after this layout pass.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(game::fitResultTextSize);
                }
                return;
            }
            case 1: {
                ActivityVideoTypeWordGame game = (ActivityVideoTypeWordGame) this.target;
                // When the subtitle box changes height (the keyboard opens or closes), the line
                // holding the asked word (else the current line) is scrolled back into view, as
                // focusAnswerInput does.
                if (bottom - top != oldBottom - oldTop) {
                    int wordIndex = game.findWordSubtitleIndex();
                    game.scrollToSubtitle(wordIndex >= 0 ? wordIndex : game.currentSubIndex);
                }
                return;
            }
            case 8:
                ((TutorSuggestionsView)this.target).maybeLoadMore();
                return;
            case 9: {
                final VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity)this.target;
                // Only a shrinking height refreshes scrollHelper, and only while the list follows its end
                // and the helper exists.
                if (bottom - top < oldBottom - oldTop) {
                    if (vocabPracticeActivity.followBottom && vocabPracticeActivity.scrollHelper != null) {
                        vocabPracticeActivity.scrollHelper.refresh();
                    }
                }
                return;
            }
            // The default branch (an ad SDK player view's forward; no construction passes another
            // kind): LayoutChangeListenerCases.
        }
    }
}
