/*
 * Shows a bottom sheet that looks up one word or phrase and lists its meanings. It also has a
 * language switch, phonetic rows, speaker buttons and a chatGpt panel. newInstance packs the word,
 * the example sentence and the lookup options into arguments, and onCreate restores them, with
 * lookupWord falling back to word. onViewCreated binds the views and sets the switch labels and
 * checked button from AppPreferences and RemoteConfigManager. It then builds the ShortDictAdapter
 * and a ShortDictSearchPresenter that reports back through TaggedDispatcher, starts a search, and
 * saves the word to search history on the io scheduler. Static helpers such as updateResults and
 * isCurrentRequest take the fragment as an argument and read its fields. onDestroy and onDismiss
 * release the call, presenter, animation and player.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import app.dictionary.lookup.ShortDictAdapter;
import com.evvotec.englisheveryday.RemoteConfigManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.features.dictionary.shortdict.BottomSheetShortDictFragment_MembersInjector;
import com.evvotec.englisheveryday.widgets.TypeWriterTextView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import timber.log.Timber;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import retrofit2.Call;

public class ShortDictBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    public String word;
    public String example;
    public TextView googleTransContent;
    public RecyclerView listView;
    public ShortDictAdapter adapter;
    public View saveButton;
    public RadioGroup langSwitch;
    public RadioButton vnRadio;
    public RadioButton enRadio;
    public View phoneticView;
    public View usPhoneticLayout;
    public View ukPhoneticLayout;
    public TextView usPhoneticView;
    public TextView ukPhoneticView;
    public TextView wordView;
    public View usSpeakerButton;
    public View ukSpeakerButton;
    public View chatGptView;
    public TypeWriterTextView chatGptContentView;
    public View googleTransView;
    public View loadingView;
    public View errorMsgView;
    public RadioButton chatGptRadio;
    /**
     * Holds the search-history subscription; clearing it in onDestroy disposes the save if it is
     * still running.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ShortDictSearchPresenter searchPresenter;
    /**
     * Word of the request in flight. isCurrentRequest compares against it, and onDestroy nulls it
     * so that late replies fail that check.
     */
    public String pendingWord;
    /**
     * Set in onViewCreated when example equals the sentinel. A term containing a space then goes
     * straight to searchWord.
     */
    public boolean glosbeKeyMode = false;
    /**
     * Defaults to true, so a missing argument still records the lookup in search history.
     */
    public boolean needSaveHistory = true;
    public DismissListener dismissListener;
    /**
     * Set to word at the end of onViewCreated; getLookupWord prefers it over word.
     */
    public String currentWord;
    /**
     * When true, the next onDismiss skips dismissListener and resets this flag, so only one
     * dismissal is suppressed.
     */
    public boolean dismissHandled = false;
    public boolean reverseTranslation = false;
    /**
     * The "en" default makes isNonEnglishLang false when no language is given.
     */
    public String sourceLang = "en";
    /**
     * Passed to the presenter and to the history search call; onCreate fills it with word when it
     * is empty.
     */
    public String lookupWord;
    public String nounLabel;
    public ShortDictSearchResult searchResult;
    public String chatGptText;
    /**
     * Latest network call; isCurrentRequest accepts a reply only when its call is this same
     * object.
     */
    public Call currentCall;
    public RepoViewModel3 addSearchHistoryUseCase;

    public UpdateSearchHistoryMeanUseCase updateSearchHistoryMeanUseCase;

    public static ShortDictBottomSheetFragment newInstance(String word, String sentence,
                                                           boolean needSaveHistory, boolean reverseTranslation,
                                                           String lang, String lookupWord) {
        // word must not be null because it is trimmed here; for example " run " is stored as
        // "run". The other values are stored as given.
        final Bundle args = CommonUtils2.createBundle("extra_word", word.trim());
        args.putString("extra_example", sentence);
        args.putBoolean("extra_need_save_history", needSaveHistory);
        args.putBoolean("extra_reverse_translation", reverseTranslation);
        args.putString("extra_source_lang", lang);
        args.putString("extra_lookup_word_param", lookupWord);

        ShortDictBottomSheetFragment dialog = new ShortDictBottomSheetFragment();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * A reply is current only if its call is not canceled, is still currentCall, the views are
     * bound, and reqWord equals pendingWord. After onDestroy nulls currentCall, loadingView and
     * pendingWord, every late reply fails this check.
     */
    public static boolean isCurrentRequest(ShortDictBottomSheetFragment fragment, Call call, String reqWord) {
        return !call.isCanceled()
                && call == fragment.currentCall
                && fragment.loadingView != null
                && fragment.chatGptRadio != null
                && reqWord.equals(fragment.pendingWord);
    }

    public final String getSelectedLangText() {
        // Picks enRadio's label whenever vnRadio is not checked, including while chatGptRadio is
        // checked. For example, with a supported primary language "fr" and vnRadio checked, this
        // returns "FR".
        final boolean isVnSelected = langSwitch.getCheckedRadioButtonId() == vnRadio.getId();

        return isVnSelected ? vnRadio.getText().toString() : enRadio.getText().toString();
    }

    public final String getLookupWord() {
        // Priority: the ai text of a translated result when it is non-empty, then currentWord,
        // then the original word. For example, translated with ai "house" returns "house" even
        // when word is "casa".
        if (searchResult != null && searchResult.translated
                && !TextUtils.isEmpty(searchResult.ai)) {
            return searchResult.ai;
        }
        if (!TextUtils.isEmpty(currentWord)) {
            return currentWord;
        }
        return word;
    }

    public final void hideChatGptContent() {
        // Only the panel is hidden; the list and the googleTrans panel are not made visible again
        // here.
        chatGptView.setVisibility(View.GONE);
        // Stops the typing animation from posting further characters while hidden.
        chatGptContentView.stopAnimation();
    }

    public static void showChatGptContent(ShortDictBottomSheetFragment fragment) {
        // The chatGpt panel replaces both the googleTrans panel and the definitions list. With no
        // chatGptText yet, the panel shows with no new animation.
        fragment.chatGptView.setVisibility(View.VISIBLE);
        fragment.googleTransView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(fragment.chatGptText)) {
            // Restart the typing animation from the first character.
            fragment.chatGptContentView.animateText(fragment.chatGptText);
        }
        fragment.listView.setVisibility(View.GONE);
    }

    public static void showToast(ShortDictBottomSheetFragment fragment, String message) {
        // Returns without acting unless the fragment is attached and not being removed, so
        // getContext is only passed while attached.
        if (fragment.isDetached() || !fragment.isAdded() || fragment.isRemoving()) return;
        TypedHolder3.getInstance().playAudioAtNormalSpeed(fragment.getContext(), message);
    }

    public static void updateResults(ShortDictBottomSheetFragment fragment, ShortDictSearchResult result) {
        // Does nothing before the adapter exists or after onDestroy has nulled it.
        if (result == null || fragment.adapter == null) {
            return;
        }

        // Preview definitions win when the source language is not English or the result is
        // translated, and the list is non-empty. The cast requires the list to be an ArrayList at
        // runtime. For example, sourceLang "fr", two previews and an empty type give a "noun"
        // header and two rows.
        if ((fragment.isNonEnglishLang() || result.translated)
                && result.previewDefinitions != null && !result.previewDefinitions.isEmpty()) {
            final String nounLabel = !TextUtils.isEmpty(result.type)
                    ? result.type : "noun";
            // A header row with the part of speech, then one row per definition.
            fragment.adapter.setDefinitionsWithHeader((ArrayList<ShortDictDefinitionItem>) result.previewDefinitions, nounLabel);
            return;
        }

        // Otherwise the English list is used when the EN button is checked. After that, Vietnamese
        // is tried first, then English. If both are empty, meanings is passed as-is, even when it
        // is null or empty.
        if (fragment.langSwitch != null
                && fragment.langSwitch.getCheckedRadioButtonId() == fragment.enRadio.getId()
                && result.meaningsEn != null && !result.meaningsEn.isEmpty()) {
            fragment.adapter.setMeanings(result.meaningsEn);
            return;
        }

        if (result.meanings != null && !result.meanings.isEmpty()) {
            fragment.adapter.setMeanings(result.meanings);
            return;
        }

        if (result.meaningsEn != null && !result.meaningsEn.isEmpty()) {
            fragment.adapter.setMeanings(result.meaningsEn);
            return;
        }

        fragment.adapter.setMeanings(result.meanings);
    }

    public final void setChatGptVisible(boolean visible) {
        // Hiding the chatGpt button while it is checked moves the selection to vnRadio and hides
        // the panel. setChecked also fires the switch's change listener.
        chatGptRadio.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible && langSwitch.getCheckedRadioButtonId() == chatGptRadio.getId()) {
            vnRadio.setChecked(true);
            hideChatGptContent();
        }
    }

    public final boolean isNonEnglishLang() {
        // Case-insensitive: "EN", "en", null and "" all count as English; any other non-empty code
        // counts as non-English.
        return !TextUtils.isEmpty(sourceLang)
                && !"en".equalsIgnoreCase(sourceLang);
    }

    /** Context wrapper when not using {@link dagger.hilt.android.AndroidEntryPoint}. */
    public ContextWrapper componentContext;

    public boolean contextFixDisabled = false;

    public final Object componentLock = new Object();

    /**
     * volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lets injectDependencies run once even though both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated by this fragment get the component-wrapped
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public FragmentComponentManager componentManager() {
        // Double-checked lazy creation of the component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectDependencies();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A null wrapper means first attach; otherwise the fragment must come back to the same
        // activity, or checkState throws.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectDependencies();
    }

    public final void ensureContextWrapper() {
        // Built once from the host context of the first attach; later calls keep that wrapper and
        // that flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs once per instance, from onAttach, so the use cases are set before onViewCreated reads
     * addSearchHistoryUseCase. Both use cases get a repository from the singleton component's
     * searchHistoryRepositoryProvider. The casts throw if the generated component is of another
     * type.
     */
    public final void injectDependencies() {
        if (!injected) {
            injected = true;
            AppFragmentComponent injector =
                    (AppFragmentComponent) generatedComponent();
            ShortDictBottomSheetFragment fragment = UnsafeCasts.<ShortDictBottomSheetFragment>unsafeCast(this);
            AppComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            BottomSheetShortDictFragment_MembersInjector.injectAddSearchHistoryUseCase(fragment,
                    new RepoViewModel3((SearchHistoryRepository) singletonComponent.searchHistoryRepositoryProvider.get()));
            BottomSheetShortDictFragment_MembersInjector.injectUpdateSearchHistoryMeanUseCase(fragment,
                    new UpdateSearchHistoryMeanUseCase((SearchHistoryRepository) singletonComponent.searchHistoryRepositoryProvider.get()));
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports null; with it disabled, the wrapper
        // from the first attach is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models for this fragment are created through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, combined with the bottom-sheet theme.
        setStyle(0, R.style.BottomSheetDialogStyle);
        if (savedInstanceState != null) {
            word = savedInstanceState.getString("extra_word");
            example = savedInstanceState.getString("extra_example");
            // The containsKey checks keep field defaults when a key is absent. Bundle.getString
            // returns its default for an absent key and also for a stored null, so a null language
            // passed to newInstance becomes "en".
            if (savedInstanceState.containsKey("extra_need_save_history")) {
                needSaveHistory = savedInstanceState.getBoolean("extra_need_save_history");
            }
            if (savedInstanceState.containsKey("extra_reverse_translation")) {
                reverseTranslation = savedInstanceState.getBoolean("extra_reverse_translation", false);
            }
            if (savedInstanceState.containsKey("extra_source_lang")) {
                sourceLang = savedInstanceState.getString("extra_source_lang", "en");
            }
            if (savedInstanceState.containsKey("extra_lookup_word_param")) {
                lookupWord = savedInstanceState.getString("extra_lookup_word_param", word);
            }
        } else {
            if (getArguments() == null) {
                return;
            }
            word = getArguments().getString("extra_word");
            example = getArguments().getString("extra_example");
            if (getArguments().containsKey("extra_need_save_history")) {
                needSaveHistory = getArguments().getBoolean("extra_need_save_history", true);
            }
            if (getArguments().containsKey("extra_reverse_translation")) {
                reverseTranslation = getArguments().getBoolean("extra_reverse_translation", false);
            }
            if (getArguments().containsKey("extra_source_lang")) {
                sourceLang = getArguments().getString("extra_source_lang", "en");
            }
            if (getArguments().containsKey("extra_lookup_word_param")) {
                lookupWord = getArguments().getString("extra_lookup_word_param", word);
            }
        }
        // Also covers an empty string, which getString's default does not; for example, a
        // lookupWord of "" becomes word.
        if (TextUtils.isEmpty(lookupWord)) {
            lookupWord = word;
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetExpander(dialog));
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_short_dict, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only on first show.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "dict_compact_meaning");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending work before dropping references. Clearing disposables stops the history
        // save. Canceling currentCall and nulling pendingWord make isCurrentRequest reject late
        // replies. Nulling adapter makes updateResults return early.
        disposables.clear();
        if (currentCall != null) {
            currentCall.cancel();
            currentCall = null;
        }
        pendingWord = null;
        chatGptContentView.stopAnimation();
        word = null;
        example = null;
        listView = null;
        if (adapter != null) {
            adapter.clearItems();
            adapter = null;
        }
        saveButton = null;
        langSwitch = null;
        vnRadio = null;
        enRadio = null;
        wordView = null;
        ukPhoneticView = null;
        usPhoneticView = null;
        usSpeakerButton = null;
        ukSpeakerButton = null;
        googleTransView = null;
        dismissListener = null;
        loadingView = null;
        errorMsgView = null;
        googleTransContent = null;
        // The presenter is released here and again in onDismiss; the field itself is not nulled.
        if (searchPresenter != null) {
            searchPresenter.release();
        }
        searchResult = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as newInstance, so onCreate reads saved state and arguments alike.
        outState.putString("extra_word", word);
        outState.putString("extra_example", example);
        outState.putBoolean("extra_need_save_history", needSaveHistory);
        outState.putBoolean("extra_reverse_translation", reverseTranslation);
        outState.putString("extra_source_lang", sourceLang);
        outState.putString("extra_lookup_word_param", lookupWord);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chatGptContentView = view.findViewById(R.id.chat_gpt_content);
        chatGptView = view.findViewById(R.id.chat_gpt_view);

        chatGptRadio = view.findViewById(R.id.sw_chatgpt);
        errorMsgView = view.findViewById(R.id.error_msg);
        loadingView = view.findViewById(R.id.loading);

        googleTransContent = view.findViewById(R.id.google_trans_content);
        googleTransView = view.findViewById(R.id.google_trans_view);
        wordView = view.findViewById(R.id.word);
        saveButton = view.findViewById(R.id.btn_save);
        langSwitch = view.findViewById(R.id.sw_lang);
        enRadio = view.findViewById(R.id.sw_en);
        vnRadio = view.findViewById(R.id.sw_vn);
        usPhoneticLayout = view.findViewById(R.id.us_phonetic_view);
        ukPhoneticLayout = view.findViewById(R.id.uk_phonetic_view);
        phoneticView = view.findViewById(R.id.phonetic_view);
        ukSpeakerButton = view.findViewById(R.id.speaker_uk);
        usSpeakerButton = view.findViewById(R.id.speaker_us);
        ukPhoneticView = view.findViewById(R.id.uk_phonetic);
        usPhoneticView = view.findViewById(R.id.us_phonetic);
        listView = view.findViewById(R.id.list_view);
        // getContext here returns the component wrapper built on attach.
        listView.setLayoutManager(new LinearLayoutManager(getContext()));

        googleTransView.setVisibility(View.GONE);

        // A sentinel example value hides the language switch.
        if (example != null && example.equalsIgnoreCase("GLOSBE_KEY_sample_1122")) {
            langSwitch.setVisibility(View.GONE);
            glosbeKeyMode = true;
        }
        // An "en" primary language hides the switch whether or not the sentinel matched.
        if (AppPreferences.getInstance().getPrimaryLanguage().equals("en")) {
            langSwitch.setVisibility(View.GONE);
        }
        // Stored position 0 checks vnRadio; any other value checks enRadio. An absent key counts
        // as 0.
        int currentCheckedLang = ((SharedPreferences) AppPreferences.getInstance().prefs)
                .getInt("saveCurrentPosLangSwitch", 0);

        if (currentCheckedLang == 0) {
            vnRadio.setChecked(true);
        } else {
            enRadio.setChecked(true);
        }

        final String primaryLang = AppPreferences.getInstance().getPrimaryLanguage();
        // If the primary language is in the remote supported list, vnRadio shows that language and
        // listener mode 0 is used. Otherwise vnRadio says "EN", enRadio shows the primary
        // language, and mode 1 is used. For example, an unsupported "ja" gives buttons "EN" and
        // "JA".
        if (RemoteConfigManager.getInstance()
                .getSupportedDictShortLang()
                .contains(primaryLang)) {
            vnRadio.setText(AppPreferences.getInstance().getPrimaryLanguage().toUpperCase());
            langSwitch.setOnCheckedChangeListener(new LangSwitchListener(this, 0));
        } else {
            vnRadio.setText("EN");
            enRadio.setText(AppPreferences.getInstance().getPrimaryLanguage().toUpperCase());
            langSwitch.setOnCheckedChangeListener(new LangSwitchListener(this, 1));
        }

        view.findViewById(R.id.btn_full_dict).setOnClickListener(new WordCardClickListener(this, 2));
        view.findViewById(R.id.btn_setting).setOnClickListener(new WordCardClickListener(this, 3));
        view.findViewById(R.id.btn_more).setOnClickListener(new WordCardClickListener(this, 4));

        saveButton.setOnClickListener(new WordCardClickListener(this, 5));
        adapter = new ShortDictAdapter(new ObjectHolder(this, 19)::onDefinitionSelected, true);
        // A definition that has a word of its own in the result shows that word; null keeps the text.
        adapter.setDefinitionFormatter(item -> searchResult != null && item != null
                ? searchResult.definitionWords.get(item.getDefinitionId()) : null);
        listView.setAdapter(adapter);
        searchPresenter = new ShortDictSearchPresenter(word, new TaggedDispatcher(this, 17));
        usSpeakerButton.setOnClickListener(new WordCardClickListener(this, 0));
        ukSpeakerButton.setOnClickListener(new WordCardClickListener(this, 1));
        // Options are copied into the presenter before either search call below, which reads them
        // in this same pass.
        searchPresenter.reverseTranslation = reverseTranslation;
        searchPresenter.sourceLang = sourceLang;
        searchPresenter.lookupWord = lookupWord;
        // Search choice: a sentinel-mode term containing a space uses searchWord. A supported
        // primary language searches with the checked label. Otherwise searchWord runs only when
        // the stored position is not 0 and the primary language is not "en", and the checked label
        // is used in every other case. For example, an unsupported "ja" with stored position 1
        // calls searchWord.
        if (glosbeKeyMode && word.contains(" ")) {
            searchPresenter.searchWord();
        } else {
            String currentLang = AppPreferences.getInstance().getPrimaryLanguage();
            if (RemoteConfigManager.getInstance()
                    .getSupportedDictShortLang().contains(currentLang)) {
                int currentPosLang = ((SharedPreferences) AppPreferences.getInstance().prefs)
                        .getInt("saveCurrentPosLangSwitch", 0);
                searchPresenter.searchInLanguage(getSelectedLangText());
            } else {
                final boolean isVn = ((SharedPreferences) AppPreferences.getInstance().prefs)
                        .getInt("saveCurrentPosLangSwitch", 0) == 0;
                if (!isVn && !AppPreferences.getInstance().getPrimaryLanguage().equals("en")) {
                    searchPresenter.searchWord();
                } else {
                    searchPresenter.searchInLanguage(getSelectedLangText());
                }
            }
        }


        wordView.setText(word);
        final String wordKey = word;
        // currentWord is set only after the search has been started, so getLookupWord falls back
        // to word until this point.
        currentWord = wordKey;

        if (needSaveHistory) {
            // The history write runs on the io scheduler. Timber::e logs any error and the empty
            // action ignores completion. Adding the observer to disposables lets onDestroy stop
            // it.
            final var completable = addSearchHistoryUseCase.repo
                    .search(wordKey, sourceLang, lookupWord)
                    .subscribeOn(Schedulers.io());
            final CallbackCompletableObserver subscriber = new CallbackCompletableObserver(Timber::e, Functions.EMPTY_ACTION);
            completable.subscribe(subscriber);
            disposables.add(subscriber);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Each dismissal releases the presenter and the player held by TypedHolder3.
        searchPresenter.release();
        TypedHolder3.getInstance().releasePlayer();
        // The else branch also runs when no listener is set, so dismissHandled is always false
        // after any dismissal.
        if (dismissListener != null && !dismissHandled) {
            dismissListener.onDismiss();
        } else {
            dismissHandled = false;
        }
    }
}
