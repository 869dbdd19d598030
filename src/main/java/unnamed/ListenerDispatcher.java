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

/**
 * Each instance serves one screen. target is cast according to kind, so pairing a kind with a
 * different fragment type throws ClassCastException.
 */
public final class ListenerDispatcher implements ValueConsumer2, androidx.lifecycle.Observer<Object> {
    public final int kind;
    public final HiltBaseFragment6 target;

    public ListenerDispatcher(int i, HiltBaseFragment6 hiltBaseFragment6) {
        this.kind = i;
        this.target = hiltBaseFragment6;
    }

    /** As a LiveData observer (the writing quizzes observe the selected word with it). */
    @Override
    public final void onChanged(Object obj) {
        accept(obj);
    }

    // kind selects which screen the received value is delivered to
    @Override
    public final void accept(Object obj) {
        boolean enabled = true;
        switch (this.kind) {
            // Kind 1: only unnamed.FlashCardFragment (the other version of the flash-card screen, built by nothing) builds it; moved to ListenerDispatcherCases.
            case 2:
                Word word3 = (Word) obj;
                FlashcardFragment flashcardFragment = (FlashcardFragment) this.target;
                flashcardFragment.word = word3;
                String tmp = word3.getType();
                // A null type counts as empty and hides the badge.
                String poS = tmp == null ? "" : tmp.trim();
                if (TextUtils.isEmpty(poS)) {
                    flashcardFragment.wordTypeBadge.setVisibility(View.GONE);
                } else {
                    flashcardFragment.wordTypeBadge.setVisibility(View.VISIBLE);
                    TextView textView = flashcardFragment.wordTypeBadge;
                    String poS2 = "";
                    // Upper-cases only the first letter, so "noun" becomes "Noun". The rest is
                    // kept as is.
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
                        // not change other views sharing the same background.
                        GradientDrawable gradientDrawable = (GradientDrawable) background.mutate();
                        gradientDrawable.setColor(flashcardFragment.requireContext().getColor(colors.getSecond()));
                        gradientDrawable.setStroke(1, flashcardFragment.requireContext().getColor(colors.getThird()));
                    }
                }
                TextView textView2 = flashcardFragment.wordText;
                String wordForQuiz = word3.getWordForQuiz();
                textView2.setText(wordForQuiz != null ? wordForQuiz.trim() : "");
                // Each accent falls back from the backend value to the local one, then to the
                // shared phonetic.
                String firstNonEmpty = FlashcardFragment.firstNonEmpty(word3.getBackendUkPhonetics(), word3.getUkPhonetics(), word3.getPhonetic());
                String firstNonEmpty2 = FlashcardFragment.firstNonEmpty(word3.getBackendUsPhonetics(), word3.getUsPhonetics(), word3.getPhonetic());
                flashcardFragment.ipaUk.setText(FlashcardFragment.wrapInSlashes(firstNonEmpty));
                flashcardFragment.ipaUs.setText(FlashcardFragment.wrapInSlashes(firstNonEmpty2));
                // An audio button is hidden when the word has no quiz audio for that accent.
                flashcardFragment.btnAudioUk.setVisibility(TextUtils.isEmpty(word3.getUkAudioForQuiz()) ? View.GONE : View.VISIBLE);
                flashcardFragment.btnAudioUs.setVisibility(TextUtils.isEmpty(word3.getUsAudioForQuiz()) ? View.GONE : View.VISIBLE);
                String imageUrl = AudioHostRemapper.getInstance().rewriteImageUrl(word3.getImage());
                if (TextUtils.isEmpty(imageUrl)) {
                    flashcardFragment.imageLayout.setVisibility(View.GONE);
                } else {
                    flashcardFragment.imageLayout.setVisibility(View.VISIBLE);
                    Context requireContext = flashcardFragment.requireContext();
                    RequestBuilder<Drawable> request = Glide.with(requireContext).load(imageUrl);
                    // The same drawable stands in while loading and when loading fails.
                    request.placeholder(R.drawable.ic_no_image_rec);
                    request.error(R.drawable.ic_no_image_rec);
                    request.into(flashcardFragment.ivWordImage);
                }
                flashcardFragment.bindWord(word3);
                // learning buttons are only usable for a word that is not skipped and has quiz text
                String wordForQuiz2 = word3.getWordForQuiz();
                if (word3.isSkipLearn() || wordForQuiz2 == null || wordForQuiz2.length() == 0) {
                    enabled = false;
                }
                // requireView and requireContext throw when the fragment has no view or context,
                // so this case must run only while the view exists.
                View findViewById = flashcardFragment.requireView().findViewById(R.id.btn_learn);
                View findViewById2 = flashcardFragment.requireView().findViewById(R.id.btn_know_it);
                findViewById.setEnabled(enabled);
                findViewById2.setEnabled(enabled);
                // Disabled buttons are drawn at half opacity.
                findViewById.setAlpha(enabled ? 1.0f : 0.5f);
                findViewById2.setAlpha(enabled ? 1.0f : 0.5f);
                return;
            case 0:
                List list = (List) obj;
                LearnedWordsFragment2 learnedWordsFragment = (LearnedWordsFragment2) this.target;
                boolean attached = learnedWordsFragment.mTabsInitialized;
                // Counts are rebuilt only before the tabs exist or while mHasRegisteredEventBus is
                // true. Once tabs are attached and the flag is false, every later delivery is
                // dropped.
                if (!attached || learnedWordsFragment.mHasRegisteredEventBus) {
                    // With tabs already attached, an empty list changes nothing and the earlier
                    // counts remain.
                    if (!attached || !list.isEmpty()) {
                        // Reset before counting, so a rebuild does not add to the totals of an
                        // earlier pass.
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
                                // Skipped words and words without a spaced-repetition record count
                                // toward no level. States not listed in the switch are ignored
                                // too.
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
                                        // LEVEL6 through LEVEL11 share one bucket.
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
                        // The flag stays true only after an empty list, so a later non-empty list
                        // can still rebuild the tabs. After a non-empty build, further lists are
                        // ignored.
                        learnedWordsFragment.mHasRegisteredEventBus = list.isEmpty();
                        learnedWordsFragment.setupTabs(learnedWordsFragment.viewPager);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Word word4 = (Word) obj;
                ListeningWritingFragment listeningWritingFragment2 = (ListeningWritingFragment) this.target;
                listeningWritingFragment2.word = word4;
                // Resets the controls left from the previous word: the answer, don't-know and next
                // views are hidden and the hint button is shown. Any of these views may be null.
                View view = listeningWritingFragment2.hintAnswerView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                View view2 = listeningWritingFragment2.hintButton;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                View view3 = listeningWritingFragment2.dontKnowButton;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                View view4 = listeningWritingFragment2.nextButton;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                }
                // The image shows only when the word has one and the quiz-image preference is on.
                // In that case the small listen buttons replace the large ones.
                if (!TextUtils.isEmpty(word4.getImage()) && AppPreferences.getInstance().isQuizShowImage()) {
                    listeningWritingFragment2.imageBoundView.setVisibility(View.VISIBLE);
                    listeningWritingFragment2.listenButtonsLarge.setVisibility(View.GONE);
                    listeningWritingFragment2.listenButtonsSmall.setVisibility(View.VISIBLE);
                    App app = App.instance;
                    RequestBuilder<Drawable> request = Glide.with(app).load(AudioHostRemapper.getInstance().rewriteImageUrl(word4.getImage()));
                    request.placeholder(R.drawable.ic_no_image_rec);
                    request.dontAnimate();
                    request.centerCrop();
                    request.into(listeningWritingFragment2.imageView);
                } else {
                    listeningWritingFragment2.imageBoundView.setVisibility(View.GONE);
                    listeningWritingFragment2.listenButtonsLarge.setVisibility(View.VISIBLE);
                    listeningWritingFragment2.listenButtonsSmall.setVisibility(View.GONE);
                }
                // the same word delivered again is not announced twice
                String str = listeningWritingFragment2.wordId;
                if (str == null || !str.equals(word4.getId())) {
                    EventBus.getDefault().post(new WordMarkEvent(AppPreferences.getInstance().isAutoSpeakUS(), word4, 0));
                } else {
                    // Clearing the id means a further delivery of this same word is announced
                    // again.
                    listeningWritingFragment2.wordId = null;
                }
                listeningWritingFragment2.viewModel.getSelectedWord().removeObserver(this);
                return;
            case 4:
                Word word5 = (Word) obj;
                WritingQuizFragment writingQuizFragment2 = (WritingQuizFragment) this.target;
                writingQuizFragment2.showWord(word5);
                writingQuizFragment2.viewModel.getSelectedWord().removeObserver(writingQuizFragment2.observer);
                return;
            case 5:
                // Cases 4 and 5 run the same steps on different fragment types.
                Word word6 = (Word) obj;
                QuizWritingFragment quizWritingFragment2 = (QuizWritingFragment) this.target;
                quizWritingFragment2.showWord(word6);
                quizWritingFragment2.viewModel.getSelectedWord().removeObserver(quizWritingFragment2.observer);
                return;
            // Kind 6 (built only by the unnamed skip-words screen, which nothing builds) moved to ListenerDispatcherCases.
            // Any kind other than 0 to 5 lands here and expects a LearnedWordsFragment target.
            default:
                List list4 = (List) obj;
                LearnedWordsFragment learnedWordsFragment2 = (LearnedWordsFragment) this.target;
                // Both names refer to the same list, which is cleared and refilled below.
                ArrayList arrayList2 = learnedWordsFragment2.words;
                ArrayList arrayList3 = learnedWordsFragment2.words;
                arrayList2.clear();
                Iterator it3 = list4.iterator();
                while (it3.hasNext()) {
                    Word word7 = (Word) it3.next();
                    // showTitle switches to skipped-words mode, where only skipped words are
                    // listed, regardless of level.
                    boolean showSkipped = learnedWordsFragment2.showTitle;
                    if (showSkipped) {
                        if (word7.isSkipLearn()) {
                            arrayList3.add(word7);
                        }
                    } else if (!word7.isSkipLearn()) {
                        SpacedRepetition srTime2 = word7.getSrTime();
                        if (srTime2 != null) {
                            // every level above LEVEL6 is listed under LEVEL6
                            if (srTime2.getState() == learnedWordsFragment2.level) {
                                arrayList3.add(word7);
                            } else if (srTime2.getState() > UserLevel2.LEVEL6.getId() && learnedWordsFragment2.level == UserLevel2.LEVEL6.getId()) {
                                arrayList3.add(word7);
                            }
                        } else if (learnedWordsFragment2.level == 0) {
                            arrayList3.add(word7);
                        }
                    }
                }
                // The count label changes only in skipped mode with at least one word, giving for
                // example the skipped_word text followed by " (3)". Otherwise it keeps its
                // previous text.
                if (arrayList3.size() > 0 && learnedWordsFragment2.showTitle) {
                    learnedWordsFragment2.skippedCountView.setText(learnedWordsFragment2.getString(R.string.skipped_word) + " (" + arrayList3.size() + ")");
                }
                learnedWordsFragment2.adapter.notifyDataSetChanged();
                return;
        }
    }
}
