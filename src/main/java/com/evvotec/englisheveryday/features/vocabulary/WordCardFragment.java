/*
 * Shows one Word as a two-sided flash card. The word, level info, phonetics and audio buttons stay
 * in place, while showFrontSide and showBackSide swap which layout holds the note, image and
 * example, with each element put on one side by an AppPrefs flag. The int flipState (1 front, 2
 * back) is the shared state: it is read from saved state, changed by sticky FlipEvent posts, by
 * the scaleX flip animation and by the isFlipAll preference, and written back in
 * onSaveInstanceState. Taps on the word, the audio buttons and the more-options menu post EventBus
 * events or open dialogs and activities. The fragment registers with EventBus in onCreate and
 * unregisters in onDetach.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.ShowDictEvent;
import unnamed.SpeakEvent;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.history.HistoryActivity;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.widgets.WordClickableTextView;

import app.dict.request.VocabSyncService;
import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import app.feedback.WordFeedbackDialog;
import app.feed.AudioHostRemapper;
import app.flashcard.FlipEvent;
import com.bumptech.glide.Glide;
import app.resources2.ToastUtils;
import app.analytics.AppPrefs;
import app.analytics.DialogHelper;

import dagger.hilt.android.AndroidEntryPoint;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class WordCardFragment extends VocabularyHiltFragment2 {


    /**
     * Stores the word under "extra_word", the key restoreState reads from the arguments when there
     * is no saved state, so restoreState depends on these arguments being present.
     */
    @NonNull
    public static WordCardFragment newInstance(@NonNull Word word) {
        Bundle args = new Bundle();

        WordCardFragment fragment = new WordCardFragment();
        args.putParcelable("extra_word", word);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The card's word: set in onCreate from saved state or arguments, and replaced when the edit
     * screen returns a modified copy.
     */
    Word word;
    /**
     * The view whose scaleX the flip animation drives; found in onViewCreated.
     */
    View cardFace;

    private View frontLayout;
    private WordClickableTextView frontExample;
    private TextView frontNote;
    private ImageView frontImage;
    private View frontImageContainer;
    private View backLayout;
    private WordClickableTextView backExample;
    private TextView backNote;
    private ImageView backImage;
    private View backImageContainer;
    private TextView wordText;
    private TextView ukPhoneticsText;
    private TextView usPhonetics;
    private View ukPhoneticsRow;
    private View phoneticsRow;
    private View footerRow;
    private View ukAudioButton;
    private View usAudioButton;
    private ImageButton favoriteButton;
    private WordLevelTypeInfoView levelInfoView;

    /**
     * Run by onSelectionChanged only after the second half of the flip animation has ended.
     */
    public interface AnimationEndCallback {
        void onFlipFinished();
    }

    /**
     * Saved state takes priority over the arguments, and flipState is read only from saved state;
     * a fresh card keeps the initial value 1 here.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            word = savedInstanceState.getParcelable("extra_word");
            flipState = savedInstanceState.getInt("extra_flip");
        } else {
            word = getArguments().getParcelable("extra_word");
        }
    }

    /**
     * Opens the options dialog with three option listeners, each of which keeps this listener to
     * reach the fragment and its word.
     */
    static class MoreOptionsClickListener implements View.OnClickListener {

        private final WordCardFragment mFragment;

        public MoreOptionsClickListener(WordCardFragment fragment) {
            mFragment = fragment;
        }

        @Override
        public void onClick(View v) {
            DialogHelper.showOptionsDialog(mFragment.getContext(), true,
                    new SearchOptionClickListener(this),
                    new ShowDialogOptionClickListener(this),
                    new SaveOptionClickListener(this));
        }

        /**
         * Search option: hands two paths to AppServices.handleClick under the "new_search" key,
         * with a count of 3 and the pro-access flag: SearchActionCallback, which leads to
         * showWordSearch, and openHistory.
         */
        static class SearchOptionClickListener implements View.OnClickListener {
            private final MoreOptionsClickListener moreOptions;

            SearchOptionClickListener(MoreOptionsClickListener moreOptions) {
                this.moreOptions = moreOptions;
            }

            private static void logNewSearchEvent() {
                // Reached only through the callback given to the upgrade dialog in showWordSearch;
                // grants 3 uses under the same "new_search" key used by onClick.
                AppServices.getInstance().grantFreeUses(3, "new_search", false);
            }

            void showWordSearch() {
                // Reached through SearchActionCallback.invoke; when the lambda runs is decided by
                // UpgradeProHelper.
                UpgradeProHelper.getInstance().showUpgradeDialogSimple(moreOptions.mFragment.getContext(), () -> {
                    logNewSearchEvent();
                });
            }

            private void openHistory() {
                // Reads the fragment's word at the moment it runs, so an edited word that replaced
                // the original is the one searched in history.
                HistoryActivity.startWithWord(moreOptions.mFragment.getContext(), moreOptions.mFragment.word.getWord());
            }

            @Override
            public void onClick(View v) {
                // A detached fragment has no context, and both handleClick paths need one, so the
                // click is dropped.
                if (moreOptions.mFragment.getContext() == null) {
                    return;
                }
                if (moreOptions.mFragment.getContext() == null) {
                    return;
                }

                AppServices.getInstance().handleClick(
                        "new_search",
                        null,
                        3, App.hasProAccess(),
                        new SearchActionCallback(this),
                        this::openHistory
                );

            }
        }

        /**
         * Feedback option: opens WordFeedbackDialog for the current word; sending shows a long
         * toast and dismissing does nothing.
         */
        private class ShowDialogOptionClickListener implements View.OnClickListener {
            private final MoreOptionsClickListener moreOptions;

            ShowDialogOptionClickListener(MoreOptionsClickListener moreOptions) {
                this.moreOptions = moreOptions;
            }

            @Override
            public void onClick(View v) {
                WordFeedbackDialog dialog = WordFeedbackDialog.newInstance(moreOptions.mFragment.word);
                dialog.setListener(new WordDialogCallback(this));
                dialog.show(moreOptions.mFragment.getFragmentManager(), "");
            }

            private class WordDialogCallback implements WordFeedbackDialog.FeedbackListener {
                private final ShowDialogOptionClickListener owner;

                WordDialogCallback(ShowDialogOptionClickListener owner) {
                    this.owner = owner;
                }

                @Override
                public void onSend() {
                    // Uses the application context rather than the fragment's, so showing the
                    // toast does not depend on the fragment still being attached.
                    ToastUtils.makeText(App.getInstance(), 2131953206, Toast.LENGTH_LONG, true).show();
                }

                @Override
                public void onDismiss() {
                }
            }
        }


        // Saving Word
        private class SaveOptionClickListener implements View.OnClickListener {
            private final MoreOptionsClickListener moreOptions;

            SaveOptionClickListener(MoreOptionsClickListener moreOptions) {
                this.moreOptions = moreOptions;
            }

            @Override
            public void onClick(View v) {
                // With no word there is nothing to edit, so the tap is ignored.
                if (moreOptions.mFragment.word != null) {
                    // Started from the fragment with the word and its folder; onActivityResult
                    // reloads the card when a result with request code 100 carries a new word.
                    SavingWordActivity.startForEdit(moreOptions.mFragment, moreOptions.mFragment.word, moreOptions.mFragment.word.getVocabFolder());
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets word and flipState here, before onViewCreated reads them.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // EventBus throws when a subscriber registers twice, so the guard protects repeated
        // onCreate calls; registering also delivers any pending sticky FlipEvent at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131558659, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After unregistering, FlipEvents no longer reach this card.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Sticky, so a FlipEvent posted before this card registered still arrives on registration;
     * removing it at once keeps cards that register later from receiving it.
     */
    @Subscribe(sticky = true)
    public void onFlip(FlipEvent event) {
        boolean isBackSide = event.showBack;
        EventBus.getDefault().removeStickyEvent(FlipEvent.class);
        // Only a real change of side redraws: a back event with flipState 1 shows the back and
        // sets 2, a front event with flipState 2 shows the front and sets 1, and repeats are
        // ignored. If the view does not exist yet, the show methods return early but flipState
        // still changes, and onViewCreated without saved state draws that side.
        if (isBackSide) {
            if (flipState == 1) {
                showBackSide();
                flipState = 2;
            }
        } else {
            if (flipState == 2) {
                showFrontSide();
                flipState = 1;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the keys that restoreState and onViewCreated read back.
        outState.putParcelable("extra_word", word);
        outState.putInt("extra_flip", flipState);
    }

    // 1 = front side shown, 2 = back side shown
    int flipState = 1;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        levelInfoView = view.findViewById(R.id.level_info_view);

        phoneticsRow = view.findViewById(R.id.phonetics_row);
        ukPhoneticsRow = view.findViewById(R.id.uk_phonetics_row);
        ukPhoneticsText = view.findViewById(R.id.uk_phonetics);
        usPhonetics = view.findViewById(R.id.us_phonetics);
        usAudioButton = view.findViewById(R.id.us_audio_button);
        ukAudioButton = view.findViewById(R.id.uk_audio_button);
        footerRow = view.findViewById(R.id.word_action_row);

        frontLayout = view.findViewById(R.id.layout_front);
        frontImageContainer = view.findViewById(R.id.front_image_container);
        frontImage = view.findViewById(R.id.front_image);
        frontExample = view.findViewById(R.id.front_example);
        frontNote = view.findViewById(R.id.front_note);

        backLayout = view.findViewById(R.id.layout_back);
        backImageContainer = view.findViewById(R.id.back_image_container);
        backImage = view.findViewById(R.id.back_image);
        backExample = view.findViewById(R.id.back_example);
        backNote = view.findViewById(R.id.back_note);

        wordText = view.findViewById(R.id.vocab_word);
        // word must already be non-null here; restoreState supplies it in onCreate.
        wordText.setText(word.getWord());

        // Posts the word together with its example text as a ShowDictEvent for the dictionary
        // subscriber.
        wordText.setOnClickListener(v -> EventBus.getDefault().post(new ShowDictEvent(word.getWord(), word.getExampleDisplay())));

        favoriteButton = view.findViewById(R.id.favorite_button);
        // Toggles the flag on the in-memory word first, then refreshes the icon from that new
        // value and passes the word and its folder to VocabSyncService.setFavorited.
        favoriteButton.setOnClickListener(v -> {
            word.setFavorited(!word.isFavorited());
            favoriteButton.setImageResource(word.isFavorited() ? 2131231598 : 2131231597);
            VocabSyncService service = new VocabSyncService();
            service.setFavorited(word, word.getVocabFolder());
        });
        // Initial icon for the current favorite state, using the same pair of drawables as the
        // toggle above.
        favoriteButton.setImageResource(word.isFavorited() ? 2131231598 : 2131231597);

        levelInfoView.bind(word);

        // The phonetics row and both audio buttons are shown only when the UK audio, UK phonetics
        // or US phonetics exist; otherwise they keep their layout visibility.
        if (!TextUtils.isEmpty(word.getUkAudio()) || !TextUtils.isEmpty(word.getUkPhonetics())
                || !TextUtils.isEmpty(word.getUsPhonetics())) {
            usAudioButton.setVisibility(View.VISIBLE);
            ukAudioButton.setVisibility(View.VISIBLE);
            phoneticsRow.setVisibility(View.VISIBLE);

            usPhonetics.setText(word.getUsPhonetics());

            ukPhoneticsRow.setVisibility(View.VISIBLE);
            ukPhoneticsText.setText(word.getUkPhonetics());
        }

        cardFace = view.findViewById(R.id.layout_card_face);

        // The SpeakEvent's boolean is true for the UK button and false for the US button.
        ukAudioButton.setOnClickListener(v ->
                EventBus.getDefault().post(new SpeakEvent(word, true))
        );

        usAudioButton.setOnClickListener(v ->
                EventBus.getDefault().post(new SpeakEvent(word, false))
        );

        {
            View textMoreOptions = view.findViewById(R.id.text_more_options);
            textMoreOptions.setOnClickListener(new MoreOptionsClickListener(this));
        }

        // The flip button, the restart button and a tap anywhere on the card all start the same
        // flip; once it ends, onRefresh speaks the word only if the flip-audio preference is on.
        view.findViewById(R.id.flip_button).setOnClickListener(v -> onSelectionChanged(() -> {
            if (AppPrefs.getInstance().isFlashCardPlayAudioFlipCard()) {
                onRefresh();
            }
        }));

        view.findViewById(R.id.restart_button).setOnClickListener(v -> onSelectionChanged(() -> {
            if (AppPrefs.getInstance().isFlashCardPlayAudioFlipCard()) {
                onRefresh();
            }
        }));

        view.setOnClickListener(v -> onSelectionChanged(() -> {
            if (AppPrefs.getInstance().isFlashCardPlayAudioFlipCard()) {
                onRefresh();
            }
        }));

        // A fresh card starts on the back when isFlipAll is set, and otherwise keeps any side a
        // sticky FlipEvent already chose; a recreated card takes flipState from saved state.
        if (savedInstanceState == null) {
            if (AppPrefs.getInstance().isFlipAll()) {
                flipState = 2;
            }
        } else {
            flipState = savedInstanceState.getInt("extra_flip");
        }

        // Draws the side that matches flipState; any value other than 1 draws the back.
        if (flipState == 1) {
            showFrontSide();
        } else {
            showBackSide();
        }
    }

    /**
     * Flips in two halves on cardFace's scaleX: press shrinks it from 1 to 0, then, while the card
     * is collapsed, the sides are swapped according to which layout is visible (not flipState) and
     * flipState is set to match; release then grows it from 0 to 1. Swapping at zero width keeps
     * the content change hidden.
     */
    @Override
    public void onSelectionChanged(@Nullable AnimationEndCallback callback) {
        // flip the card
        final ObjectAnimator press = ObjectAnimator.ofFloat(cardFace, "scaleX", 1, 0);
        final ObjectAnimator release = ObjectAnimator.ofFloat(cardFace, "scaleX", 0, 1);
        press.setInterpolator(new DecelerateInterpolator());
        release.setInterpolator(new AccelerateDecelerateInterpolator());

        release.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // callback may be null; when present it runs only once the card is fully open
                // again.
                if (callback != null) {
                    callback.onFlipFinished();
                }
            }
        });

        press.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (frontLayout.getVisibility() == View.VISIBLE) {
                    flipState = 2;
                    showBackSide();
                } else {
                    flipState = 1;
                    showFrontSide();
                }
                // Started from press's end listener so the two halves run one after the other.
                release.start();
            }
        });
        press.start();
    }

    /**
     * Returns early while the view does not exist yet, which lets onFlip run safely from a sticky
     * event delivered in onCreate. Each back element (note, image, example) is hidden when its
     * AppPrefs flag puts it on the front; otherwise it is shown only if the word has that content.
     */
    private void showBackSide() {
        if (frontLayout == null) {
            return;
        }

        frontLayout.setVisibility(View.GONE);
        backLayout.setVisibility(View.VISIBLE);

        if (AppPrefs.getInstance().isFlashCardShowMeaningFront()) {
            backNote.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(word.getNoteForDisplay())) {
                backNote.setVisibility(View.GONE);
            } else {
                backNote.setText(word.getNoteForDisplay());
                backNote.setVisibility(View.VISIBLE);
            }
        }

        if (AppPrefs.getInstance().isFlashCardShowImageFront()) {
            backImageContainer.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(word.getImage())) {
                backImage.setVisibility(View.GONE);
                backImageContainer.setVisibility(View.GONE);
            } else {
                // The image URL is first passed through AudioHostRemapper.rewriteImageUrl; Glide
                // loads it at 0.7 of the target size, center-cropped, showing a placeholder until
                // it arrives, and is tied to the application context rather than the fragment.
                Glide.with(App.getInstance())
                        .load(AudioHostRemapper.getInstance().rewriteImageUrl(word.getImage()))

                        .placeholder(2131231634)
                        .sizeMultiplier(0.7F)
                        .centerCrop()
                        .into(backImage);
                backImage.setVisibility(View.VISIBLE);
                backImageContainer.setVisibility(View.VISIBLE);
            }
        }
        if (AppPrefs.getInstance().isFlashCardShowExampleFront()) {
            backExample.setVisibility(View.GONE);
        } else {
            String strExamples = word.getExampleDisplay();
            if (!TextUtils.isEmpty(strExamples)) {
                backExample.setTextWithHighlights(strExamples, word.getWord(), null);
                backExample.setVisibility(View.VISIBLE);
            } else {
                backExample.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Counterpart of showBackSide: an element that a flag hides on the back is shown here when the
     * word has content. It also rebinds levelInfoView, so a new word from the edit screen
     * refreshes the level info only when the front is drawn.
     */
    private void showFrontSide() {
        if (frontLayout == null) {
            return;
        }
        levelInfoView.bind(word);

        frontLayout.setVisibility(View.VISIBLE);
        backLayout.setVisibility(View.GONE);
        if (AppPrefs.getInstance().isFlashCardShowMeaningFront()) {

            frontNote.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(word.getNoteForDisplay())) {
                frontNote.setVisibility(View.GONE);
            } else {
                frontNote.setText(word.getNoteForDisplay());
                frontNote.setVisibility(View.VISIBLE);
            }
        } else {
            frontNote.setVisibility(View.GONE);
        }

        if (AppPrefs.getInstance().isFlashCardShowImageFront()) {
            if (TextUtils.isEmpty(word.getImage())) {
                frontImage.setVisibility(View.GONE);
                frontImageContainer.setVisibility(View.GONE);
            } else {
                Glide.with(App.getInstance()).load(AudioHostRemapper.getInstance().rewriteImageUrl(word.getImage())).placeholder(2131231634)
                        .sizeMultiplier(0.7F)
                        .centerCrop()
                        .into(frontImage);
                frontImage.setVisibility(View.VISIBLE);
                frontImageContainer.setVisibility(View.VISIBLE);
            }
        } else {
            frontImageContainer.setVisibility(View.GONE);
        }
        if (AppPrefs.getInstance().isFlashCardShowExampleFront()) {
            frontExample.setVisibility(View.VISIBLE);
            String strExamples = word.getExampleDisplay();
            if (!TextUtils.isEmpty(strExamples)) {
                frontExample.setTextWithHighlights(strExamples, word.getWord(), null);
                frontExample.setVisibility(View.VISIBLE);
            } else {
                frontExample.setVisibility(View.GONE);
            }
        } else {
            frontExample.setVisibility(View.GONE);
        }
    }

    /**
     * Speaks the word through a SpeakEvent, with the isAutoSpeakUs preference as the boolean; does
     * nothing when no word is set.
     */
    @Override
    public void onRefresh() {
        if (word != null) {
            EventBus.getDefault().post(new SpeakEvent(word, AppPrefs.getInstance().isAutoSpeakUs()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on request code 100 with RESULT_OK and a non-null word under "extra_word"; it
        // replaces the card's word and redraws whichever side flipState says is showing.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Word modifiedWord = data.getParcelableExtra("extra_word");
                if (modifiedWord != null) {
                    word = modifiedWord;
                    if (flipState == 1) {
                        showFrontSide();
                    } else {
                        showBackSide();
                    }
                }
            }
        }
    }
}
