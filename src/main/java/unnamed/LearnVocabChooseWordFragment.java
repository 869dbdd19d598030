/*
 * Shows one vocabulary quiz question for a single Word. The word's type tints the question card,
 * and its native-language note, English note and optional image fill the card, while the four
 * suggestion cards and the check button get click listeners. The word comes from saved state or
 * the arguments in onCreate, is replaced through bindWord, and is written back in
 * onSaveInstanceState. onCreate fetches the activity-scoped VocabViewModel, which onViewCreated
 * then observes and onDetach unobserves. The edit button opens SavingWordActivity, and an edited
 * word that comes back is passed to the parent QuizSessionFragment.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import app.feed.AudioHostRemapper;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.vocabulary.VocabViewModel;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import org.greenrobot.eventbus.EventBus;

public class LearnVocabChooseWordFragment extends HiltBaseFragment6 implements View.OnClickListener {

    /**
     * Created once by initializeComponentContext and then returned by getContext, so every caller
     * sees the same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read when the wrapper is created; when true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean contextFixDisabled = false;
    /**
     * Both onAttach overloads call inject, so this flag makes every call after the first do
     * nothing.
     */
    public boolean componentInjected = false;
    public VocabViewModel viewModel;
    /**
     * Set only when the parent fragment is a QuizSessionFragment; while null, onActivityResult
     * drops the edited word.
     */
    public QuizSessionFragment fragmentListener;
    /**
     * Restored in onCreate, replaced by bindWord and saved in onSaveInstanceState; may be null,
     * which the edit button and getQuizWord check for.
     */
    public Word word;
    public View questionCard;
    public TextView nativeDefinitionView;
    public TextView definitionView;
    public TextView checkButton;
    public View imageBoundView;
    public ImageView imageView;
    public AppCompatTextView suggest1View;
    public View suggestCard1;
    public AppCompatTextView suggest2View;
    public View suggestCard2;
    public AppCompatTextView suggest3View;
    public View suggestCard3;
    public AppCompatTextView suggest4View;
    public View suggestCard4Container;
    public View answerLayout;
    /**
     * Reset by bindWord each time a new word is shown, together with selectedSuggestView.
     */
    public boolean answered = false;
    public View selectedSuggestView;
    /**
     * Asked for word details at the end of bindWord and reset in onDetach.
     */
    public final ObfuscatedTask definitionLoader = new ObfuscatedTask(14);
    /**
     * One listener instance serves all four suggestion cards, so it must tell them apart by the
     * View it receives.
     */
    public final ClickHandler2 suggestClickListener = new ClickHandler2(this, 12);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_learn_vocab_choose_word, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Preconditions3.applyInsets(view.findViewById(R.id.root_layout), true, true, true, false);
        questionCard = view.findViewById(R.id.question_card);
        answerLayout = view.findViewById(R.id.answer_layout);
        nativeDefinitionView = view.findViewById(R.id.native_definition);
        definitionView = view.findViewById(R.id.tv_definition);
        imageBoundView = view.findViewById(R.id.image_bound);
        imageView = view.findViewById(R.id.image);
        checkButton = view.findViewById(R.id.btn_check);
        suggestCard1 = view.findViewById(R.id.view_suggest1);
        suggestCard2 = view.findViewById(R.id.view_suggest2);
        suggestCard3 = view.findViewById(R.id.view_suggest3);
        suggestCard4Container = view.findViewById(R.id.view_suggest4);
        suggest1View = view.findViewById(R.id.suggest1);
        suggest2View = view.findViewById(R.id.suggest2);
        suggest3View = view.findViewById(R.id.suggest3);
        suggest4View = view.findViewById(R.id.suggest4);
        suggestCard1.setOnClickListener(suggestClickListener);
        suggestCard2.setOnClickListener(suggestClickListener);
        suggestCard3.setOnClickListener(suggestClickListener);
        suggestCard4Container.setOnClickListener(suggestClickListener);
        checkButton.setOnClickListener(new ActionClickListener8(this, 22));
        // The field initializers for both observers run at construction, before this method, so
        // they are never null here. Because the owner is the activity, the observers stay active
        // after this fragment's view is gone, which is why onDetach removes them.
        viewModel.getSelectedWord().observe(requireActivity(), wordObserver);
        viewModel.getWordList().observe(requireActivity(), stateObserver);
        // Request code 100 must match the check in onActivityResult; with no word bound, the tap
        // does nothing.
        view.findViewById(R.id.btn_edit_word).setOnClickListener(v -> {
            if (word != null) {
                SavingWordActivity.startLearnMode(this, 100, word, word.getVocabFolder());
            }
        });
    }

    public final QuizDataCallback wordObserver = new QuizDataCallback(this, 0);

    public final QuizDataCallback stateObserver = new QuizDataCallback(this, 1);

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both steps are guarded, so calling them from both onAttach overloads on one attach has
        // no extra effect.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        if (!componentInjected) {
            componentInjected = true;
            AppFragmentComponent component = (AppFragmentComponent)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            LearnVocabChooseWordFragment fragment = UnsafeCasts.unsafeCast(this);
            // The component has no members to inject into this fragment.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists and the fragment is attached
        // to a different activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager
                        .findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // Only the first attach builds the wrapper; later calls reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the fragment is detached the base context is null, and unless the fix is disabled
        // the caller gets null instead of the stale wrapper.
        if (((super.getContext() == null) && !contextFixDisabled)) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(
            android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater baseInflater =
                super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt context wrapper, so views inflated for this
        // fragment get the component context.
        return baseInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Both observers are removed here. The EventBus check matches the guarded register
        // in onCreate, so detaching without a registration does nothing.
        viewModel.getSelectedWord().removeObserver(wordObserver);
        viewModel.getWordList().removeObserver(stateObserver);
        definitionLoader.reset();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the edit request that carries data is handled; cancelled or other
        // requests are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            // This local shadows the field, so the edited word is not stored here; it only goes to
            // the parent.
            final Word word = data.getParcelableExtra("extra_word");
            if (word != null && fragmentListener != null) {
                fragmentListener.onWordUpdated(word);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state wins over the arguments, so a word bound before recreation survives it. On a
        // first creation getArguments() must not be null.
        if (savedInstanceState != null) {
            this.word = savedInstanceState.getParcelable("extra_word");
        } else {
            this.word = getArguments().getParcelable("extra_word");
        }
        super.onCreate(savedInstanceState);
        if (getParentFragment() instanceof QuizSessionFragment) {
            this.fragmentListener = (QuizSessionFragment) getParentFragment();
        }
        // Activity-scoped, so fragments of the same activity share the instance. It must be
        // assigned here, before onViewCreated observes its LiveData.
        viewModel = new ViewModelProvider(requireActivity()).get(VocabViewModel.class);
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores whatever word is current, null included.
        outState.putParcelable("extra_word", word);
    }

    @Override
    public final void onClick(View v) {
    }

    /**
     * Cards that are not VISIBLE keep their current look; visible ones get the default background
     * and text color back.
     */
    public final void resetSuggestStyle(View card) {
        if (card != null && card.getVisibility() == View.VISIBLE) {
            card.setBackgroundResource(R.drawable.bg_quiz_card_default_new);
            setSuggestTextColor(R.color.text_quiz_option_new, card);
        }
    }

    /**
     * Never returns null: an empty string stands for a missing word or a missing quiz form.
     */
    public final String getQuizWord() {
        if (word != null && word.getWordForQuiz() != null) {
            return word.getWordForQuiz();
        }
        return "";
    }

    /**
     * Clears the answer state and disables the check button before showing the new word, so
     * nothing from the previous question carries over.
     */
    public final void bindWord(Word word) {
        this.word = word;
        answered = false;
        selectedSuggestView = null;
        if (checkButton != null) {
            checkButton.setEnabled(false);
        }
        // A null or blank type skips the tint and leaves the card's earlier color; " noun "
        // becomes "noun" before the lookup.
        String wordTypePart = word.getType() == null ? "" : word.getType().trim();
        if (!TextUtils.isEmpty(wordTypePart)) {
            int colorRes = WordTypeChipColors.forType(wordTypePart).getSecond();
            if (questionCard != null && questionCard.getBackground() instanceof GradientDrawable) {
                // mutate() keeps the color change from reaching other views that share this
                // drawable's state; backgrounds that are not GradientDrawable are left untinted.
                GradientDrawable drawable = (GradientDrawable) questionCard.getBackground().mutate();
                drawable.setColor(requireContext().getColor(colorRes));
            }
        }
        String primaryCode = AppPreferences.getInstance().getPrimaryLanguage();
        // A non-empty native language in the user setting beats the primary language: a setting of
        // "fr" gives "fr", an empty one falls back to the primary code. getNativeLanguage() must
        // not return null when a setting exists.
        String effectiveCode = AppPreferences.getInstance().getUserSetting() != null
                && !AppPreferences.getInstance().getUserSetting().getNativeLanguage().isEmpty()
                ? AppPreferences.getInstance().getUserSetting().getNativeLanguage()
                : primaryCode;
        // Compared without case, so "EN" also counts as English.
        boolean isPrimaryEnglish = "en".equalsIgnoreCase(effectiveCode);
        boolean isDownloaded = ObfuscatedTask.isWordDownloadedEdited(word);
        // Downloaded words that were edited hide the native note when quiz translation of edited
        // words is off.
        boolean forceEnglishDef = isDownloaded && !AppPreferences.getInstance().isQuizTranslateEditedWord();
        if (isPrimaryEnglish || forceEnglishDef) {
            nativeDefinitionView.setVisibility(View.GONE);
        } else {
            String backendLocalizeNote = word.getBackendLocalizeNote();
            String userLocalizeNote = word.getLocalizeNote();
            String localizedNote = "";
            // The backend note is tried before the user's note; the first non-empty one is used
            // trimmed, for example null then "  hello  " gives "hello".
            for (String candidate : new String[]{backendLocalizeNote, userLocalizeNote}) {
                if (!TextUtils.isEmpty(candidate)) {
                    localizedNote = candidate.trim();
                    break;
                }
            }
            if (!TextUtils.isEmpty(localizedNote)) {
                nativeDefinitionView.setText(localizedNote);
                nativeDefinitionView.setVisibility(View.VISIBLE);
            } else {
                nativeDefinitionView.setVisibility(View.GONE);
            }
        }
        // The English note is shown or hidden on its own, whatever happened to the native note.
        String localizedDef = word.getNote();
        if (!TextUtils.isEmpty(localizedDef)) {
            definitionView.setText(localizedDef);
            definitionView.setVisibility(View.VISIBLE);
        } else {
            definitionView.setVisibility(View.GONE);
        }
        // The image is shown only when the word has an image URL and the quiz-image preference is
        // on.
        if (TextUtils.isEmpty(word.getImage()) || !AppPreferences.getInstance().isQuizShowImage()) {
            imageBoundView.setVisibility(View.GONE);
        } else {
            imageBoundView.setVisibility(View.VISIBLE);
            // Loading with the application context ties the request to the app's lifecycle rather
            // than this fragment's, and the URL first goes through rewriteImageUrl.
            RequestBuilder<Drawable> request = Glide.with(App.instance).load(AudioHostRemapper.getInstance().rewriteImageUrl(word.getImage()));
            request.placeholder(R.drawable.ic_no_image_rec);
            // Glide first loads a copy at 0.7 of the target size and shows it until the full image
            // arrives.
            request.thumbnail(0.7f);
            request.dontAnimate();
            request.into(imageView);
        }
        answerLayout.setVisibility(View.VISIBLE);
        ExitConfirmListener callback = new ExitConfirmListener(this, 24);
        // The English flag is passed on, so the loader knows whether a native-language definition
        // is wanted.
        definitionLoader.fetchWordDetails(word, isPrimaryEnglish, callback);
    }

    /**
     * Matches by identity against the four cards; any other view leaves every text color
     * unchanged.
     */
    public final void setSuggestTextColor(int colorRes, View card) {
        final TextView targetText;
        if (card == suggestCard1) {
            targetText = suggest1View;
        } else if (card == suggestCard2) {
            targetText = suggest2View;
        } else if (card == suggestCard3) {
            targetText = suggest3View;
        } else if (card == suggestCard4Container) {
            targetText = suggest4View;
        } else {
            targetText = null;
        }
        if (targetText != null) {
            targetText.setTextColor(requireContext().getColor(colorRes));
        }
    }
}
