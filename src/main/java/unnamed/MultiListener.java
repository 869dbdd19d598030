/*
 * One listener object serves several screens, and each callback casts target to the one screen
 * type it works with. An instance therefore works only for the callbacks that match the screen it
 * was built with, and any other callback throws ClassCastException. The callbacks cover a picked
 * suggestion word, pull to refresh, an order change flag, a tapped game word, a chosen highlight
 * and opening a completed pack's detail screen.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.HighlightInfo;
import com.evvotec.englisheveryday.entities.TranslatedText;
import com.evvotec.englisheveryday.entities.TranslationData;
import com.evvotec.englisheveryday.features.newsdetail.HighlightBottomSheet;
import com.evvotec.englisheveryday.entities.ListeningPack;
import com.evvotec.englisheveryday.entities.StoryPack;
import com.evvotec.englisheveryday.entities.VideoPack;
import com.evvotec.englisheveryday.entities.exercise.ExercisePack;
import com.evvotec.englisheveryday.features.order.OrderShortcutActivity;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;

import androidx.fragment.app.FragmentTransaction;
import app.exercise.ui.ExercisePackFragment;
import app.listening.PackDetailFragment;

public final class MultiListener implements HighlightBottomSheet.HighlightSelectListener, WordItemListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Screen the callbacks act on, set once by the constructor and cast afresh in every method.
     */
    public Object target;
    /**
     * Role number of this instance, the one the Kind notes on the methods refer to.
     */
    public int kind;

    public MultiListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Closing the highlight sheet needs no work from this listener.
     */
    @Override
    public void onClose() {
    }

    /**
     * Kind 3 (NewsContainerFragment's suggestion list): a picked word closes the dropdown and starts a news search,
     * as the search key of the input does.
     */
    @Override
    public void onWordClick(String word, String language, String lookupWord) {
        NewsContainerFragment newsFragment = (NewsContainerFragment) this.target;
        newsFragment.searchInput.dismissDropDown();
        // Only word is searched; language and lookupWord are not used here.
        NewsContainerFragment.logNewSearch(newsFragment, word);
    }

    /**
     * Kind 19 (RefreshableFragment's pull to refresh): the presenter builds a new data source and loads again.
     */
    @Override
    public void onRefresh() {
        RefreshableFragment fragment = (RefreshableFragment) this.target;
        // Before the presenter exists a refresh does nothing.
        if (fragment.presenter != null) {
            ((BaseControllerBinding) fragment.presenter).recreateController();
        }
    }

    /**
     * Marks the order on OrderShortcutActivity as changed; nothing here ever clears the flag.
     */
    public void enableShortcut() {
        ((OrderShortcutActivity) this.target).orderChanged = true;
    }

    /**
     * A tapped game word hides the tip, records the action and, if the screen can still show it,
     * puts the word in the header slider.
     */
    public void onWordClicked(String word) {
        PlayGameFragment playGameFragment = (PlayGameFragment) this.target;
        // The preference is saved so the tip stays hidden later.
        playGameFragment.keyboard.guideTouch.setVisibility(View.GONE);
        ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("markHideTipClickGame", true).apply();
        new ApiRequestHelper().trackAction("click_word");
        // The tip is already hidden and the action recorded before this check, so a detached
        // fragment or a missing header only drops the word display.
        if (playGameFragment.getFragmentManager() != null && !playGameFragment.isDetached() && playGameFragment.headerSlider != null) {
            playGameFragment.headerSlider.showWord(word, "");
        }
    }

    /**
     * The chosen highlight is stored on the activity, then the vocabulary loader reloads, filtered
     * by that highlight.
     */
    @Override
    public void onHighlightSelected(HighlightInfo highlightInfo) {
        ((ReadStatusDetailActivity) this.target).autoHighlightInfo = highlightInfo;
        // A highlight sets the query to its standard unique name; a null one falls through and
        // clears the query to "" so the loader reloads unfiltered.
        if (highlightInfo != null) {
            VocabSearchLoader loader = ((ReadStatusDetailActivity) this.target).presenter;
            loader.queryParam = highlightInfo.getStandardUniqueName();
            loader.reload();
            return;
        }
        VocabSearchLoader emptyLoader = ((ReadStatusDetailActivity) this.target).presenter;
        emptyLoader.queryParam = "";
        emptyLoader.reload();
    }

    /**
     * Opens the detail fragment that matches the pack's type over this fragment; a pack of any
     * other type opens nothing.
     */
    public void openPackDetail(ContentPack pack) {
        ExercisesCompletedFragment exercisesCompletedFragment = (ExercisesCompletedFragment) this.target;
        if (pack instanceof ExercisePack) {
            FragmentManager parentFragmentManager = exercisesCompletedFragment.getParentFragmentManager();
            // Each branch animates the new fragment in from the right while the old one leaves to
            // the left.
            FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(parentFragmentManager, parentFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
            // The detail is added, not replaced, into the container holding this fragment, and the
            // back stack entry lets Back remove it again.
            transaction.add(exercisesCompletedFragment.getId(), ExercisePackFragment.newInstance(pack.getId()), "ExercisesPackDetailFragment");
            transaction.addToBackStack((String) null);
            transaction.commit();
        } else if (pack instanceof StoryPack) {
            FragmentManager parentFragmentManager2 = exercisesCompletedFragment.getParentFragmentManager();
            FragmentTransaction transaction2 = FragmentTransactionHelper.beginAnimated(parentFragmentManager2, parentFragmentManager2, R.anim.enter_from_right, R.anim.exit_to_left);
            transaction2.add(exercisesCompletedFragment.getId(), app.news.StoryPackDetailFragment.newInstance(pack.getId()), "StoryPackDetailFragment");
            transaction2.addToBackStack((String) null);
            transaction2.commit();
        } else if (pack instanceof ListeningPack) {
            FragmentManager parentFragmentManager3 = exercisesCompletedFragment.getParentFragmentManager();
            FragmentTransaction transaction3 = FragmentTransactionHelper.beginAnimated(parentFragmentManager3, parentFragmentManager3, R.anim.enter_from_right, R.anim.exit_to_left);
            transaction3.add(exercisesCompletedFragment.getId(), PackDetailFragment.newInstance(pack.getId()), "PodcastPackDetailFragment");
            transaction3.addToBackStack((String) null);
            transaction3.commit();
        } else if (pack instanceof VideoPack) {
            FragmentManager parentFragmentManager4 = exercisesCompletedFragment.getParentFragmentManager();
            FragmentTransaction transaction4 = FragmentTransactionHelper.beginAnimated(parentFragmentManager4, parentFragmentManager4, R.anim.enter_from_right, R.anim.exit_to_left);
            transaction4.add(exercisesCompletedFragment.getId(), VideoPackDetailFragment.newInstance(pack.getId()), "VideoPackDetailFragment");
            transaction4.addToBackStack((String) null);
            transaction4.commit();
        }
    }

}
