/*
 * Delivers one received value to one of several screens and fills that screen's fields and views
 * from it; the branch is picked by the kind fixed at construction. The same object works as a
 * direct callback through accept and as a LiveData observer through onChanged, so both paths run
 * the one switch. Word values bind a flash card or a quiz word to its views, and list values
 * either recount learning levels or rebuild a filtered word list. Kinds 3 to 5 remove an observer
 * from the selected-word LiveData after handling a value. The target must be the fragment type its
 * kind casts to, or the cast throws ClassCastException.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import app.feed.AudioHostRemapper;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.ItemWordAd;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public final class ListenerDispatcher implements ValueConsumer2, androidx.lifecycle.Observer<Object> {
    /**
     * Fixed for the object's lifetime; only this value picks the switch branch in accept.
     */
    public final int kind;
    /**
     * Cast to a different concrete fragment type in each branch, so one dispatcher serves exactly
     * one screen.
     */
    public final HiltBaseFragment6 target;

    public ListenerDispatcher(int kind, HiltBaseFragment6 target) {
        this.kind = kind;
        this.target = target;
    }

    /** As a LiveData observer (the writing quizzes observe the selected word with it). */
    @Override
    public final void onChanged(Object obj) {
        // Forwarding keeps LiveData deliveries and direct callbacks on the same code path.
        accept(obj);
    }

    // kind selects which screen the received value is delivered to
    @Override
    public final void accept(Object obj) {
        // Used only by kind 2, where it ends up false for a word that cannot be learned.
        boolean enabled = true;
        switch (this.kind) {
            // Kind 1: only unnamed.FlashCardFragment (the other version of the flash-card screen, built by nothing) builds it; moved to ListenerDispatcherCases.
            case 2:
                Word cardWord = (Word) obj;
                FlashcardFragment flashcardFragment = (FlashcardFragment) this.target;
                // The fragment keeps the word being shown, set before any view is bound from it.
                flashcardFragment.word = cardWord;
                String tmp = cardWord.getType();
                // A null type counts as empty and hides the badge.
                String poS = tmp == null ? "" : tmp.trim();
                if (TextUtils.isEmpty(poS)) {
                    flashcardFragment.wordTypeBadge.setVisibility(View.GONE);
                } else {
                    flashcardFragment.wordTypeBadge.setVisibility(View.VISIBLE);
                    TextView textView = flashcardFragment.wordTypeBadge;
                    String poS2 = "";
                    // Capitalizes only the first character and leaves the rest as given, so "noun"
                    // becomes "Noun" and "phrasal verb" becomes "Phrasal verb".
                    if (!TextUtils.isEmpty(poS) && !(tmp = poS.trim()).isEmpty()) {
                        poS2 = Character.toUpperCase(tmp.charAt(0)) + tmp.substring(1);
                    }
                    textView.setText(poS2);
                    // One color set per type: the first for the badge and word text, the second for the
                    // badge fill, the third for its 1-pixel stroke.
                    kotlin.Triple<Integer, Integer, Integer> colors = WordTypeChipColors.forType(poS);
                    int textColor = colors.getFirst();
                    flashcardFragment.wordTypeBadge.setTextColor(flashcardFragment.requireContext().getColor(textColor));
                    flashcardFragment.wordText.setTextColor(flashcardFragment.requireContext().getColor(textColor));
                    Drawable background = flashcardFragment.wordTypeBadge.getBackground();
                    if (background instanceof GradientDrawable) {
                        // mutate() gives this badge its own drawable state, so recoloring it does
                        // not recolor other views loaded from the same resource.
                        GradientDrawable gradientDrawable = (GradientDrawable) background.mutate();
                        gradientDrawable.setColor(flashcardFragment.requireContext().getColor(colors.getSecond()));
                        gradientDrawable.setStroke(1, flashcardFragment.requireContext().getColor(colors.getThird()));
                    }
                }
                String wordForQuiz = cardWord.getWordForQuiz();
                flashcardFragment.wordText.setText(wordForQuiz != null ? wordForQuiz.trim() : "");
                // The UK and US lines each take three candidates, with the generic phonetic as the
                // last one for both.
                String firstNonEmpty = FlashcardFragment.firstNonEmpty(cardWord.getBackendUkPhonetics(), cardWord.getUkPhonetics(), cardWord.getPhonetic());
                String firstNonEmpty2 = FlashcardFragment.firstNonEmpty(cardWord.getBackendUsPhonetics(), cardWord.getUsPhonetics(), cardWord.getPhonetic());
                flashcardFragment.ipaUk.setText(FlashcardFragment.wrapInSlashes(firstNonEmpty));
                flashcardFragment.ipaUs.setText(FlashcardFragment.wrapInSlashes(firstNonEmpty2));
                // An audio button is hidden whenever its quiz audio value is null or empty.
                flashcardFragment.btnAudioUk.setVisibility(TextUtils.isEmpty(cardWord.getUkAudioForQuiz()) ? View.GONE : View.VISIBLE);
                flashcardFragment.btnAudioUs.setVisibility(TextUtils.isEmpty(cardWord.getUsAudioForQuiz()) ? View.GONE : View.VISIBLE);
                // The emptiness check below runs on the rewritten URL, not on the raw image value.
                String imageUrl = AudioHostRemapper.getInstance().rewriteImageUrl(cardWord.getImage());
                if (TextUtils.isEmpty(imageUrl)) {
                    flashcardFragment.imageLayout.setVisibility(View.GONE);
                } else {
                    flashcardFragment.imageLayout.setVisibility(View.VISIBLE);
                    Context requireContext = flashcardFragment.requireContext();
                    RequestBuilder<Drawable> request = Glide.with(requireContext).load(imageUrl);
                    // The same drawable serves as placeholder and error image, so a failed load
                    // looks like a word without an image.
                    request.placeholder(R.drawable.ic_no_image_rec);
                    request.error(R.drawable.ic_no_image_rec);
                    request.into(flashcardFragment.ivWordImage);
                }
                // Called after all of the views above are set from cardWord.
                flashcardFragment.bindWord(cardWord);
                // learning buttons are only usable for a word that is not skipped and has quiz text
                String wordForQuiz2 = cardWord.getWordForQuiz();
                if (cardWord.isSkipLearn() || wordForQuiz2 == null || wordForQuiz2.length() == 0) {
                    enabled = false;
                }
                View learnButton = flashcardFragment.requireView().findViewById(R.id.btn_learn);
                View knowItButton = flashcardFragment.requireView().findViewById(R.id.btn_know_it);
                learnButton.setEnabled(enabled);
                knowItButton.setEnabled(enabled);
                // Disabled buttons stay visible but drawn at half opacity.
                learnButton.setAlpha(enabled ? 1.0f : 0.5f);
                knowItButton.setAlpha(enabled ? 1.0f : 0.5f);
                return;
            case 0:
                // Counts non-skipped words by spaced-repetition state: LEVEL1 to LEVEL5 each have
                // their own counter, and LEVEL6 to LEVEL11 share mDeepCount. Skipped words and
                // words without srTime are not counted; states LEVEL2, LEVEL7 and LEVEL11 give
                // mLv2Count 1 and mDeepCount 2.
                List list = (List) obj;
                LearnedWordsFragment2 learnedWordsFragment = (LearnedWordsFragment2) this.target;
                boolean attached = learnedWordsFragment.mTabsInitialized;
                // Counts are rebuilt only before the tabs exist or while mHasRegisteredEventBus is
                // true. Once tabs are attached and the flag is false, every later delivery is
                // dropped.
                if (!attached || learnedWordsFragment.mHasRegisteredEventBus) {
                    // After the tabs exist, an empty list is ignored, so the counts from the
                    // previous delivery stay.
                    if (!attached || !list.isEmpty()) {
                        // All counters restart at zero because each delivery is counted again from
                        // the whole list.
                        learnedWordsFragment.mLv1Count = 0;
                        learnedWordsFragment.mLv2Count = 0;
                        learnedWordsFragment.mLv3Count = 0;
                        learnedWordsFragment.mLv4Count = 0;
                        learnedWordsFragment.mLv5Count = 0;
                        learnedWordsFragment.mDeepCount = 0;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Word word = (Word) it.next();
                            if (!word.isSkipLearn()) {
                                SpacedRepetition srTime = word.getSrTime();
                                if (srTime != null) {
                                    switch (srTime.getObjectState()) {
                                        case LEVEL1:
                                            learnedWordsFragment.mLv1Count++;
                                            break;
                                        case LEVEL2:
                                            learnedWordsFragment.mLv2Count++;
                                            break;
                                        case LEVEL3:
                                            learnedWordsFragment.mLv3Count++;
                                            break;
                                        case LEVEL4:
                                            learnedWordsFragment.mLv4Count++;
                                            break;
                                        case LEVEL5:
                                            learnedWordsFragment.mLv5Count++;
                                            break;
                                        case LEVEL6:
                                        case LEVEL7:
                                        case LEVEL8:
                                        case LEVEL9:
                                        case LEVEL10:
                                        case LEVEL11:
                                            learnedWordsFragment.mDeepCount++;
                                            break;
                                    }
                                }
                            }
                        }
                        learnedWordsFragment.mTabsInitialized = true;
                        // The flag stays true only after an empty list. With an empty first list,
                        // the tabs are built with zero counts and the flag is true. A non-empty
                        // second list is then counted and sets the flag false, and every later
                        // delivery is dropped.
                        learnedWordsFragment.mHasRegisteredEventBus = list.isEmpty();
                        // Tabs are built only after every counter has its new value.
                        learnedWordsFragment.setupTabs(learnedWordsFragment.viewPager);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Word quizWord = (Word) obj;
                ListeningWritingFragment listeningWritingFragment = (ListeningWritingFragment) this.target;
                listeningWritingFragment.word = quizWord;
                // Each of these views is checked for null before use; for a new word the hint
                // answer is hidden and only the hint button stays visible.
                View hintAnswerView = listeningWritingFragment.hintAnswerView;
                if (hintAnswerView != null) {
                    hintAnswerView.setVisibility(View.GONE);
                }
                View hintButton = listeningWritingFragment.hintButton;
                if (hintButton != null) {
                    hintButton.setVisibility(View.VISIBLE);
                }
                View dontKnowButton = listeningWritingFragment.dontKnowButton;
                if (dontKnowButton != null) {
                    dontKnowButton.setVisibility(View.GONE);
                }
                View nextButton = listeningWritingFragment.nextButton;
                if (nextButton != null) {
                    nextButton.setVisibility(View.GONE);
                }
                // An image is shown only when the word has one and the quiz image preference is
                // on. Showing it swaps the large listen buttons for the small ones.
                if (!TextUtils.isEmpty(quizWord.getImage()) && AppPreferences.getInstance().isQuizShowImage()) {
                    listeningWritingFragment.imageBoundView.setVisibility(View.VISIBLE);
                    listeningWritingFragment.listenButtonsLarge.setVisibility(View.GONE);
                    listeningWritingFragment.listenButtonsSmall.setVisibility(View.VISIBLE);
                    // Loads with the application context and crops the image to fill the view,
                    // with no fade-in.
                    RequestBuilder<Drawable> request = Glide.with(App.instance).load(AudioHostRemapper.getInstance().rewriteImageUrl(quizWord.getImage()));
                    request.placeholder(R.drawable.ic_no_image_rec);
                    request.dontAnimate();
                    request.centerCrop();
                    request.into(listeningWritingFragment.imageView);
                } else {
                    listeningWritingFragment.imageBoundView.setVisibility(View.GONE);
                    listeningWritingFragment.listenButtonsLarge.setVisibility(View.VISIBLE);
                    listeningWritingFragment.listenButtonsSmall.setVisibility(View.GONE);
                }
                // the same word delivered again is not announced twice
                String shownWordId = listeningWritingFragment.wordId;
                // A word whose id matches wordId is not announced again; instead wordId is
                // cleared, so a later delivery of that same word does post the event.
                if (shownWordId == null || !shownWordId.equals(quizWord.getId())) {
                    // The event carries the auto-speak-US preference, the word and 0.
                    EventBus.getDefault().post(new WordMarkEvent(AppPreferences.getInstance().isAutoSpeakUS(), quizWord, 0));
                } else {
                    listeningWritingFragment.wordId = null;
                }
                // Removing this observer limits this kind to one selected-word value per
                // registration.
                listeningWritingFragment.viewModel.getSelectedWord().removeObserver(this);
                return;
            case 4:
                Word writingQuizWord = (Word) obj;
                WritingQuizFragment writingQuizFragment = (WritingQuizFragment) this.target;
                writingQuizFragment.showWord(writingQuizWord);
                // The fragment's own observer field is removed, so this screen also handles a
                // single selected word per registration.
                writingQuizFragment.viewModel.getSelectedWord().removeObserver(writingQuizFragment.observer);
                return;
            case 5:
                Word quizWritingWord = (Word) obj;
                QuizWritingFragment quizWritingFragment = (QuizWritingFragment) this.target;
                quizWritingFragment.showWord(quizWritingWord);
                // Same one-shot removal as kind 4, using this fragment's observer field.
                quizWritingFragment.viewModel.getSelectedWord().removeObserver(quizWritingFragment.observer);
                return;
            // Kind 6 (built only by the unnamed skip-words screen, which nothing builds) moved to ListenerDispatcherCases.
            // Any kind other than 0 to 5 lands here and expects a LearnedWordsFragment target.
            default:
                // With showTitle true, only skipped words are kept. Otherwise a non-skipped word
                // is kept when its state equals level, when its state is above LEVEL6 and level is
                // LEVEL6, or when it has no srTime and level is 0. With level set to LEVEL6's id,
                // words in states 6 and 8 are both kept.
                List loadedWords = (List) obj;
                LearnedWordsFragment listFragment = (LearnedWordsFragment) this.target;
                // The list is cleared and refilled below.
                ArrayList shownWords = listFragment.words;
                // Cleared in place rather than replaced, so the fragment's words field keeps
                // referring to this same ArrayList.
                shownWords.clear();
                Iterator wordIterator = loadedWords.iterator();
                while (wordIterator.hasNext()) {
                    Word word = (Word) wordIterator.next();
                    boolean showSkipped = listFragment.showTitle;
                    if (showSkipped) {
                        if (word.isSkipLearn()) {
                            shownWords.add(word);
                        }
                    } else if (!word.isSkipLearn()) {
                        SpacedRepetition srTime = word.getSrTime();
                        if (srTime != null) {
                            // every level above LEVEL6 is listed under LEVEL6
                            if (srTime.getState() == listFragment.level) {
                                shownWords.add(word);
                            } else if (srTime.getState() > UserLevel2.LEVEL6.getId() && listFragment.level == UserLevel2.LEVEL6.getId()) {
                                shownWords.add(word);
                            }
                        } else if (listFragment.level == 0) {
                            shownWords.add(word);
                        }
                    }
                }
                // The label changes only for a non-empty skipped list, for example the
                // skipped_word text followed by " (3)" for three words; otherwise its text is left
                // as it was.
                if (shownWords.size() > 0 && listFragment.showTitle) {
                    listFragment.skippedCountView.setText(listFragment.getString(R.string.skipped_word) + " (" + shownWords.size() + ")");
                }
                // Notifies the adapter once, after the whole list has been rebuilt.
                listFragment.adapter.notifyDataSetChanged();
                return;
        }
    }
}
