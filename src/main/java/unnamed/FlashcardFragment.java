/*
 * Shows one vocabulary flashcard inside a quiz, with the selected word of an activity-scoped
 * VocabViewModel observed to drive the display. onCreate resolves the word from saved state or
 * arguments, the parent callback, the view model and the EventBus registration. onViewCreated
 * looks up every view and wires five click listeners, and onDetach undoes the observer, helper and
 * EventBus setup. bindWord fills in the English note and a highlighted example, then uses the
 * user's language to decide whether the native-language meaning and example are shown. The
 * remaining members supply a Hilt component context, one-time injection and two slide-out
 * animations.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.vocabulary.VocabViewModel;
import app.analytics.InsetsPadding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class FlashcardFragment extends HiltBaseFragment6 {

    /**
     * Shared with the host activity, so every fragment in that activity reads the same selected
     * word.
     */
    public VocabViewModel viewModel;
    /**
     * Stays null unless the parent fragment is a QuizSessionFragment.
     */
    public QuizSessionFragment callback;
    public Word word;
    /**
     * Reset in onDetach; bindWord hands it the word to fetch details whenever the native section
     * is shown.
     */
    public final ObfuscatedTask helper = new ObfuscatedTask(14);

    public TextView wordTypeBadge;
    public TextView wordText;
    public TextView ipaUk;
    public TextView ipaUs;
    public ImageView ivWordImage;
    public ImageView btnAudioUk;
    public ImageView btnAudioUs;
    public TextView tvLabelNative;
    public TextView tvNoteNative;
    public TextView tvLabelEn;
    public TextView tvNoteEn;
    public TextView tvExampleEn;
    public TextView tvExampleNative;
    /**
     * Parent of tvLabelNative, shown or hidden as a whole together with the native meaning.
     */
    public View nativeLayout;
    public View imageLayout;
    public View cardView;

    /**
     * Observes the selected word with the activity as lifecycle owner, so it has to be removed
     * explicitly in onDetach rather than with the view.
     */
    public final ListenerDispatcher observer = new ListenerDispatcher(2, this);

    /**
     * Returns the first value that is neither null nor empty, trimmed, or "" when there is none;
     * for (null, "", " run ") this gives "run". A blank value such as "  " counts as non-empty, so
     * it wins and yields "".
     */
    public static String firstNonEmpty(String... values) {

        for (String value : values) {

            if (!TextUtils.isEmpty(value)) {

                return value.trim();
            }
        }
        return "";
    }

    /**
     * Returns "" for null or empty input; otherwise it trims and, unless the result already starts
     * and ends with a slash, joins it between two slashes. " /ran/ " comes back as "/ran/", and a
     * lone "/" is returned as is because it both starts and ends with one.
     */
    public static String wrapInSlashes(String raw) {

        if (TextUtils.isEmpty(raw)) {

            return "";
        }

        String clean = raw.trim();

        if (clean.startsWith("/") && clean.endsWith("/")) {

            return clean;
        }

        return HashUtils.concat("/", clean, "/");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The component context has to exist before inject runs.
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved state takes priority over arguments, so a recreated fragment keeps the word it
        // showed; on a fresh create getArguments must be non-null.
        if (savedInstanceState != null) {
            word = savedInstanceState.getParcelable("extra_word");
        } else {
            word = getArguments().getParcelable("extra_word");
        }
        super.onCreate(savedInstanceState);

        if (getParentFragment() instanceof QuizSessionFragment) {
            callback = (QuizSessionFragment) getParentFragment();
        }

        // Activity-scoped view model, stored under the default provider key
        viewModel = new ViewModelProvider(requireActivity()).get(VocabViewModel.class);

        // Guarded so that a repeated onCreate on the same instance does not register it twice.
        if (!EventBus.getDefault().isRegistered(FlashcardFragment.this)) {
            EventBus.getDefault().register(FlashcardFragment.this);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_learn_vocab_flashcard_new, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InsetsPadding.applyAllPadding(view.findViewById(R.id.root_layout));
        wordTypeBadge = view.findViewById(R.id.tv_word_type_badge);
        wordText = view.findViewById(R.id.tv_word);
        ipaUk = view.findViewById(R.id.tv_ipa_uk);
        ipaUs = view.findViewById(R.id.tv_ipa_us);
        tvLabelNative = view.findViewById(R.id.tv_label_native);
        tvNoteNative = view.findViewById(R.id.tv_note_native);
        tvLabelEn = view.findViewById(R.id.tv_label_en);
        tvNoteEn = view.findViewById(R.id.tv_note_en);
        tvExampleEn = view.findViewById(R.id.tv_example_en);
        tvExampleNative = view.findViewById(R.id.tv_example_native);
        ivWordImage = view.findViewById(R.id.iv_word_image);
        btnAudioUk = view.findViewById(R.id.btn_audio_uk);
        btnAudioUs = view.findViewById(R.id.btn_audio_us);
        // The native label and the image are reached through their parents so the whole row can be
        // hidden at once.
        nativeLayout = (View) tvLabelNative.getParent();
        imageLayout = (View) ivWordImage.getParent();
        cardView = view.findViewById(R.id.card_view);
        // Starts only after the views are assigned; because the activity is the owner, updates
        // keep arriving until onDetach removes the observer.
        viewModel.getSelectedWord().observe(requireActivity(), observer);
        // Each listener gets this fragment and a distinct index from 0 to 4, one per button: UK
        // audio, US audio, learn, know it and skip.
        btnAudioUk.setOnClickListener(new CardButtonClickListener(this, 0));
        btnAudioUs.setOnClickListener(new CardButtonClickListener(this, 1));
        view.findViewById(R.id.btn_learn).setOnClickListener(new CardButtonClickListener(this, 2));
        view.findViewById(R.id.btn_know_it).setOnClickListener(new CardButtonClickListener(this, 3));
        view.findViewById(R.id.btn_skip).setOnClickListener(new CardButtonClickListener(this, 4));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Without this removal the detached fragment would keep receiving selected-word updates
        // for as long as the activity lives.
        viewModel.getSelectedWord().removeObserver(observer);
        helper.reset();
        LearnEnglishHelpers.hideSoftKeyboard(getActivity());

        // Mirrors the guarded registration made in onCreate.
        if (EventBus.getDefault().isRegistered(FlashcardFragment.this)) {
            EventBus.getDefault().unregister(FlashcardFragment.this);
        }
    }

    public final void bindWord(Word selectedWord) {

        // The note falls back to the backend example; the example tries the quiz example, then the
        // plain example, then the backend example.
        String vocabNote = firstNonEmpty(selectedWord.getNote(), selectedWord.getBackendExample());
        String vocabExample = firstNonEmpty(selectedWord.getExampleForQuiz(), selectedWord.getExample(), selectedWord.getBackendExample());
        tvLabelEn.setText("EN");
        tvNoteEn.setText(vocabNote == null ? "" : vocabNote.trim());
        String exampleTargetWord = selectedWord.getExampleBlankTarget();
        String wordText = selectedWord.getWordForQuiz();
        // Highlights the blank target inside the example in the high_light color, also passing the
        // quiz form of the word.
        tvExampleEn.setText(QuizExampleText.highlightBlank(vocabExample, exampleTargetWord, false, requireContext().getColor(R.color.high_light), wordText));
        SettingEntity safeSetting = AppPreferences.getInstance().getUserSetting();
        // The language comes from the user's native language, then the primary language, then
        // defaults to "en"; each candidate is trimmed and skipped when empty.
        String language = safeSetting != null && safeSetting.getNativeLanguage() != null ? safeSetting.getNativeLanguage().trim() : "";

        if (TextUtils.isEmpty(language)) {

            language = AppPreferences.getInstance().getPrimaryLanguage() != null ? AppPreferences.getInstance().getPrimaryLanguage().trim() : "";

            if (TextUtils.isEmpty(language)) {
                language = "en";
            }
        }

        // Case-insensitive, so "EN" also hides the native section.
        boolean isEnglishOnly = "en".equalsIgnoreCase(language);
        // A downloaded, edited word shows its translation only when the translate-edited-word
        // preference is on.
        boolean isDownloadTranslatedWord = ObfuscatedTask.isWordDownloadedEdited(selectedWord) && !AppPreferences.getInstance().isQuizTranslateEditedWord();

        if (isEnglishOnly || isDownloadTranslatedWord) {
            nativeLayout.setVisibility(View.GONE);
            tvExampleNative.setVisibility(View.GONE);
        } else {
            // Backend localized text takes priority over the local one.
            String meaning = firstNonEmpty(selectedWord.getBackendLocalizeNote(), selectedWord.getLocalizeNote());
            String example = firstNonEmpty(selectedWord.getBackendLocalizeExample(), selectedWord.getLocalizeExample());

            if (TextUtils.isEmpty(meaning)) {
                nativeLayout.setVisibility(View.GONE);
            } else {
                nativeLayout.setVisibility(View.VISIBLE);
                // The label is the language code in upper case, so "vi" shows as "VI".
                tvLabelNative.setText(language.toUpperCase());
                tvNoteNative.setText(meaning);
            }

            if (TextUtils.isEmpty(example)) {
                tvExampleNative.setVisibility(View.GONE);
            } else {
                tvExampleNative.setVisibility(View.VISIBLE);
                tvExampleNative.setText(example);
            }

            // Only reached when isEnglishOnly is false, so fetchWordDetails always receives false
            // here.
            ExitConfirmListener callback = new ExitConfirmListener(this, 25);
            helper.fetchWordDetails(selectedWord, isEnglishOnly, callback);
        }
    }

    @Override
    public final void inject() {
        // The flag makes injection run once even though both onAttach overloads call it.
        if (!componentInjected) {
            componentInjected = true;
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            FlashcardFragment flashcardFragment = (FlashcardFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    public boolean componentInjected = false;
    public ContextWrapper componentContext;
    public boolean contextFixDisabled = false;

    public final void ensureComponentContext() {
        // Created only once; contextFixDisabled is read from the base context at the same moment
        // and later decides how getContext behaves.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Slides the card off to the left over 500 ms; fillAfter is false so the card is not held at
     * its end position, and the listener is told about the animation's progress.
     */
    public final void slideOutLeft(SelectWordListener callback) {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.exit_to_left);
        anim.setFillAfter(false);
        anim.setDuration(500);
        anim.setAnimationListener(callback);
        cardView.startAnimation(anim);
    }

    /**
     * Same as slideOutLeft but with the exit-to-right animation.
     */
    public final void slideOutRight(SelectWordListener callback) {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.exit_to_right);
        anim.setFillAfter(false);
        anim.setDuration(500);
        anim.setAnimationListener(callback);
        cardView.startAnimation(anim);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // A second attach has to reach the same activity as the existing wrapper; attaching to a
        // different one fails this check.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // With the fix active, a fragment whose base context is gone reports null; with it
        // disabled, the wrapper made on first attach is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater in a component context, so views inflated through it see the same
        // Hilt context as getContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
