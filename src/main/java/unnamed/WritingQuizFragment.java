/*
 * Hilt-injected quiz page where the user types a word after seeing its note, example and image.
 * onCreate restores word and answerSubmitted from saved state, or else takes the word from the
 * arguments, links the parent QuizSessionFragment as callback and gets the activity-scoped
 * VocabViewModel. onViewCreated binds the views and observes the model's selected word. showWord
 * fills every section for a word and clears answerSubmitted, while submitAnswer checks the typed
 * text once and reports the outcome to the parent. The Hilt context wrapper is built once by
 * injectContextWrapper and served through getContext and onGetLayoutInflater.
 */
package unnamed;

import com.evvotec.englisheveryday.features.save.SavingWordActivity;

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
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Word;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public class WritingQuizFragment extends HiltBaseFragment6 {
    public EditText answerInput;
    public TextView btnDone;
    public View cardExample;
    public View cardNote;
    public TextView example;
    public TextView exampleNative;
    public ImageView image;
    public View imageBound;
    public TextView note;
    public TextView noteNative;
    public TextView valueAnswer;
    public View editSection;
    public View bottomButtonBar;
    public Word word;
    public VocabViewModel viewModel;

    public QuizSessionFragment callback;
    /**
     * Its fetchWordDetails is called at the end of showWord, and its reset in onDetach.
     */
    public final ObfuscatedTask quizHelper = new ObfuscatedTask(14);
    /**
     * Set by the first accepted submitAnswer so later taps are ignored. showWord clears it, and it
     * survives recreation through the saved state.
     */
    public boolean answerSubmitted = false;

    /**
     * Receives selected-word updates from the view model between onViewCreated and onDetach.
     */
    public final ListenerDispatcher observer = new ListenerDispatcher(4, this);

    public final String getTargetWord() {
        // Gives an empty string when there is no word or no quiz form, so callers never see null.
        return (this.word == null || this.word.getWordForQuiz() == null) ? "" : this.word.getWordForQuiz();
    }


    @Override
    public final void onAttach(Context context) {
        // Both attach overloads run the same wrapper and injection steps; the injected66 flag
        // makes a second injection do nothing.
        super.onAttach(context);
        injectContextWrapper();
        inject();
    }


    public final void showWord(Word word) {
        // A null word, or one without a quiz form, leaves the page and answerSubmitted unchanged.
        if (word == null || word.getWordForQuiz() == null) return;
        this.word = word;
        this.answerSubmitted = false;

        // With auto-play on, posts a WordMarkEvent for the word carrying the US-accent preference.
        if (AppPreferences.getInstance().isQuizAutoPlayAudio()) {
            EventBus.getDefault().post(new WordMarkEvent(
                AppPreferences.getInstance().isAutoSpeakUS(),
                word,
                0
            ));
        }

        this.valueAnswer.setText(getTargetWord());

        // The native language comes from the user setting, then the primary language, then "en",
        // each trimmed. Example: a null setting and an empty primary language give "en", so
        // isNative is true and every translated row stays hidden.
        SettingEntity userSetting = AppPreferences.getInstance().getUserSetting();
        String s = "";
        String nativeLanguage = userSetting == null ? null : AppPreferences.getInstance().getUserSetting().getNativeLanguage();
        nativeLanguage = nativeLanguage == null ? "" : nativeLanguage.trim();
        if (TextUtils.isEmpty(nativeLanguage)) {
            String primaryLanguage = AppPreferences.getInstance().getPrimaryLanguage();
            nativeLanguage = primaryLanguage == null ? s : primaryLanguage.trim();
            if (TextUtils.isEmpty(nativeLanguage)) {
                nativeLanguage = "en";
            }
        }
        boolean isNative = "en".equalsIgnoreCase(nativeLanguage);
        // Translations are also suppressed for a downloaded word marked edited, unless the user
        // allows translating edited words.
        boolean isEdited = ObfuscatedTask.isWordDownloadedEdited(word) && !AppPreferences.getInstance().isQuizTranslateEditedWord();

        // The image row shows only when the word has an image and the preference allows it. The
        // URL goes through AudioHostRemapper, and Glide loads a 0.7-size thumbnail first, without
        // animation.
        if (!TextUtils.isEmpty(word.getImage()) && AppPreferences.getInstance().isQuizShowImage()) {
            this.imageBound.setVisibility(View.VISIBLE);
            App app = App.instance;
            RequestBuilder<Drawable> imgReq = Glide.with(app).load(AudioHostRemapper.getInstance().rewriteImageUrl(word.getImage()));
            imgReq.placeholder(R.drawable.ic_no_image_rec);
            imgReq.thumbnail(0.7f);
            imgReq.dontAnimate();
            imgReq.into(this.image);
        } else {
            this.imageBound.setVisibility(View.GONE);
        }
        String wNote = word.getNote();
        String wType = word.getType();
        CharSequence noteText = wNote == null ? "" : wNote.trim();
        String typeName = wType == null ? "" : wType.trim();
        // A word type becomes a coloured bold prefix. Example: type "noun" and note "a thing" give
        // "(noun) a thing", with both spans over the first 7 characters.
        if (!TextUtils.isEmpty(typeName)) {
            String tPrefix = "(" + typeName + ") ";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tPrefix).append(noteText);
            noteText = spannableStringBuilder;
            int color = requireContext().getColor(WordTypeChipColors.forType(typeName).getFirst());
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 0, tPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, tPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.note.setText(noteText);
        // Visibility follows the raw note, so a type prefix alone does not show this row.
        this.note.setVisibility(TextUtils.isEmpty(wNote) ? View.GONE : View.VISIBLE);
        View cn = this.cardNote;
        String wType2 = word.getType();
        // mutate keeps the tint from reaching other views that share the same background drawable.
        if (cn != null && cn.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) cn.getBackground().mutate()).setColor(requireContext().getColor(WordTypeChipColors.forType(wType2 != null ? wType2 : "").getSecond()));
        }
        String nativeNote = "";
        // The backend translation wins over the local one; the first non-empty candidate is
        // trimmed and used.
        for (String candidate : new String[]{word.getBackendLocalizeNote(), word.getLocalizeNote()}) {
            if (!TextUtils.isEmpty(candidate)) {
                nativeNote = candidate.trim();
                break;
            }
        }
        if (!isNative && !isEdited && !TextUtils.isEmpty(nativeNote)) {
            this.noteNative.setText(nativeNote);
            this.noteNative.setVisibility(View.VISIBLE);
        } else {
            this.noteNative.setVisibility(View.GONE);
        }
        // The note card hides only when both of its rows are hidden.
        this.cardNote.setVisibility((this.note.getVisibility() == View.VISIBLE || this.noteNative.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
        // The example text falls back from the quiz example to the plain example, then to the
        // backend example.
        String wEx = word.getExampleForQuiz();
        if (TextUtils.isEmpty(wEx)) {
            wEx = word.getExample();
        }
        if (TextUtils.isEmpty(wEx)) {
            wEx = word.getBackendExample();
        }
        if (TextUtils.isEmpty(wEx)) {
            this.example.setText("");
            this.cardExample.setVisibility(View.GONE);
        } else {
            TextView textView = this.example;
            int color2 = requireContext().getColor(R.color.color_correct);
            Word word2 = this.word;
            // The blank target is passed as an empty string when the word has none.
            textView.setText(QuizExampleText.highlightBlank(wEx, (word2 == null || word2.getExampleBlankTarget() == null) ? "" : this.word.getExampleBlankTarget(), true, color2, getTargetWord()));
            this.cardExample.setVisibility(View.VISIBLE);
        }
        String nativeExample = "";
        for (String candidate2 : new String[]{word.getBackendLocalizeExample(), word.getLocalizeExample()}) {
            if (!TextUtils.isEmpty(candidate2)) {
                nativeExample = candidate2.trim();
                break;
            }
        }
        // A translated example shows only alongside a visible example card.
        if (!isNative && !isEdited && !TextUtils.isEmpty(nativeExample) && this.cardExample.getVisibility() == View.VISIBLE) {
            this.exampleNative.setText(nativeExample);
            this.exampleNative.setVisibility(View.VISIBLE);
        } else {
            this.exampleNative.setVisibility(View.GONE);
        }
        this.quizHelper.fetchWordDetails(word, isNative, new ExitConfirmListener(this, 3));
    }


    @Override
    public final void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EditText edtAnswer = view.findViewById(R.id.edt_answer);
        this.answerInput = edtAnswer;
        DrawableFactory.setupEditText(edtAnswer);

        this.btnDone = view.findViewById(R.id.btn_done);
        this.valueAnswer = view.findViewById(R.id.value_answer);
        this.note = view.findViewById(R.id.note);
        this.noteNative = view.findViewById(R.id.note_native);
        this.example = view.findViewById(R.id.example_view);
        this.exampleNative = view.findViewById(R.id.example_native);
        TextView tvInstruction = view.findViewById(R.id.tv_instruction);
        this.cardNote = view.findViewById(R.id.card_note);
        this.cardExample = view.findViewById(R.id.card_example);
        this.imageBound = view.findViewById(R.id.image_bound);
        this.image = view.findViewById(R.id.image);
        this.editSection = view.findViewById(R.id.edt_section);
        this.bottomButtonBar = view.findViewById(R.id.bottom_btn_bar);

        // Editing opens the word in the saving screen; its result (request 100) comes back to onActivityResult.
        view.findViewById(R.id.btn_edit_word).setOnClickListener(v -> {
            if (word != null) {
                SavingWordActivity.startLearnMode(this, 100, word, word.getVocabFolder());
            }
        });
        MediaUtils.preserveBottomPadding(view);

        // The activity is the lifecycle owner here, so the observation outlives this fragment's
        // view until onDetach removes it.
        viewModel.getSelectedWord().observe(requireActivity(), observer);
        answerInput.addTextChangedListener(new TypedTextWatcher(this, 19));
        answerInput.setOnEditorActionListener(new EditorActionDispatcher(this, 3));

        // The done button routes to submitAnswer, whose own guards stop repeated taps.
        ViewFactory.setClickAction(btnDone, v -> submitAnswer());
    }

    public final void injectContextWrapper() {
        // Created only once. The FragmentGetContextFix flag is read at the same moment and later
        // decides what getContext returns before attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A later attach to a different activity fails this check, since the wrapper built for the
        // first activity would be reused.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        inject();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // These two keys are read back in onCreate when the fragment is recreated.
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("extra_word", this.word);
        bundle.putBoolean("answer_submitted", this.answerSubmitted);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result of edit request 100 that carries data is handled. The edited
        // word goes to the parent through onWordUpdated, and this fragment's own word is not
        // replaced here.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && intent != null) {
            Word word = (Word) intent.getParcelableExtra("extra_word");
            if (word != null && this.callback != null) {
                this.callback.onWordUpdated(word);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Saved state takes precedence over arguments, and answerSubmitted is restored only from
        // saved state; both are read before super.onCreate.
        if (bundle != null) {
            this.word = (Word) bundle.getParcelable("extra_word");
            this.answerSubmitted = bundle.getBoolean("answer_submitted", false);
        } else if (getArguments() != null) {
            this.word = (Word) getArguments().getParcelable("extra_word");
        }
        super.onCreate(bundle);
        // Without a QuizSessionFragment parent, callback stays null and answers and edits are not
        // reported anywhere.
        if (getParentFragment() instanceof QuizSessionFragment) {
            this.callback = (QuizSessionFragment) getParentFragment();
        }
        // View model scoped to the host activity
        this.viewModel = new ViewModelProvider(requireActivity()).get(VocabViewModel.class);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Undoes the activity-owned observation from onViewCreated, which would otherwise keep
        // delivering to this detached fragment.
        this.viewModel.getSelectedWord().removeObserver(this.observer);
        this.quizHelper.reset();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through a clone bound to the Hilt wrapper lets the views this fragment creates
        // resolve the component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }



    public boolean fragmentGetContextFixDisabled = false;

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no base context and the fix flag is false; otherwise
        // it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        injectContextWrapper();
        return componentContext;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_learn_vocab_writing_first_time, viewGroup, false);
    }

    public ContextWrapper componentContext = null;

    public boolean injected66 = false;

    @Override
    public final void inject() {
        // The flag is set before the component lookup, so a repeated call returns at once.
        if (this.injected66) {
            return;
        }
        this.injected66 = true;
        AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        WritingQuizFragment writingQuizFragment = (WritingQuizFragment) UnsafeCasts.unsafeCast(this);
        injector.getClass();
    }

    public final void submitAnswer() {
        // Ignored when there is no word, after an accepted answer, or when the trimmed input is
        // empty; an empty attempt does not use up the single submission.
        if (this.word == null || this.answerSubmitted) {
            return;
        }
        String trim = this.answerInput.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            return;
        }
        this.answerSubmitted = true;
        // The keyboard is hidden before the parent shows the answer.
        LearnEnglishHelpers.hideSoftKeyboard(getActivity());
        Word word2 = this.word;
        // The answer counts as correct when it equals, ignoring whitespace, either the quiz word
        // or the example's blank target. Example: typing " Apple " trims to "Apple" and matches a
        // quiz word "Apple".
        boolean correct = Analytics4.equalsIgnoreWhitespace(trim, getTargetWord()) || Analytics4.equalsIgnoreWhitespace(trim, (word2 == null || word2.getExampleBlankTarget() == null) ? "" : this.word.getExampleBlankTarget());
        QuizSessionFragment quizSessionFragment = this.callback;
        if (quizSessionFragment != null) {
            quizSessionFragment.showAnswerInfo(this.word, correct);
        }
    }
}
