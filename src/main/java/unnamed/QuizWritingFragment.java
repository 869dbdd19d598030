/*
 * Shows one vocabulary word as a fill-in-the-blank writing quiz and grades the typed or spoken
 * answer. showWord picks an example sentence, replaces each occurrence of the quiz word and its
 * blank target with underscores, keeps the cut-out texts in matchedParts, and lays out note,
 * translation and image cards according to stored preferences. checkAnswer later writes the
 * expected texts or the user's input back into those underscore runs and colors them. The word
 * comes from saved state or arguments in onCreate and is saved again with answerSubmitted in
 * onSaveInstanceState. Speech input passes through a permission request and an activity result,
 * and Hilt context wrapping is set up in the attach callbacks.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.WindowManager;
import com.evvotec.englisheveryday.features.vocabulary.VocabViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import app.feed.AudioHostRemapper;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Word;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public class QuizWritingFragment extends HiltBaseFragment6 {
    public EditText answerInput;
    public TextView checkButton;
    public TextView nativeExample;
    public View imageBound;
    public ImageView imageView;
    public TextView definition;
    public View definitionCard;
    public TextView instruction;
    public View editSection;
    public View bottomBar;
    public View seeMoreButton;
    public View moreCard;
    public LinearLayout cardsContainer;
    public View activeCard;
    /**
     * Hilt context wrapper, created once by initContextWrapper and returned by getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Read once together with componentContext; when true, getContext keeps returning the wrapper
     * even while the host context is null.
     */
    public boolean contextFixDisabled = false;
    /**
     * Makes inject do its work at most once although both onAttach overloads call it.
     */
    public boolean injected = false;
    public Word word;
    public VocabViewModel viewModel;
    public QuizSessionFragment callback;
    public TextView noteEn, noteNative, valueAnswer;
    public View hintAnswerView;
    public TextView hintButton, dontKnowButton, nextButton;
    public ImageView speakButton;
    /**
     * Original-case texts cut out of the example by showWord, in the order their blanks appear;
     * checkAnswer fills the Nth underscore run with the Nth entry.
     */
    public final ArrayList matchedParts = new ArrayList();
    /**
     * Loads extra word details at the end of showWord and is reset in onDetach.
     */
    public final ObfuscatedTask contentLoader = new ObfuscatedTask(14);
    /**
     * Set by the first graded answer so grading happens once; saved and restored across
     * recreation.
     */
    public boolean answerSubmitted = false;
    /**
     * Registered on the view model's selected word in onViewCreated and removed in onDetach.
     */
    public final ListenerDispatcher observer = new ListenerDispatcher(5, this);

    /**
     * Adds an {start, end} pair for every case-insensitive occurrence of subText. Nothing is added
     * for a null or empty subText. Pattern.quote makes the text match literally, so "a.b" matches
     * only those three characters.
     */
    public static void addMatchRanges(ArrayList arrayList, String originalText, String subText) {
        if (!TextUtils.isEmpty(subText) && originalText.toLowerCase().contains(subText.toLowerCase())) {
            // The loop body is empty: each find adds its {start, end} in the update clause, so one
            // call yields the matches of one subText in text order.
            for (Matcher matcher = Pattern.compile(Pattern.quote(subText), Pattern.CASE_INSENSITIVE).matcher(originalText); matcher.find(); arrayList.add(new int[]{matcher.start(), matcher.end()})) {
            }
        }
    }

    /**
     * Rearranges the container so view, seeMoreButton and view2 sit next to each other in that
     * order, starting where seeMoreButton was. Example: children [header, seeMore, def, more] with
     * view = more and view2 = def: more moves to index 1, giving [header, more, seeMore, def], and
     * the next two moves find their views already in place. Nothing happens when the container is
     * null or seeMoreButton is not one of its children.
     */
    public final void reorderCards(View view, View view2) {
        if (this.cardsContainer != null) {
            int indexOfChild = this.cardsContainer.indexOfChild(this.seeMoreButton);
            if (indexOfChild >= 0) {
                this.moveCardTo(indexOfChild, view);
                this.moveCardTo(this.cardsContainer.indexOfChild(view) + 1, this.seeMoreButton);
                this.moveCardTo(this.cardsContainer.indexOfChild(this.seeMoreButton) + 1, view2);
            }
        }
    }

    /**
     * Falls back to an empty string so checkAnswer never compares against null.
     */
    public final String getQuizWord() {
        return this.word != null && this.word.getWordForQuiz() != null ? this.word.getWordForQuiz() : "";
    }

    /**
     * A null word, or one without a quiz word, leaves the current word and views untouched.
     * Otherwise it resets the hint and answer buttons, fills the sentence, translation, note and
     * image views, and orders the cards for the chosen mode.
     */
    public final void showWord(Word word) {
        if (word != null && word.getWordForQuiz() != null) {
            this.word = word;
            if (this.hintAnswerView != null) {
                this.hintAnswerView.setVisibility(View.GONE);
            }

            if (this.hintButton != null) {
                this.hintButton.setVisibility(View.VISIBLE);
            }

            if (this.dontKnowButton != null) {
                this.dontKnowButton.setVisibility(View.GONE);
            }

            if (this.nextButton != null) {
                this.nextButton.setVisibility(View.GONE);
            }

            // True picks the by-context instruction and card order below, false the by-definition
            // ones.
            boolean byContext = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isQuizWritingByContext", false);
            this.instruction.setVisibility(View.VISIBLE);
            this.instruction.setText(byContext ? R.string.complete_sentence_by_context : R.string.complete_sentence_by_definition);
            // The image shows only when the word has one and the quiz-image preference is on; its
            // URL is passed through rewriteImageUrl before loading, with a placeholder while it
            // loads.
            if (!TextUtils.isEmpty(word.getImage()) && AppPreferences.getInstance().isQuizShowImage()) {
                this.imageBound.setVisibility(View.VISIBLE);
                RequestBuilder<Drawable> request = Glide.with(App.instance).load(AudioHostRemapper.getInstance().rewriteImageUrl(word.getImage()));
                request.placeholder(R.drawable.ic_no_image_rec);
                request.thumbnail(0.7f);
                request.dontAnimate();
                request.into(this.imageView);
            } else {
                this.imageBound.setVisibility(View.GONE);
            }

            SettingEntity userSetting = AppPreferences.getInstance().getUserSetting();
            String nativeLanguage;
            String userNativeLanguage;
            // Native language resolution: the trimmed native language from the user setting, else
            // the trimmed primary app language, else "en"; a blank value counts as missing at each
            // step.
            if (userSetting != null && (nativeLanguage = AppPreferences.getInstance().getUserSetting().getNativeLanguage()) != null) {
                userNativeLanguage = nativeLanguage.trim();
            } else {
                userNativeLanguage = "";
            }

            if (TextUtils.isEmpty(userNativeLanguage)) {
                String appLanguage = AppPreferences.getInstance().getPrimaryLanguage();
                if (appLanguage == null) {
                    userNativeLanguage = "";
                } else {
                    userNativeLanguage = appLanguage.trim();
                }

                if (TextUtils.isEmpty(userNativeLanguage)) {
                    userNativeLanguage = "en";
                }
            }

            // The comparison ignores case, so "EN" also hides the translated example and note
            // below.
            boolean isEnglish = "en".equalsIgnoreCase(userNativeLanguage);
            // Example fallback order: the quiz example, then the word's own example, then the
            // backend example; the first non-empty one is used.
            String exampleText = word.getExampleForQuiz();
            if (TextUtils.isEmpty(exampleText)) {
                exampleText = word.getExample();
            }

            if (TextUtils.isEmpty(exampleText)) {
                exampleText = word.getBackendExample();
            }

            TextView definitionView = this.definition;
            String maskedExample;
            if (TextUtils.isEmpty(exampleText)) {
                maskedExample = "";
            } else {
                ArrayList parts = this.matchedParts;
                parts.clear();
                String exampleBlankTarget = word.getExampleBlankTarget();
                String wordForQuiz = word.getWordForQuiz();
                // Ranges for the blank target and the quiz word are collected together, so both
                // spellings are blanked in one pass.
                ArrayList matchRanges = new ArrayList();
                addMatchRanges(matchRanges, exampleText, exampleBlankTarget);
                addMatchRanges(matchRanges, exampleText, wordForQuiz);
                Collections.sort(matchRanges, new KindComparator(1));
                // Replace every matched occurrence with underscores of the same length
                StringBuilder masked = new StringBuilder();
                int position = 0;
                // A range is used only if it starts at or after the end of the last masked range;
                // after masking 11 to 15, position is 15, so a second match starting at 11 is
                // skipped and overlapping matches blank a single span.
                for (int[] range : (ArrayList<int[]>) matchRanges) {
                    int start = range[0];
                    if (start < position) {
                        continue;
                    }

                    masked.append(exampleText, position, start);
                    // The cut-out text keeps the sentence's own casing, which checkAnswer shows
                    // for a correct answer.
                    parts.add(exampleText.substring(range[0], range[1]));
                    int length = range[1] - range[0];
                    if (length < 0) {
                        throw new IllegalArgumentException(HashUtils.appendNumber(length, "count is negative: "));
                    }

                    String blank;
                    // Example: "run" gives "___" and "runs" gives "____".
                    if (length != 0) {
                        blank = "_";
                        if (length != 1) {
                            if (1 > Integer.MAX_VALUE / length) {
                                throw new OutOfMemoryError(StringUtils.wrapNumber(length, "Repeating 1 bytes String ", " times will produce a String exceeding maximum size."));
                            }

                            StringBuilder blanks = new StringBuilder(length);
                            for (int i = 0; i < length; i++) {
                                blanks.append("_");
                            }

                            blank = blanks.toString();
                        }
                    } else {
                        blank = "";
                    }

                    masked.append(blank);
                    position = range[1];
                }

                // Adds the text after the last masked range, or the whole example when no range
                // was used.
                StringBuilder result = masked.append(exampleText.substring(position));
                if (TextUtils.isEmpty(exampleBlankTarget) || !exampleText.toLowerCase().contains(exampleBlankTarget.toLowerCase())) {
                    TextUtils.isEmpty(wordForQuiz);
                }

                // With no match the example is shown unchanged, so it has no blank for checkAnswer
                // to fill unless the sentence itself contains underscores.
                maskedExample = parts.isEmpty() ? exampleText : result.toString();
            }

            definitionView.setText(maskedExample);
            // Translations are suppressed for a word that isWordDownloadedEdited reports as true,
            // unless the translate-edited-word preference is on.
            boolean skipTranslation = ObfuscatedTask.isWordDownloadedEdited(word) && !AppPreferences.getInstance().isQuizTranslateEditedWord();

            // The backend translation is preferred over the local one; the first non-empty
            // candidate is trimmed and used.
            String[] localizedExamples = {word.getBackendLocalizeExample(), word.getLocalizeExample()};
            String localizedExample = "";
            for (int index = 0; index < 2; index++) {
                String candidate = localizedExamples[index];
                if (!TextUtils.isEmpty(candidate)) {
                    localizedExample = candidate.trim();
                    break;
                }
            }

            // The translated example shows only for a non-English native language, when
            // translations are not suppressed and one exists.
            if (!isEnglish && !skipTranslation && !TextUtils.isEmpty(localizedExample)) {
                this.nativeExample.setText(localizedExample);
                this.nativeExample.setVisibility(View.VISIBLE);
            } else {
                this.nativeExample.setVisibility(View.GONE);
            }

            String note = word.getNote();
            TextView noteView = this.noteEn;
            String type = word.getType();
            CharSequence noteText;
            if (note == null) {
                noteText = "";
            } else {
                noteText = note.trim();
            }

            String typeText;
            if (type == null) {
                typeText = "";
            } else {
                typeText = type.trim();
            }

            // Prefix the note with the colored, bold word type
            if (!TextUtils.isEmpty(typeText)) {
                // Example: type "noun" gives the prefix "(noun) " of 7 characters, so both spans
                // cover 0 to 7 and the note text itself stays unstyled.
                String prefix = HashUtils.concat("(", typeText, ") ");
                SpannableStringBuilder builder = new SpannableStringBuilder(prefix).append(noteText);
                noteText = builder;
                // forType yields a pair of color resources: the first colors this prefix, the
                // second the more card background below.
                int color = this.requireContext().getColor(WordTypeChipColors.forType(typeText).getFirst());
                builder.setSpan(new ForegroundColorSpan(color), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            noteView.setText(noteText);
            // Visibility follows the raw note, not the built text, so a word with a type but no
            // note hides this view, type prefix included.
            this.noteEn.setVisibility(TextUtils.isEmpty(note) ? View.GONE : View.VISIBLE);
            View moreCardView = this.moreCard;
            String wordType = word.getType();
            // mutate gives this card its own drawable state, so recoloring it does not recolor
            // other views sharing the same background resource.
            if (moreCardView != null && moreCardView.getBackground() instanceof GradientDrawable) {
                ((GradientDrawable) moreCardView.getBackground().mutate()).setColor(this.requireContext().getColor(WordTypeChipColors.forType(wordType != null ? wordType : "").getSecond()));
            }

            // Same preference order as the translated example: backend note first, then local
            // note.
            String[] localizedNotes = {word.getBackendLocalizeNote(), word.getLocalizeNote()};
            String localizedNote = "";
            for (int index = 0; index < 2; index++) {
                String candidate = localizedNotes[index];
                if (!TextUtils.isEmpty(candidate)) {
                    localizedNote = candidate.trim();
                    break;
                }
            }

            if (!isEnglish && !skipTranslation && !TextUtils.isEmpty(localizedNote)) {
                this.noteNative.setText(localizedNote);
                this.noteNative.setVisibility(View.VISIBLE);
            } else {
                this.noteNative.setVisibility(View.GONE);
            }

            // True when there is an English note, or a translated note for a non-English user;
            // skipTranslation is not part of this test.
            boolean hasNotes = !(TextUtils.isEmpty(note) && (isEnglish || TextUtils.isEmpty(localizedNote)));
            boolean noExample = TextUtils.isEmpty(exampleText);
            // By context: the definition card goes before seeMoreButton and stays visible, while
            // the more card goes after it, hidden, and is kept as activeCard; seeMoreButton shows
            // only if there are notes.
            if (byContext) {
                this.reorderCards(this.definitionCard, this.moreCard);
                this.definitionCard.setVisibility(View.VISIBLE);
                this.moreCard.setVisibility(View.GONE);
                this.activeCard = this.moreCard;
                this.seeMoreButton.setVisibility(hasNotes ? View.VISIBLE : View.GONE);
            } else {
                // By definition: the mirror layout, with the more card visible, the definition
                // card hidden as activeCard, and seeMoreButton shown only when an example exists.
                this.reorderCards(this.moreCard, this.definitionCard);
                this.moreCard.setVisibility(View.VISIBLE);
                this.definitionCard.setVisibility(View.GONE);
                this.activeCard = this.definitionCard;
                this.seeMoreButton.setVisibility(!noExample ? View.VISIBLE : View.GONE);
            }

            ExitConfirmListener loadListener = new ExitConfirmListener(this, 4);
            // Extra details are requested last, after every field taken from the word itself is
            // set.
            this.contentLoader.fetchWordDetails(word, isEnglish, loadListener);
        }
    }

    /**
     * Creates the Hilt wrapper around the host context only once; later calls reuse it, so the
     * context-fix flag is also read once.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Moves a child of cardsContainer to index, clamped to the child count after removal; a view
     * that is not a child, or is already at index, stays put. Example: in [v, a, b], moving v to 2
     * removes it to give [a, b] and re-adds it at 2, giving [a, b, v].
     */
    public final void moveCardTo(int index, View view) {
        int currentIndex = this.cardsContainer.indexOfChild(view);
        if (currentIndex >= 0) {
            if (currentIndex == index) {
                return;
            }

            this.cardsContainer.removeView(view);
            this.cardsContainer.addView(view, Math.min(index, this.cardsContainer.getChildCount()));
        }
    }

    public final void publishWordUpdate() {
        // Posts on the default EventBus only when a word is loaded and quiz audio autoplay is on,
        // passing the isAutoSpeakUS preference along with the word.
        if (this.word != null && AppPreferences.getInstance().isQuizAutoPlayAudio()) {
            EventBus.getDefault().post(new WordMarkEvent(AppPreferences.getInstance().isAutoSpeakUS(), this.word, 0));
        }
    }

    /**
     * Without the microphone permission this only requests it with code 2002, and
     * onRequestPermissionsResult calls back here once it is granted. With it, the standard speech
     * recognizer starts for free-form US English with one result, which onActivityResult puts into
     * the answer field.
     */
    public final void startSpeechRecognition() {
        if (AppUtils4.checkPermissionCompat(this.requireContext(), "android.permission.RECORD_AUDIO") != 0) {
            this.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 2002);
        } else {
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent.putExtra("android.speech.extra.LANGUAGE", "en-US");
            intent.putExtra("android.speech.extra.MAX_RESULTS", 1);

            try {
                // Failure to start the recognizer, such as no app handling the intent, is ignored
                // and nothing changes on screen.
                this.startActivityForResult(intent, 2001);
            } catch (Exception e) {
            }
        }
    }

    public final void checkAnswer() {
        // Runs only while a word is loaded and no answer was graded yet; empty input returns
        // without setting answerSubmitted, so the user can try again.
        if (this.word != null && !this.answerSubmitted) {
            String input = ViewFactory.getText(this.answerInput);
            if (!TextUtils.isEmpty(input)) {
                this.answerSubmitted = true;
                LearnEnglishHelpers.hideSoftKeyboard(this.getActivity());
                boolean correct;
                // The input is correct if it matches the quiz word or, failing that, the blank
                // target, each compared through Analytics4.equalsIgnoreWhitespace; a missing blank
                // target is compared as an empty string.
                if (!Analytics4.equalsIgnoreWhitespace(input, this.getQuizWord())) {
                    Word current = this.word;
                    correct = Analytics4.equalsIgnoreWhitespace(input, current != null && current.getExampleBlankTarget() != null ? this.word.getExampleBlankTarget() : "");
                } else {
                    correct = true;
                }

                String shownText = this.definition.getText().toString();
                // 95 is the character code of '_'; with no underscore in the shown sentence
                // nothing is rewritten and only the callback below runs.
                if (shownText.indexOf(95) >= 0) {
                    int colorRes = correct ? R.color.quiz_writing_answer_correct : R.color.quiz_writing_answer_wrong;
                    int color = this.requireContext().getColor(colorRes);
                    // Fill each run of underscores with the expected part (or the input) and remember its range
                    StringBuilder builder = new StringBuilder();
                    ArrayList ranges = new ArrayList();
                    int index = 0;
                    int blankIndex = 0;
                    while (index < shownText.length()) {
                        if (shownText.charAt(index) == '_') {
                            while (index < shownText.length() && shownText.charAt(index) == '_') {
                                index++;
                            }

                            String answer;
                            if (correct) {
                                ArrayList parts = this.matchedParts;
                                if (blankIndex < parts.size()) {
                                    answer = (String) parts.get(blankIndex);
                                } else {
                                    answer = input;
                                }
                            } else {
                                answer = input;
                            }

                            int[] range = new int[2];
                            range[0] = builder.length();
                            builder.append(answer);
                            range[1] = builder.length();
                            ranges.add(range);
                            blankIndex++;
                            continue;
                        }

                        builder.append(shownText.charAt(index));
                        index++;
                    }

                    SpannableString spannable = new SpannableString(builder.toString());
                    for (int[] range : (ArrayList<int[]>) ranges) {
                        // Each filled range gets the correct or wrong color chosen above plus an
                        // underline; the rest of the sentence stays plain.
                        spannable.setSpan(new ForegroundColorSpan(color), range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new UnderlineSpan(), range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    this.definition.setText(spannable);
                }

                // The parent session fragment, when present, gets the result whether or not the
                // sentence was rewritten.
                QuizSessionFragment session = this.callback;
                if (session != null) {
                    session.showAnswerInfo(this.word, correct);
                }
            }
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context unless the context-fix flag is disabled;
        // otherwise it returns the Hilt wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }

        this.initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 is the code startSpeechRecognition uses.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (results != null && !results.isEmpty()) {
                // Only the first recognition result is used, and the cursor goes to its end.
                this.answerInput.setText((CharSequence) results.get(0));
                EditText input = this.answerInput;
                input.setSelection(input.getText().length());
            }
        }

        // Code 100 with RESULT_OK (-1) carries an edited word, which is passed to the parent
        // session fragment.
        if (requestCode == 100 && resultCode == -1 && data != null) {
            Word updatedWord = (Word) data.getParcelableExtra("extra_word");
            if (updatedWord != null && this.callback != null) {
                this.callback.onWordUpdated(updatedWord);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Activity context) {
        super.onAttach(context);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity;
        // An existing wrapper must belong to this same activity; attaching again to a different
        // activity fails the check below.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != context) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state wins over arguments, so a recreated fragment keeps its word and graded
        // state; the word is set before super.onCreate runs.
        if (savedInstanceState != null) {
            this.word = (Word) savedInstanceState.getParcelable("extra_word");
            this.answerSubmitted = savedInstanceState.getBoolean("answer_submitted", false);
        } else if (this.getArguments() != null) {
            this.word = (Word) this.getArguments().getParcelable("extra_word");
        }

        super.onCreate(savedInstanceState);
        // Without a QuizSessionFragment parent, callback stays null and results are not reported.
        if (this.getParentFragment() instanceof QuizSessionFragment) {
            this.callback = (QuizSessionFragment) this.getParentFragment();
        }

        // The model is stored in the activity's store under the standard default key, so every
        // fragment of that activity gets the same VocabViewModel.
        this.viewModel = new ViewModelProvider(requireActivity()).get(VocabViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_learn_vocab_writing_new, container, false);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The observer was registered with the activity as lifecycle owner, so it has to be
        // removed here or it would keep receiving updates after this fragment is detached.
        this.viewModel.getSelectedWord().removeObserver(this.observer);
        this.contentLoader.reset();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the Hilt wrapper so views inflated for this fragment get the
        // wrapped context.
        LayoutInflater wrapped = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return wrapped;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.getActivity() != null) {
            // It is set in onResume as well.
            this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 2002 restarts recognition. The 2003 request from
        // onViewCreated is not acted on here.
        if (requestCode == 2002 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.startSpeechRecognition();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.getActivity() != null) {
            this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys that onCreate reads back.
        outState.putParcelable("extra_word", this.word);
        outState.putBoolean("answer_submitted", this.answerSubmitted);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.answerInput = (EditText) view.findViewById(R.id.edt_answer);
        DrawableFactory.setupEditText(this.answerInput);
        this.checkButton = (TextView) view.findViewById(R.id.btn_check);
        this.nativeExample = (TextView) view.findViewById(R.id.tv_native_example);
        this.imageBound = view.findViewById(R.id.image_bound);
        this.imageView = (ImageView) view.findViewById(R.id.image);
        this.definition = (TextView) view.findViewById(R.id.tv_definition);
        this.definitionCard = view.findViewById(R.id.card_definition);
        this.instruction = (TextView) view.findViewById(R.id.tv_instruction);
        this.editSection = view.findViewById(R.id.edt_section);
        this.bottomBar = view.findViewById(R.id.bottom_btn_bar);
        this.seeMoreButton = view.findViewById(R.id.btn_see_more);
        this.moreCard = view.findViewById(R.id.card_more);
        this.cardsContainer = (LinearLayout) view.findViewById(R.id.cards_container);
        this.noteEn = (TextView) view.findViewById(R.id.tv_note_en);
        this.noteNative = (TextView) view.findViewById(R.id.tv_note_native);
        this.seeMoreButton.setOnClickListener(new WordActionClickListener(this, 0));
        this.hintAnswerView = view.findViewById(R.id.hint_answer);
        this.valueAnswer = (TextView) view.findViewById(R.id.value_answer);
        this.hintButton = (TextView) view.findViewById(R.id.btn_hint);
        this.dontKnowButton = (TextView) view.findViewById(R.id.btn_dont_know);
        this.nextButton = (TextView) view.findViewById(R.id.btn_next);
        this.speakButton = (ImageView) view.findViewById(R.id.btn_speak);
        this.hintButton.setOnClickListener(new WordActionClickListener(this, 2));
        this.dontKnowButton.setOnClickListener(new WordActionClickListener(this, 3));
        this.nextButton.setOnClickListener(new WordActionClickListener(this, 4));
        this.speakButton.setOnClickListener(new WordActionClickListener(this, 5));
        // Asks for the microphone as soon as the view exists, if it is not granted yet.
        if (AppUtils4.checkPermissionCompat(this.requireContext(), "android.permission.RECORD_AUDIO") != 0) {
            this.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 2003);
        }

        view.findViewById(R.id.btn_edit_word).setOnClickListener(new WordActionClickListener(this, 1));
        MediaUtils.preserveBottomPadding(view);
        // Observed with the activity as lifecycle owner, which is why onDetach removes the
        // observer explicitly.
        this.viewModel.getSelectedWord().observe(this.requireActivity(), this.observer);
        this.answerInput.addTextChangedListener(new TypedTextWatcher(this, 20));
        this.answerInput.setOnEditorActionListener(new EditorActionDispatcher(this, 4));
        // The check button grades through checkAnswer, which ignores taps after the first graded
        // answer.
        ViewClickBinder2.setClickAction(this.checkButton, () -> {
            checkAnswer();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent component = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            QuizWritingFragment fragment = (QuizWritingFragment) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

}
