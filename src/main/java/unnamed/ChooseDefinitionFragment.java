/*
 * Shows one Word as a quiz question with four answer options, a check button and a volume button.
 * onCreate takes the Word from saved state or arguments, keeps the parent QuizSessionFragment if
 * there is one, gets the activity-scoped VocabViewModel and registers with the default EventBus.
 * onViewCreated finds the views, wires the click listeners and the two LiveData observers, then
 * bindWord fills the text, type badge colours, phonetic, image and volume button. The Hilt methods
 * share componentContext and hasInjectedComponent. Editing opens SavingWordActivity with request
 * 100, onActivityResult hands the edited Word to the parent, and onDetach undoes the observers and
 * the EventBus registration.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.feed.AudioHostRemapper;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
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
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public class ChooseDefinitionFragment extends HiltBaseFragment6 implements View.OnClickListener {
    public VocabViewModel viewModel;
    public View questionCard;
    public TextView wordTypeBadge;
    public TextView wordText;
    public TextView pronunciationText;
    public View volumeButton;
    public View imageBound;
    public ImageView wordImage;
    public TextView checkButton;
   public View suggestContainer1, suggestContainer2, suggestContainer3, suggestContainer4, placeholderView;
    public boolean answered;

    public AppCompatTextView suggestText1, suggestText2, suggestText3, suggestText4;
    public Word word;
    public String wordId;

    /**
     * The same instance is set on all four option containers in onViewCreated; the volume button
     * gets a separate ChoiceClickListener built with 0.
     */
    public final ChoiceClickListener optionClickListener = new ChoiceClickListener(this, 1);
    /**
     * Stays null unless the parent fragment is a QuizSessionFragment, and in that case
     * onActivityResult drops edited words.
     */
    public QuizSessionFragment parentListener;

    /**
     * Kept in a final field so the exact instance passed to observe can be removed again in
     * onDetach; this one watches getWordList, stateObserver watches getSelectedWord.
     */
    public final QuizWordConsumer wordObserver = new QuizWordConsumer(this, 1);

    public final QuizWordConsumer stateObserver = new QuizWordConsumer(this, 0);
    public ChooseDefinitionFragment() {
        this.wordId = null;
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper first, then inject; both onAttach overloads repeat these steps, and the guards
        // in each make a second call do nothing.
        ensureContextWrapper35();
        inject();
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = ChooseDefinitionFragment.this.componentContext;
        // On first attach the wrapper is still null and the check passes; a later attach must
        // reach the same activity the existing wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper35();
        inject();
    }

    @Override
    public final void inject() {
        // Makes inject run once per instance, since both onAttach overloads call it.
        if (!hasInjectedComponent) {
            hasInjectedComponent = true;
            AppFragmentComponent component = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ChooseDefinitionFragment fragment = (ChooseDefinitionFragment) UnsafeCasts.unsafeCast(this);
            // Only getClass is called on the component, so no field of this fragment is set from
            // it; viewModel is obtained in onCreate.
            component.getClass();
        }
    }

    public final void resetOptionStyle(View view) {
        // Null or hidden options keep their style, and the text colour changes only when the view
        // is one of the four containers.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        view.setBackgroundResource(R.drawable.bg_quiz_card_default_new);
        setSuggestTextColor(R.color.text_quiz_option_new, view);
    }

    /**
     * Never returns null: a missing word or quiz form gives the empty string.
     */
    public final String getQuizWord() {
        if (word != null && word.getWordForQuiz() != null) {
            return word.getWordForQuiz();
        }
        return "";
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // bundle is non-null only on re-creation, after onCreate has restored word from it, so a
        // fresh fragment always starts with wordId null.
        wordId = (bundle != null && word != null) ? word.getId() : null;

        Preconditions3.applyEdgeToEdge(view.findViewById(R.id.root_layout), true, true, true, false);

        questionCard = view.findViewById(R.id.question_card);
        wordTypeBadge = view.findViewById(R.id.tv_word_type_badge);
        wordText = view.findViewById(R.id.word);
        pronunciationText = view.findViewById(R.id.tv_pronunciation);
        volumeButton = view.findViewById(R.id.btn_volume);
        imageBound = view.findViewById(R.id.image_bound);
        wordImage = view.findViewById(R.id.image);
        checkButton = view.findViewById(R.id.btn_check);
        suggestContainer1 = view.findViewById(R.id.view_suggest1);
        suggestContainer2 = view.findViewById(R.id.view_suggest2);
        suggestContainer3 = view.findViewById(R.id.view_suggest3);
        suggestContainer4 = view.findViewById(R.id.view_suggest4);
        suggestText1 = view.findViewById(R.id.suggest1);
        suggestText2 = view.findViewById(R.id.suggest2);
        suggestText3 = view.findViewById(R.id.suggest3);
        suggestText4 = view.findViewById(R.id.suggest4);

        suggestContainer1.setOnClickListener(optionClickListener);
        suggestContainer2.setOnClickListener(optionClickListener);
        suggestContainer3.setOnClickListener(optionClickListener);
        suggestContainer4.setOnClickListener(optionClickListener);

        checkButton.setOnClickListener(new ActionClickListener8(this, 21));

        volumeButton.setOnClickListener(new ChoiceClickListener(this, 0));

        // Both observers are bound to the activity's lifecycle, so they stay active after this
        // view is destroyed. onDetach removes both observers explicitly.
        viewModel.getSelectedWord().observe(requireActivity(), stateObserver);
        viewModel.getWordList().observe(requireActivity(), wordObserver);

        // Does nothing while word is null; 100 is the request code onActivityResult accepts.
        view.findViewById(R.id.btn_edit_word).setOnClickListener(v -> {
            if (word != null) {
                SavingWordActivity.startLearnMode(this, 100, word, word.getVocabFolder());
            }
        });
        // bindWord reads the view fields, so it must run after every lookup above.
        bindWord();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Saved state wins over arguments, so after re-creation the Word stored by
        // onSaveInstanceState is shown; a fresh instance must be created with arguments holding
        // extra_word.
        if (bundle != null) {
            this.word = (Word) bundle.getParcelable("extra_word");
        } else {
            this.word = (Word) getArguments().getParcelable("extra_word");
        }
        super.onCreate(bundle);
        if (getParentFragment() instanceof QuizSessionFragment) {
            this.parentListener = (QuizSessionFragment) getParentFragment();
        }
        // Scoped to the activity, so every fragment in the same activity gets the same
        // VocabViewModel.
        this.viewModel = new ViewModelProvider(requireActivity()).get(VocabViewModel.class);
        // Registers with EventBus.getDefault() only if not already registered. onDetach reverses this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_learn_vocab_choose_definition, container, false);
    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The observers were bound to the activity, so without these removals they would keep
        // calling into this detached fragment.
        this.viewModel.getSelectedWord().removeObserver(this.stateObserver);
        this.viewModel.getWordList().removeObserver(this.wordObserver);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void bindWord() {
        // With no word, every view keeps its inflated state.
        if (word == null) return;

        // The backend spelling wins whenever it is non-empty; otherwise getWord is shown.
        String displayWord = !TextUtils.isEmpty(word.getBackendWord())
                ? word.getBackendWord()
                : word.getWord();
        wordText.setText(displayWord);

        // Loại từ
        String type = word.getType() != null ? word.getType().trim() : "";
        // A null or blank type hides the badge and leaves the word text and card colours as they
        // were.
        if (TextUtils.isEmpty(type)) {
            wordTypeBadge.setVisibility(View.GONE);
        } else {
            wordTypeBadge.setVisibility(View.VISIBLE);
            String trimmedType = type.trim();
            // Only the first letter is upper-cased: "noun" becomes "Noun", "phrasal verb" becomes
            // "Phrasal verb".
            wordTypeBadge.setText(trimmedType.isEmpty() ? ""
                    : Character.toUpperCase(trimmedType.charAt(0)) + trimmedType.substring(1));
            // Colour resource IDs: second is the background, first the text, third the border.
            kotlin.Triple<Integer, Integer, Integer> colors = WordTypeChipColors.forType(type);
            int bg = colors.getSecond();
            int text = colors.getFirst();
            int border = colors.getThird();
            wordTypeBadge.setTextColor(requireContext().getColor(text));
            // The word text takes the same text colour as the badge.
            wordText.setTextColor(requireContext().getColor(text));
            // Badge: tô màu nền và viền
            if (wordTypeBadge.getBackground() instanceof GradientDrawable) {
                // mutate gives this view its own drawable state, so recolouring does not reach
                // other views sharing the same background resource.
                GradientDrawable badgeGd = (GradientDrawable) wordTypeBadge.getBackground().mutate();
                badgeGd.setColor(requireContext().getColor(bg));
                // Border width is 1 dp in pixels, truncated: density 2.75 gives 2 px, 3.0 gives 3
                // px.
                badgeGd.setStroke((int) (1 * getResources().getDisplayMetrics().density),
                        requireContext().getColor(border));
            }
            // Question card: tô màu nền
            if (questionCard.getBackground() instanceof GradientDrawable) {
                ((GradientDrawable) questionCard.getBackground().mutate()).setColor(requireContext().getColor(bg));
            }
        }

        // Phiên âm: us/uk ưu tiên theo settings
        String phonetic = "";
        // Defaults to "US" and is matched ignoring case; any other stored value selects the UK
        // fields.
        boolean isUs = "US".equalsIgnoreCase(((SharedPreferences) AppPreferences.getInstance().prefs).getString("key_voice_selected", "US"));
        if (isUs) {
            // Takes the first non-empty of backend, regular and generic phonetic, trimmed; a value
            // of only spaces still counts as non-empty, trims to "" and so hides the text below.
            for (String p : new String[]{word.getBackendUsPhonetics(), word.getUsPhonetics(), word.getPhonetic()}) {
                if (!TextUtils.isEmpty(p)) { phonetic = p.trim(); break; }
            }
        } else {
            for (String p : new String[]{word.getBackendUkPhonetics(), word.getUkPhonetics(), word.getPhonetic()}) {
                if (!TextUtils.isEmpty(p)) { phonetic = p.trim(); break; }
            }
        }
        if (!TextUtils.isEmpty(phonetic)) {
            // Text already starting and ending with "/" is kept; otherwise it is passed between
            // "/" and "/" to HashUtils.concat.
            pronunciationText.setText(TextUtils.isEmpty(phonetic) ? "" :
                    phonetic.trim().startsWith("/") && phonetic.trim().endsWith("/")
                            ? phonetic.trim() : HashUtils.concat("/", phonetic.trim(), "/"));
            pronunciationText.setVisibility(View.VISIBLE);
        } else {
            pronunciationText.setVisibility(View.GONE);
        }

        // Hình
        String imageId = word.getImage();
        // Needs both an image id and the quiz image preference; otherwise the whole image bound is
        // hidden.
        if (!TextUtils.isEmpty(imageId) && AppPreferences.getInstance().isQuizShowImage()) {
            imageBound.setVisibility(View.VISIBLE);
            // Loads through the application instance, so the request is not tied to this
            // fragment's lifecycle; the id is rewritten by AudioHostRemapper first.
            RequestBuilder<Drawable> requestBuilder = Glide.with(App.instance).load(AudioHostRemapper.getInstance().rewriteImageUrl(imageId));
            requestBuilder.placeholder(R.drawable.ic_no_image_rec);
            // ALL keeps both the source and the transformed image in the disk cache.
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.centerCrop();
            requestBuilder.into(wordImage);
        } else {
            imageBound.setVisibility(View.GONE);
        }

        // Volume: US/UK ưu tiên theo settings
        String volumeUrl = "US".equalsIgnoreCase(
                ((SharedPreferences) AppPreferences.getInstance().prefs).getString("key_voice_selected", "US"))
                ? word.getUsAudioForQuiz()
                : word.getUkAudioForQuiz();
        // The preference is read again with the same rule; with no audio for the chosen accent the
        // button is hidden, with no fallback to the other accent.
        volumeButton.setVisibility(TextUtils.isEmpty(volumeUrl) ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this key back before super.onCreate.
        outState.putParcelable("extra_word", this.word);
    }

    public final void ensureContextWrapper35() {
        // Built once; later calls, including those from getContext, reuse the wrapper and the
        // flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Matches by identity against the four containers; any other view leaves every text unchanged.
     */
    public final void setSuggestTextColor(int colorRes, View container) {
        AppCompatTextView textView = null;
        if (container == suggestContainer1) textView = suggestText1;
        else if (container == suggestContainer2) textView = suggestText2;
        else if (container == suggestContainer3) textView = suggestText3;
        else if (container == suggestContainer4) textView = suggestText4;
        if (textView != null) {
            textView.setTextColor(requireContext().getColor(colorRes));
        }
    }
    /**
     * Null until the first attach builds it around the base context.
     */
    public ContextWrapper componentContext;

    public boolean contextFixDisabled = false;

    public boolean hasInjectedComponent = false;

    @Override
    public final Context getContext() {
        // While detached super.getContext() is null and null is returned, unless the fix is
        // disabled, in which case the wrapper is still returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper35();
        return componentContext;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK and a non-null word reaches the parent.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            Word word = (Word) data.getParcelableExtra("extra_word");
            if (word != null) {
                QuizSessionFragment listener = this.parentListener;
                if (listener != null) {
                    // Only the parent is told; this fragment's own word field stays as it was.
                    listener.onWordUpdated(word);
                }
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the Hilt wrapper gives views inflated by this fragment the component
        // context instead of the plain one.
        Context hiltInternalFactory = FragmentComponentManager.createContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(hiltInternalFactory);
    }
}
