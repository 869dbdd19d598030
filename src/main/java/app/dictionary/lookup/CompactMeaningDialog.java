/*
 * Shows a bottom-sheet dialog with a short dictionary meaning for one word, plus buttons to save
 * it, play audio, search further or open the full lookup. The factory methods pack the word,
 * example, flags, source language and lookup parameter into arguments. onCreate restores them from
 * saved state or arguments, and onViewCreated binds the views and builds a
 * DictionaryLookupPresenter; that presenter's DictionaryListener callbacks switch between the
 * progress, suggestions, error, translation and definition panels. The latest ShortDictResult is
 * kept in lookupResult and read later by the save button, the adapter callbacks, the radio
 * listener and the audio buttons. onViewCreated must run before onDismiss, because onDismiss calls
 * the presenter it creates.
 */
package app.dictionary.lookup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import unnamed.TypedHolder3;
import com.evvotec.englisheveryday.widgets.TypeWriterTextView;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.database.DatabaseHelper;
import app.database.DatabaseManager;
import app.database.HistoryWordDao;
import app.favorites.TextToSpeechManager;
import app.feed.RecentVocabLoader;
import util.NetworkUtils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CompactMeaningDialog extends HiltBottomSheetBase {

    /**
     * Events sent to the host: onLookupRequested comes from the full-screen button with the text
     * from resolveLookupText, onCloseRequested comes from the close button, and onDismiss is sent
     * when the dialog is dismissed unless skipDismissCallback is set.
     */
    public interface CompactMeaningCallback {
        void onDismiss();

        void onLookupRequested(String word);

        void onCloseRequested();
    }

    /**
     * The same keys are used for the fragment arguments and for the saved instance state, so
     * restoreArguments reads either bundle the same way.
     */
    private static final String EXTRA_WORD = "extra_word";
    private static final String EXTRA_EXAMPLE = "extra_example";
    private static final String EXTRA_NEED_SAVE_HISTORY = "extra_need_save_history";
    private static final String EXTRA_REVERSE_TRANSLATION = "extra_reverse_translation";
    private static final String EXTRA_SOURCE_LANG = "extra_source_lang";
    private static final String EXTRA_LOOKUP_WORD_PARAM = "extra_lookup_word_param";

    /**
     * Starts as the trimmed input. onSuccess may replace it with the result's context note
     * (offline) or headword (online). wordView shows it, the speech fallbacks speak it, and the
     * search listeners read it through getWord.
     */
    private String word;
    private String example;
    private TypeWriterTextView typeWriterView;
    private View progressContainer;
    private RecyclerView definitionsList;
    private ShortDictAdapter definitionAdapter;
    private View saveButton;
    private RadioGroup languageGroup;
    private RadioButton primaryRadio;
    private RadioButton secondaryRadio;
    private TextView wordView;
    private TextView ukPhoneticsView;
    private TextView usPhoneticsView;
    private View leftHeader;
    private View rightHeader;
    private View usAudioButton;
    private View ukAudioButton;
    private CompactMeaningCallback callback;
    private View translationPanel;
    private RadioButton sourceRadio;
    private View suggestionsPanel;
    private View errorPanel;
    private TextView translationView;
    /**
     * Holds result.getSourceLang() from the last success that made sourceRadio visible; it is
     * typed out in the typewriter view when sourceRadio is checked, and the save button uses it as
     * the meaning.
     */
    private String alternateText;
    /**
     * Set only when example equals the marker string in onViewCreated; with a space in the word,
     * it makes the first request a fetchWord call.
     */
    private boolean hideSourceGroup = false;
    private boolean needSaveHistory = true;
    private DictionaryLookupPresenter presenter;
    /**
     * Set to the error text by onError and reset to "" by onSuccess; the radio listener reuses a
     * non-empty value instead of calling fetchWord again.
     */
    private String translatedText;
    /**
     * Set to the original word in onViewCreated, then to each result's headword; it is the second
     * choice in resolveLookupText.
     */
    private String resolvedWord;
    /**
     * Null until the first onSuccess; the supported-language radio listener clears it before
     * starting a new lookup, and onDestroy clears it too.
     */
    private ShortDictResult lookupResult;
    /**
     * Never left empty after restoreArguments, which falls back to word. It is passed to the
     * presenter as the fallback language, stored with the history row, and replaced by the
     * headword after an online success.
     */
    private String lookupWordParam;
    /**
     * Raised by the full-screen button so the next dismiss skips callback.onDismiss; onDismiss
     * lowers it again.
     */
    private boolean skipDismissCallback = false;
    private View detailsView;
    private boolean reverseTranslation = false;
    private String sourceLang = "en";
    private String originalWord;

    /**
     * Returns the primaryRadio text only when that radio is checked; any other state, including
     * sourceRadio checked or nothing checked, returns the secondaryRadio text.
     */
    private String getSelectedLabel() {
        if (languageGroup.getCheckedRadioButtonId() == primaryRadio.getId()) {
            return primaryRadio.getText().toString();
        } else {
            return secondaryRadio.getText().toString();
        }
    }

    private String getSelectedLookupText() {
        return resolveLookupText();
    }

    private void hideProgress() {
        progressContainer.setVisibility(View.GONE);
        typeWriterView.stopAnimation();
    }

    /**
     * Compares exactly and case-sensitively with "en", so a stored "EN" does not count as an
     * English UI.
     */
    private boolean isEnglishUi() {
        AppPrefs prefs = AppPrefs.getInstance();
        return prefs.getPrimaryLanguage().equals("en");
    }

    /**
     * Case-insensitive: "EN" gives false, "de" gives true, and null or empty gives false.
     */
    private boolean hasNonEnglishSource() {
        return !TextUtils.isEmpty(sourceLang) && !"en".equalsIgnoreCase(sourceLang);
    }

    /**
     * Plays only while the fragment is attached and not being removed, so a result or click
     * arriving after close does not start playback.
     */
    private void playPronunciation(String url) {
        if (!isDetached() && isAdded() && !isRemoving()) {
            TypedHolder3.getInstance().playAudioAtNormalSpeed(getContext(), url);
        }
    }

    /**
     * The factories chain into newInstanceWithLookup; the shorter ones fix reverseTranslation to
     * false, sourceLang to "en" and lookupWordParam to the word. word must not be null because it
     * is trimmed.
     */
    public static CompactMeaningDialog newInstance(final String word,
                                                   final String example,
                                                   boolean needSaveHistory) {
        return newInstanceWithReverse(word, example, needSaveHistory, false);
    }

    public static CompactMeaningDialog newInstanceWithReverse(final String word,
                                                              final String example,
                                                              boolean needSaveHistory,
                                                              boolean reverseTranslation) {
        return newInstanceWithSourceLang(word, example, needSaveHistory, reverseTranslation, "en");
    }

    public static CompactMeaningDialog newInstanceWithSourceLang(final String word,
                                                                 final String example,
                                                                 boolean needSaveHistory,
                                                                 boolean reverseTranslation,
                                                                 String sourceLang) {
        return newInstanceWithLookup(word, example, needSaveHistory, reverseTranslation, sourceLang, word);
    }

    /**
     * Only the word is trimmed, so for an input of " run " the stored word is "run" while
     * lookupWordParam keeps " run " when it comes from newInstanceWithSourceLang.
     */
    public static CompactMeaningDialog newInstanceWithLookup(final String word,
                                                             final String example,
                                                             boolean needSaveHistory,
                                                             boolean reverseTranslation,
                                                             String sourceLang,
                                                             String lookupWordParam) {
        final String trimmedWord = word.trim();
        Bundle args = new Bundle();
        args.putString(EXTRA_WORD, trimmedWord);
        args.putString(EXTRA_EXAMPLE, example);
        args.putBoolean(EXTRA_NEED_SAVE_HISTORY, needSaveHistory);
        args.putBoolean(EXTRA_REVERSE_TRANSLATION, reverseTranslation);
        args.putString(EXTRA_SOURCE_LANG, sourceLang);
        args.putString(EXTRA_LOOKUP_WORD_PARAM, lookupWordParam);
        CompactMeaningDialog dialog = new CompactMeaningDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setCallback(CompactMeaningCallback callback) {
        this.callback = callback;
    }

    /**
     * The theme is set here, before the dialog is created in onCreateDialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Base_AppTheme);
        restoreArguments(savedInstanceState);
    }

    /**
     * Saved state takes precedence over arguments. A missing key keeps the field's default, and
     * the getString default applies only when the stored value is null; for example, a saved null
     * sourceLang becomes "en". The final check gives lookupWordParam the word whenever it ends up
     * null or empty.
     */
    private void restoreArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            word = savedInstanceState.getString(EXTRA_WORD);
            example = savedInstanceState.getString(EXTRA_EXAMPLE);
            if (savedInstanceState.containsKey(EXTRA_NEED_SAVE_HISTORY)) {
                needSaveHistory = savedInstanceState.getBoolean(EXTRA_NEED_SAVE_HISTORY);
            }
            if (savedInstanceState.containsKey(EXTRA_REVERSE_TRANSLATION)) {
                reverseTranslation = savedInstanceState.getBoolean(EXTRA_REVERSE_TRANSLATION, false);
            }
            if (savedInstanceState.containsKey(EXTRA_SOURCE_LANG)) {
                sourceLang = savedInstanceState.getString(EXTRA_SOURCE_LANG, "en");
            }
            if (savedInstanceState.containsKey(EXTRA_LOOKUP_WORD_PARAM)) {
                lookupWordParam = savedInstanceState.getString(EXTRA_LOOKUP_WORD_PARAM, word);
            }
        } else if (getArguments() != null) {
            word = getArguments().getString(EXTRA_WORD);
            example = getArguments().getString(EXTRA_EXAMPLE);
            if (getArguments().containsKey(EXTRA_NEED_SAVE_HISTORY)) {
                needSaveHistory = getArguments().getBoolean(EXTRA_NEED_SAVE_HISTORY, true);
            }
            if (getArguments().containsKey(EXTRA_REVERSE_TRANSLATION)) {
                reverseTranslation = getArguments().getBoolean(EXTRA_REVERSE_TRANSLATION, false);
            }
            if (getArguments().containsKey(EXTRA_SOURCE_LANG)) {
                sourceLang = getArguments().getString(EXTRA_SOURCE_LANG, "en");
            }
            if (getArguments().containsKey(EXTRA_LOOKUP_WORD_PARAM)) {
                lookupWordParam = getArguments().getString(EXTRA_LOOKUP_WORD_PARAM, word);
            }
        }
        if (TextUtils.isEmpty(lookupWordParam)) {
            lookupWordParam = word;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // On show, the material bottom-sheet container is found by its library id and forced to
        // the expanded state, so the sheet does not open at peek height; if the container is
        // absent nothing changes.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior<FrameLayout> bsb = BottomSheetBehavior.from(bottomSheet);
                    bsb.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dict_compact_meaning, container, false);
    }

    /**
     * Releases view and adapter references and cancels pending presenter requests. The listener
     * callbacks check suggestionsPanel for null, so results arriving after this skip their view
     * updates.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        typeWriterView.stopAnimation();
        word = null;
        example = null;
        definitionsList = null;
        if (definitionAdapter != null) {
            definitionAdapter.clearItems();
            definitionAdapter = null;
        }
        saveButton = null;
        languageGroup = null;
        primaryRadio = null;
        secondaryRadio = null;
        wordView = null;
        ukPhoneticsView = null;
        usPhoneticsView = null;
        leftHeader = null;
        rightHeader = null;
        usAudioButton = null;
        ukAudioButton = null;
        callback = null;
        translationPanel = null;
        suggestionsPanel = null;
        errorPanel = null;
        translationView = null;
        if (presenter != null) {
            presenter.cancelRequests();
        }
        lookupResult = null;
    }

    /**
     * Requests are cancelled and the player released on every dismiss. The else branch resets the
     * skip flag, and it also runs when no callback is set.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        presenter.cancelRequests();
        TypedHolder3.getInstance().releasePlayer();
        if (callback != null && !skipDismissCallback) {
            callback.onDismiss();
        } else {
            skipDismissCallback = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "dict_compact_meaning");
    }

    /**
     * Writes the current values rather than the original arguments, so a headword or
     * lookupWordParam that onSuccess replaced survives recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_WORD, word);
        outState.putString(EXTRA_EXAMPLE, example);
        outState.putBoolean(EXTRA_NEED_SAVE_HISTORY, needSaveHistory);
        outState.putBoolean(EXTRA_REVERSE_TRANSLATION, reverseTranslation);
        outState.putString(EXTRA_SOURCE_LANG, sourceLang);
        outState.putString(EXTRA_LOOKUP_WORD_PARAM, lookupWordParam);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        typeWriterView = view.findViewById(R.id.errorTextView);
        progressContainer = view.findViewById(R.id.parentProgressView);
        sourceRadio = view.findViewById(R.id.sourceRadio);
        errorPanel = view.findViewById(R.id.error_panel);
        suggestionsPanel = view.findViewById(R.id.auto_complete_panel);
        translationView = view.findViewById(R.id.translation_panel_text);
        translationPanel = view.findViewById(R.id.translation_panel);
        wordView = view.findViewById(R.id.word);
        saveButton = view.findViewById(R.id.button_save);
        languageGroup = view.findViewById(R.id.lang_group);
        secondaryRadio = view.findViewById(R.id.fromVietRadio);
        primaryRadio = view.findViewById(R.id.toVietRadio);
        rightHeader = view.findViewById(R.id.rightHeader);
        leftHeader = view.findViewById(R.id.leftHeader);
        detailsView = view.findViewById(R.id.details);
        ukAudioButton = view.findViewById(R.id.ukAudioButton);
        usAudioButton = view.findViewById(R.id.usAudioButton);
        ukPhoneticsView = view.findViewById(R.id.ukHeaderContent);
        usPhoneticsView = view.findViewById(R.id.usHeaderContent);
        definitionsList = view.findViewById(R.id.definitionList);
        definitionsList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The translation panel stays hidden until onError or the radio listener shows cached
        // translated text.
        translationPanel.setVisibility(View.GONE);

        if (example != null && example.equalsIgnoreCase("GLOSBE_KEY_sample_1122")) { // search sentence
            languageGroup.setVisibility(View.GONE);
            hideSourceGroup = true;
        }
        // An English UI hides the language choice entirely; the initial request below still runs.
        if (isEnglishUi()) {
            languageGroup.setVisibility(View.GONE);
        }

        // The radio is checked before any listener is attached, so this initial check does not
        // start a lookup; the first request is made explicitly near the end of this method.
        if (AppPrefs.getInstance().isPosLangSwitchOff()) {
            primaryRadio.setChecked(true);
        } else {
            secondaryRadio.setChecked(true);
        }

        // In this branch the primary radio is labelled with the uppercased primary language.
        // Choosing sourceRadio shows progress and types alternateText. Any other choice stores the
        // switch (0 for primary, 1 for secondary). Then, with a cached result and a network
        // connection, it either shows the translation, when primary is checked and the result has
        // no meanings, or redraws the cached definitions. Otherwise it clears the cache and looks
        // up again, passing whether primary is checked.
        if (isSupportedLanguage()) {
            primaryRadio.setText(AppPrefs.getInstance().getPrimaryLanguage().toUpperCase());
            languageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == getSourceRadio(CompactMeaningDialog.this).getId()) {
                        showProgressOf(CompactMeaningDialog.this);
                        if (!TextUtils.isEmpty(getAlternateText(CompactMeaningDialog.this))) {
                            getTypeWriterView(CompactMeaningDialog.this).animateText(getAlternateText(CompactMeaningDialog.this));
                        }
                        getDefinitionsList(CompactMeaningDialog.this).setVisibility(View.GONE);
                    } else {
                        AppPrefs.getInstance().setPosLangSwitch(checkedId == getPrimaryRadio(CompactMeaningDialog.this).getId() ? 0 : 1);
                        if (getLookupResult(CompactMeaningDialog.this) != null && NetworkUtils.isOnline(App.getInstance())) {
                            boolean checkedToVi = checkedId == getPrimaryRadio(CompactMeaningDialog.this).getId();
                            boolean noOtherMeans = getLookupResult(CompactMeaningDialog.this).getMeanings() == null || getLookupResult(CompactMeaningDialog.this).getMeanings().isEmpty();
                            if (checkedToVi && noOtherMeans) {
                                getDefinitionsList(CompactMeaningDialog.this).setVisibility(View.GONE);
                                hideLoadingState(CompactMeaningDialog.this);
                                // Cached text from an earlier onError is shown directly; only when
                                // none exists is a new fetch started.
                                if (!TextUtils.isEmpty(getTranslatedText(CompactMeaningDialog.this))) {
                                    getTranslationPanel(CompactMeaningDialog.this).setVisibility(View.VISIBLE);
                                    getTranslationView(CompactMeaningDialog.this).setText(getTranslatedText(CompactMeaningDialog.this));
                                } else {
                                    presenter.fetchWord();
                                }
                            } else {
                                getTranslationPanel(CompactMeaningDialog.this).setVisibility(View.GONE);
                                hideLoadingState(CompactMeaningDialog.this);
                                getDefinitionsList(CompactMeaningDialog.this).setVisibility(View.VISIBLE);
                                showDefinitionsOf(CompactMeaningDialog.this, getLookupResult(CompactMeaningDialog.this));
                            }
                        } else {
                            setLookupResult(CompactMeaningDialog.this, null);
                            presenter.lookup(checkedId == getPrimaryRadio(CompactMeaningDialog.this).getId(), getSelectedLabelOf(CompactMeaningDialog.this));
                        }
                    }
                }
            });
        } else {
            // In this branch primary is labelled "EN" and secondary the primary language. Primary
            // runs lookup(false, ...), secondary runs fetchWord, and a sourceRadio choice does
            // nothing.
            primaryRadio.setText("EN");
            secondaryRadio.setText(AppPrefs.getInstance().getPrimaryLanguage().toUpperCase());
            languageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId != getSourceRadio(CompactMeaningDialog.this).getId()) {
                        AppPrefs.getInstance().setPosLangSwitch(checkedId == getPrimaryRadio(CompactMeaningDialog.this).getId() ? 0 : 1);
                        if (checkedId == getPrimaryRadio(CompactMeaningDialog.this).getId()) {
                            presenter.lookup(false, getSelectedLabelOf(CompactMeaningDialog.this));
                        } else {
                            presenter.fetchWord();
                        }
                    }
                }
            });
        }

        // Cancels pending requests and raises skipDismissCallback, so a later dismiss of this
        // dialog does not also report onDismiss, then hands the resolved lookup text to the host.
        view.findViewById(R.id.fullscreen_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.cancelRequests();
                skipDismissCallback = true;
                if (getCallback(CompactMeaningDialog.this) != null) {
                    getCallback(CompactMeaningDialog.this).onLookupRequested(getSelectedLookupTextOf(CompactMeaningDialog.this));
                }
            }
        });

        // Only notifies the host; this listener does not dismiss the dialog itself.
        view.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCallback(CompactMeaningDialog.this) != null) {
                    getCallback(CompactMeaningDialog.this).onCloseRequested();
                }
            }
        });

        view.findViewById(R.id.more_button).setOnClickListener(new SearchClickListener(this));

        // Builds the Word to save. The example starts empty when it equals either marker string,
        // the meaning starts as translatedText and the headword comes from resolveLookupText. With
        // sourceRadio checked, the meaning becomes alternateText. Otherwise the first definition
        // of the first meaning, when present, supplies the example, the meaning, type and level.
        // With a non-English source its suggestion replaces the headword, and for an offline
        // result its tip replaces it afterwards, so the tip wins when both are set.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String example = "";
                if (!"sampleshowbtn".equalsIgnoreCase(getExample(CompactMeaningDialog.this))
                        && !"GLOSBE_KEY_sample_1122".equalsIgnoreCase(getExample(CompactMeaningDialog.this))) {
                    example = getExample(CompactMeaningDialog.this);
                }
                String mean = getTranslatedText(CompactMeaningDialog.this);
                String headword = getLookupText(CompactMeaningDialog.this);
                ShortDictDefinitionItem item = null;
                if (getLanguageGroup(CompactMeaningDialog.this).getCheckedRadioButtonId() == getSourceRadio(CompactMeaningDialog.this).getId()) {
                    mean = getAlternateText(CompactMeaningDialog.this);
                } else if (getLookupResult(CompactMeaningDialog.this) != null
                        && getLookupResult(CompactMeaningDialog.this).getMeanings() != null
                        && getLookupResult(CompactMeaningDialog.this).getMeanings().size() > 0
                        && getLookupResult(CompactMeaningDialog.this).getMeanings().get(0) != null
                        && getLookupResult(CompactMeaningDialog.this).getMeanings().get(0).getDefinitions() != null
                        && getLookupResult(CompactMeaningDialog.this).getMeanings().get(0).getDefinitions().size() > 0) {
                    item = getLookupResult(CompactMeaningDialog.this).getMeanings().get(0).getDefinitions().get(0);
                    if (item.getExamples() != null && item.getExamples().size() > 0) {
                        example = item.getExamples().get(0);
                    }
                    mean = item.getDefinition();
                    if (hasNonEnglishSourceOf(CompactMeaningDialog.this)) {
                        String suggestion = getLookupResult(CompactMeaningDialog.this).getSuggestion();
                        if (!TextUtils.isEmpty(suggestion)) {
                            headword = suggestion;
                        }
                    }
                    if (getLookupResult(CompactMeaningDialog.this).isOffline()) {
                        String tip = getLookupResult(CompactMeaningDialog.this).getTip();
                        if (!TextUtils.isEmpty(tip)) {
                            headword = tip;
                        }
                    }
                }
                // For a reverse translation with a non-English source and no definition item,
                // headword and meaning swap: the trimmed translatedText becomes the headword and
                // the current word becomes the meaning.
                if (isReverseTranslation(CompactMeaningDialog.this) && hasNonEnglishSourceOf(CompactMeaningDialog.this)
                        && item == null
                        && !TextUtils.isEmpty(getTranslatedText(CompactMeaningDialog.this))) {
                    headword = getTranslatedText(CompactMeaningDialog.this).trim();
                    mean = getWord(CompactMeaningDialog.this);
                }
                Word w = new Word(headword, mean, "", example);
                if (item != null) {
                    w.setLevel(item.getLevel());
                    w.setType(item.getType());
                }
                // The current time in milliseconds, as text, serves as the id, so two saves in the
                // same millisecond get the same id.
                w.setId(System.currentTimeMillis() + "");
                SavingWordActivity.start(getActivity(), 0, item, w, AppPrefs.getInstance().getCurrentVocabFolder());
            }
        });

        // Saving a tapped definition: the dialog's example is kept unless it is a marker string or
        // empty, in which case the definition's first example is used. With a non-English source,
        // the result's extra text for that definition id replaces the headword when non-empty.
        definitionAdapter = new ShortDictAdapter(new ShortDictAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ShortDictDefinitionItem item) {
                String example1 = "";
                if (!"sampleshowbtn".equalsIgnoreCase(getExample(CompactMeaningDialog.this))
                        && !"GLOSBE_KEY_sample_1122".equalsIgnoreCase(getExample(CompactMeaningDialog.this))) {
                    example1 = getExample(CompactMeaningDialog.this);
                }
                if (TextUtils.isEmpty(example1) && item.getExamples() != null && item.getExamples().size() > 0) {
                    example1 = item.getExamples().get(0);
                }
                String headword = getLookupText(CompactMeaningDialog.this);
                if (hasNonEnglishSourceOf(CompactMeaningDialog.this) && getLookupResult(CompactMeaningDialog.this) != null) {
                    String extra = getLookupResult(CompactMeaningDialog.this).getExtra(item.getDefinitionId());
                    if (!TextUtils.isEmpty(extra)) {
                        headword = extra;
                    }
                }
                Word w = new Word(headword, item.getDefinition(), "", example1);
                w.setType(item.getType());
                w.setLevel(item.getLevel());
                w.setId(System.currentTimeMillis() + "");
                SavingWordActivity.start(getActivity(), 0, item, w, AppPrefs.getInstance().getCurrentVocabFolder());
            }
        }, true);
        // Supplies the result's extra text for a definition only when the source is non-English or
        // the result is offline; otherwise it returns null.
        definitionAdapter.setDefinitionFormatter(new ShortDictAdapter.DefinitionTextFormatter() {
            @Override
            public String format(ShortDictDefinitionItem item) {
                if ((hasNonEnglishSourceOf(CompactMeaningDialog.this) || (getLookupResult(CompactMeaningDialog.this) != null && getLookupResult(CompactMeaningDialog.this).isOffline()))
                        && getLookupResult(CompactMeaningDialog.this) != null && item != null) {
                    return getLookupResult(CompactMeaningDialog.this).getExtra(item.getDefinitionId());
                }
                return null;
            }
        });
        definitionsList.setAdapter(definitionAdapter);

        // Every callback that touches views first checks suggestionsPanel, which onDestroy nulls,
        // as the sign that the views are still bound.
        presenter = new DictionaryLookupPresenter(word, new DictionaryListener() {

            @Override
            public void onError(String errorWord) {
                // Keeps the error text in translatedText so the radio listener can show it again
                // without another request.
                if (getSuggestionsPanel(CompactMeaningDialog.this) != null) {
                    setTranslatedText(CompactMeaningDialog.this, errorWord);
                    getTranslationPanel(CompactMeaningDialog.this).setVisibility(View.VISIBLE);
                    getTranslationView(CompactMeaningDialog.this).setText(errorWord);
                    getDefinitionsList(CompactMeaningDialog.this).setVisibility(View.GONE);
                    hideLoadingState(CompactMeaningDialog.this);
                    getSuggestionsPanel(CompactMeaningDialog.this).setVisibility(View.GONE);
                }
            }

            @Override
            public void onTranslated(String translatedWord) {
                if (getSuggestionsPanel(CompactMeaningDialog.this) != null) {
                    getDefinitionsList(CompactMeaningDialog.this).setVisibility(View.GONE);
                    getSuggestionsPanel(CompactMeaningDialog.this).setVisibility(View.GONE);
                    hideLoadingState(CompactMeaningDialog.this);
                    getErrorPanel(CompactMeaningDialog.this).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStart() {
                if (getSuggestionsPanel(CompactMeaningDialog.this) != null) {
                    getSuggestionsPanel(CompactMeaningDialog.this).setVisibility(View.VISIBLE);
                    hideLoadingState(CompactMeaningDialog.this);
                    getErrorPanel(CompactMeaningDialog.this).setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(final ShortDictResult result) {
                // Clearing translatedText here means a later switch to primary with no meanings
                // calls fetchWord again instead of showing stale text.
                setTranslatedText(CompactMeaningDialog.this, "");
                if (result != null) {
                    setResolvedWord(CompactMeaningDialog.this, result.getHeadword());
                    // Offline results keep lookupWordParam and may only swap the displayed word
                    // for the context note; online results with a headword replace both the word
                    // and lookupWordParam.
                    if (result.isOffline()) {
                        if (!TextUtils.isEmpty(result.getContextNote())) {
                            setWord(CompactMeaningDialog.this, result.getContextNote());
                        }
                        if (getWordView(CompactMeaningDialog.this) != null) {
                            getWordView(CompactMeaningDialog.this).setText(getWord(CompactMeaningDialog.this));
                        }
                    } else if (!TextUtils.isEmpty(result.getHeadword())) {
                        setWord(CompactMeaningDialog.this, result.getHeadword());
                        setLookupWordParam(CompactMeaningDialog.this, getWord(CompactMeaningDialog.this));
                        if (getWordView(CompactMeaningDialog.this) != null) {
                            getWordView(CompactMeaningDialog.this).setText(getWord(CompactMeaningDialog.this));
                        }
                    }
                }
                // History work runs only when requested and a result exists. The async update
                // reads the word when it runs and stores the first definition of the first
                // meaning, only if the result is found and has one. The result is also added to
                // the recent-vocabulary list.
                if (isNeedSaveHistory(CompactMeaningDialog.this) && result != null) {
                    // Log search history
                    AppPrefs.getInstance().incrementWordLookupForRate();
                    DatabaseManager.initializeInstance(new DatabaseHelper(CompactMeaningDialog.this.getContext()));
                    DatabaseManager.getInstance().executeAsync(new DatabaseManager.AsyncDbOperation() {
                        @Override
                        public long execute(SQLiteDatabase db) {
                            HistoryWordDao historyWordDao = new HistoryWordDao(db);
                            if (result.getMeanings() != null && result.isFound() && result.getMeanings().size() > 0
                                    && result.getMeanings().get(0) != null && result.getMeanings().get(0).getDefinitions() != null
                                    && result.getMeanings().get(0).getDefinitions().size() > 0) {
                                historyWordDao.updateMean(getWord(CompactMeaningDialog.this),
                                        result.getMeanings().get(0).getDefinitions().get(0).getDefinition());
                            }
                            return 0;
                        }

                        @Override
                        public long onResult(long result) {
                            return 0;
                        }
                    });
                    RecentVocabLoader.getInstance().addWord(buildWordOf(CompactMeaningDialog.this, result));
                }
                setLookupResult(CompactMeaningDialog.this, result);
                if (getSuggestionsPanel(CompactMeaningDialog.this) != null && result != null && getDefinitionAdapter(CompactMeaningDialog.this) != null) {
                    // sourceRadio appears only when the result has a source language and
                    // AppPrefs.isVietnameseLanguage() holds; alternateText is set only in that
                    // case.
                    if (!TextUtils.isEmpty(result.getSourceLang()) && AppPrefs.getInstance().isVietnameseLanguage()) {
                        setAlternateText(CompactMeaningDialog.this, result.getSourceLang());
                        getSourceRadio(CompactMeaningDialog.this).setVisibility(View.VISIBLE);
                    } else {
                        getSourceRadio(CompactMeaningDialog.this).setVisibility(View.GONE);
                    }
                    getSuggestionsPanel(CompactMeaningDialog.this).setVisibility(View.GONE);
                    getTranslationPanel(CompactMeaningDialog.this).setVisibility(View.GONE);
                    hideLoadingState(CompactMeaningDialog.this);
                    // Visibility is updated after lookupResult is stored, because
                    // updateLayoutVisibility reads its offline flag.
                    updateLayoutVisibilityOf(CompactMeaningDialog.this);
                    getDefinitionsList(CompactMeaningDialog.this).setVisibility(View.VISIBLE);
                    getDefinitionsList(CompactMeaningDialog.this).setAdapter(getDefinitionAdapter(CompactMeaningDialog.this));
                    showDefinitionsOf(CompactMeaningDialog.this, result);
                    // The UK phonetics view shows the pronunciation field and the US view shows
                    // the translation field, the same mapping buildWord uses.
                    getUkPhoneticsView(CompactMeaningDialog.this).setText(result.getPronunciation());
                    getUsPhoneticsView(CompactMeaningDialog.this).setText(result.getTranslation());
                }
                // Auto-play prefers the result's audio URL, source for US and example for UK, but
                // only when the source URL is non-empty and the device is online; otherwise
                // text-to-speech reads the current word in the chosen accent.
                if (AppPrefs.getInstance().isAutoPlayAudioWhenLookUp()) {
                    if (getLookupResult(CompactMeaningDialog.this) != null && !TextUtils.isEmpty(getLookupResult(CompactMeaningDialog.this).getSource())
                            && NetworkUtils.isOnline(App.getInstance())) {
                        if (AppPrefs.getInstance().isAutoSpeakUs()) {
                            playPronunciationOf(CompactMeaningDialog.this, getLookupResult(CompactMeaningDialog.this).getSource());
                        } else {
                            playPronunciationOf(CompactMeaningDialog.this, getLookupResult(CompactMeaningDialog.this).getExample());
                        }
                    } else {
                        if (AppPrefs.getInstance().isAutoSpeakUs()) {
                            TextToSpeechManager.getInstance().speakUs(getWord(CompactMeaningDialog.this));
                        } else {
                            TextToSpeechManager.getInstance().speakUk(getWord(CompactMeaningDialog.this));
                        }
                    }
                }
            }
        });

        // US audio plays the result's source URL when it is available and the device is online,
        // otherwise it speaks the word.
        usAudioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getLookupResult(CompactMeaningDialog.this) != null && !TextUtils.isEmpty(getLookupResult(CompactMeaningDialog.this).getSource())
                        && NetworkUtils.isOnline(App.getInstance())) {
                    playPronunciationOf(CompactMeaningDialog.this, getLookupResult(CompactMeaningDialog.this).getSource());
                } else {
                    TextToSpeechManager.getInstance().speakUs(getWord(CompactMeaningDialog.this));
                }
            }
        });

        // UK audio plays the result's example URL under the same conditions, otherwise it speaks
        // the word.
        ukAudioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getLookupResult(CompactMeaningDialog.this) != null && !TextUtils.isEmpty(getLookupResult(CompactMeaningDialog.this).getExample())
                        && NetworkUtils.isOnline(App.getInstance())) {
                    playPronunciationOf(CompactMeaningDialog.this, getLookupResult(CompactMeaningDialog.this).getExample());
                } else {
                    TextToSpeechManager.getInstance().speakUk(getWord(CompactMeaningDialog.this));
                }
            }
        });

        // These settings are applied before the first request below, so that request already uses
        // them.
        presenter.setTranslationEnabled(reverseTranslation);
        presenter.setTargetLang(sourceLang);
        presenter.setFallbackLang(lookupWordParam);

        // First request: a marker example with a multi-word text calls fetchWord. Otherwise a
        // supported language runs lookup with the stored switch, and an unsupported one runs
        // lookup(false, ...) when the switch is off or the UI is English. For example, an
        // unsupported non-English language with the switch on calls fetchWord.
        if (hideSourceGroup && word.contains(" ")) {
            presenter.fetchWord();
        } else if (isSupportedLanguage()) {
            presenter.lookup(AppPrefs.getInstance().isPosLangSwitchOff(), getSelectedLabel());
        } else if (AppPrefs.getInstance().isPosLangSwitchOff() || isEnglishUi()) {
            presenter.lookup(false, getSelectedLabel());
        } else {
            presenter.fetchWord();
        }

        wordView.setText(word);
        originalWord = word;
        resolvedWord = originalWord;

        // The word, source language and lookup parameter are copied into locals first, so the
        // async insert stores this moment's values even if onSuccess changes the fields before it
        // runs.
        if (needSaveHistory) {
            DatabaseHelper databaseHelper = new DatabaseHelper(getContext());
            DatabaseManager.initializeInstance(databaseHelper);
            final String historyWord = word;
            final String historySourceLang = sourceLang;
            final String historyLookupWordParam = lookupWordParam;
            DatabaseManager.getInstance().executeAsync(new DatabaseManager.AsyncDbOperation() {
                @Override
                public long execute(SQLiteDatabase db) {
                    HistoryWordDao historyWordDao = new HistoryWordDao(db);
                    historyWordDao.insertWordWithDetails(historyWord, historySourceLang, historyLookupWordParam);
                    return 0;
                }

                @Override
                public long onResult(long result) {
                    return 0;
                }
            });
        }
    }

    /**
     * True when the remote-config list of supported languages contains the user's primary
     * language.
     */
    private boolean isSupportedLanguage() {
        AppPrefs prefs = AppPrefs.getInstance();
        String primaryLanguage = prefs.getPrimaryLanguage();
        return RemoteConfigManager.getInstance().getSupportedDictShortLang().contains(primaryLanguage);
    }

    private void showProgress() {
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Picks what the adapter shows, in order. First, for a non-English source or an offline
     * result, the flat definitions, with a header from targetLang or "noun" when that is empty.
     * Next, with secondary checked, the other meanings. Next, the other meanings when the main
     * meanings are null or empty. Otherwise the main meanings. For example, an online English
     * result with empty meanings and two other meanings, with primary checked, uses the third
     * choice.
     */
    private void showDefinitions(ShortDictResult result) {
        if (result != null && definitionAdapter != null) {
            if ((hasNonEnglishSource() || result.isOffline())
                    && result.getDefinitions() != null && !result.getDefinitions().isEmpty()) {
                definitionAdapter.setDefinitionsWithHeader(result.getDefinitions(),
                        TextUtils.isEmpty(result.getTargetLang()) ? "noun" : result.getTargetLang());
            } else if (languageGroup != null && languageGroup.getCheckedRadioButtonId() == secondaryRadio.getId()
                    && result.getOtherMeanings() != null && !result.getOtherMeanings().isEmpty()) {
                definitionAdapter.setMeanings(result.getOtherMeanings());
            } else if ((result.getMeanings() == null || result.getMeanings().isEmpty()) && result.getOtherMeanings() != null && !result.getOtherMeanings().isEmpty()) {
                definitionAdapter.setMeanings(result.getOtherMeanings());
            } else {
                definitionAdapter.setMeanings(result.getMeanings());
            }
        }
    }

    /**
     * Converts a result into a Word for the recent-vocabulary list: the translation becomes the US
     * phonetics and the pronunciation the UK phonetics, the source becomes the US audio and the
     * example the UK audio. The first definition, when present, fills type, level, note and
     * example.
     */
    private Word buildWord(ShortDictResult result) {
        Word w = new Word();
        w.setId(System.currentTimeMillis() + "");
        w.setUsPhonetics(result.getTranslation());
        w.setUkPhonetics(result.getPronunciation());
        w.setUsAudio(result.getSource());
        w.setUkAudio(result.getExample());
        w.setWord(result.getHeadword());
        if (result.getMeanings() != null && result.getMeanings().size() > 0
                && result.getMeanings().get(0) != null
                && result.getMeanings().get(0).getDefinitions() != null
                && result.getMeanings().get(0).getDefinitions().size() > 0
                && result.getMeanings().get(0).getDefinitions().get(0) != null) {
            ShortDictDefinitionItem item = result.getMeanings().get(0).getDefinitions().get(0);
            w.setType(item.getType());
            w.setLevel(item.getLevel());
            w.setNote(item.getDefinition());
            if (item.getExamples() != null && item.getExamples().size() > 0) {
                w.setExample(item.getExamples().get(0));
            }
        }
        return w;
    }

    /**
     * A non-English source or an offline result hides the language choice and the details view;
     * the save button is made visible in every case.
     */
    private void updateLayoutVisibility() {
        boolean vinUi = hasNonEnglishSource() || (lookupResult != null && lookupResult.isOffline());
        languageGroup.setVisibility(vinUi ? View.GONE : View.VISIBLE);
        if (detailsView != null) {
            detailsView.setVisibility(vinUi ? View.GONE : View.VISIBLE);
        }
        if (saveButton != null) {
            saveButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These private helpers take the dialog explicitly, and every call in this file passes the
     * dialog itself, so they simply read, write or call its own members.
     */
    private void hideLoadingState(CompactMeaningDialog dialog) { dialog.hideProgress(); }

    private void playPronunciationOf(CompactMeaningDialog dialog, String url) { dialog.playPronunciation(url); }

    private void showProgressOf(CompactMeaningDialog dialog) { dialog.showProgress(); }

    private String getAlternateText(CompactMeaningDialog dialog) { return dialog.alternateText; }

    private TypeWriterTextView getTypeWriterView(CompactMeaningDialog dialog) { return dialog.typeWriterView; }

    private RecyclerView getDefinitionsList(CompactMeaningDialog dialog) { return dialog.definitionsList; }

    private RadioGroup getLanguageGroup(CompactMeaningDialog dialog) { return dialog.languageGroup; }

    private RadioButton getSourceRadio(CompactMeaningDialog dialog) { return dialog.sourceRadio; }

    private RadioButton getPrimaryRadio(CompactMeaningDialog dialog) { return dialog.primaryRadio; }

    private CompactMeaningCallback getCallback(CompactMeaningDialog dialog) { return dialog.callback; }

    private String getLookupText(CompactMeaningDialog dialog) { return dialog.resolveLookupText(); }

    /**
     * Package-visible and static so the search listeners can read the current word, which may
     * already be replaced by a headword or context note.
     */
    static String getWord(CompactMeaningDialog dialog) { return dialog.word; }

    private void setAlternateText(CompactMeaningDialog dialog, String value) { dialog.alternateText = value; }

    private View getTranslationPanel(CompactMeaningDialog dialog) { return dialog.translationPanel; }

    private TextView getTranslationView(CompactMeaningDialog dialog) { return dialog.translationView; }

    private View getSuggestionsPanel(CompactMeaningDialog dialog) { return dialog.suggestionsPanel; }

    private View getErrorPanel(CompactMeaningDialog dialog) { return dialog.errorPanel; }

    private String getTranslatedText(CompactMeaningDialog dialog) { return dialog.translatedText; }

    private void setTranslatedText(CompactMeaningDialog dialog, String value) { dialog.translatedText = value; }

    private String getSourceLang(CompactMeaningDialog dialog) { return dialog.sourceLang; }

    private String getLookupWordParam(CompactMeaningDialog dialog) { return dialog.lookupWordParam; }

    private TextView getWordView(CompactMeaningDialog dialog) { return dialog.wordView; }

    private void setResolvedWord(CompactMeaningDialog dialog, String value) { dialog.resolvedWord = value; }

    private boolean isNeedSaveHistory(CompactMeaningDialog dialog) { return dialog.needSaveHistory; }

    private void setLookupResult(CompactMeaningDialog dialog, ShortDictResult value) { dialog.lookupResult = value; }

    private ShortDictResult getLookupResult(CompactMeaningDialog dialog) { return dialog.lookupResult; }

    private ShortDictAdapter getDefinitionAdapter(CompactMeaningDialog dialog) { return dialog.definitionAdapter; }

    private void setWord(CompactMeaningDialog dialog, String value) { dialog.word = value; }

    private TextView getUkPhoneticsView(CompactMeaningDialog dialog) { return dialog.ukPhoneticsView; }

    private TextView getUsPhoneticsView(CompactMeaningDialog dialog) { return dialog.usPhoneticsView; }

    private void showDefinitionsOf(CompactMeaningDialog dialog, ShortDictResult result) { dialog.showDefinitions(result); }

    private Word buildWordOf(CompactMeaningDialog dialog, ShortDictResult result) { return dialog.buildWord(result); }

    private void updateLayoutVisibilityOf(CompactMeaningDialog dialog) { dialog.updateLayoutVisibility(); }

    private void setLookupWordParam(CompactMeaningDialog dialog, String value) { dialog.lookupWordParam = value; }

    private boolean isReverseTranslation(CompactMeaningDialog dialog) { return dialog.reverseTranslation; }

    private String getExample(CompactMeaningDialog dialog) { return dialog.example; }

    private boolean hasNonEnglishSourceOf(CompactMeaningDialog dialog) { return dialog.hasNonEnglishSource(); }

    private String getSelectedLabelOf(CompactMeaningDialog dialog) { return dialog.getSelectedLabel(); }

    private String getSelectedLookupTextOf(CompactMeaningDialog dialog) { return dialog.getSelectedLookupText(); }

    /**
     * Precedence: an offline result's non-empty tip comes first, then resolvedWord, then word. For
     * example, an offline result with a tip returns the tip even when resolvedWord is set.
     */
    private String resolveLookupText() {
        if (lookupResult != null && lookupResult.isOffline() && !TextUtils.isEmpty(lookupResult.getTip())) {
            return lookupResult.getTip();
        }
        if (!TextUtils.isEmpty(resolvedWord)) {
            return resolvedWord;
        }
        return word;
    }
}
