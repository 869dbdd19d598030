/*
 * Runs one word lookup for a meaning view and reports each step to a DictionaryListener. lookup
 * tries a local database when the device is offline, and otherwise asks TranslationTask for a
 * dictionary entry. A miss or failure falls to fetchWord, which translates the word with the
 * remote translator, or with the local WordTranslator for 30 minutes after a non-network remote
 * failure. The translated text goes to handleWordInput, which may send it once more to
 * TranslationTask as English to build a preview result. The flags translating,
 * translationRequested and cancelled are reset by lookup and decide which branch each callback
 * takes; App.cacheTimestamp is static state shared by every presenter.
 */
package app.dictionary.lookup;

import android.text.TextUtils;

import app.database2.DbConnectionHolder;
import app.database2.OxfordDatabase;
import app.database2.OxfordWordDao;
import app.database2.ShortDictDatabase;
import app.dict.response.DictSearchResult;
import app.database2.WordDictDao;
import app.error.AppException;
import app.error.NetworkException;
import retrofit2.Call;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import app.translation.NetworkTranslationRepository;
import app.translation.WordTranslator;
import util.ErrorMessages;
import util.NetworkUtils;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import com.evvotec.englisheveryday.entities.TranslatedText;
import com.evvotec.englisheveryday.entities.TranslationData;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictData;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

public class DictionaryLookupPresenter {

    /**
     * The text that is searched and translated; cancelRequests sets it to "" so later translations
     * have nothing to send.
     */
    private String word;
    private DictionaryListener callback;
    private Call<TranslatedText> remoteCall;
    private Call<CachedTranslation> localCall;
    private NetworkTranslationRepository remoteRepository;
    private WordTranslator localRepository;
    /**
     * One task serves both the first search and the search on translated text; its listeners tell
     * the two apart by the translating flag.
     */
    private TranslationTask translateTask;
    private String fallbackLang;
    /**
     * Read together with targetLang by needsTranslation; with the default "en" target, a
     * translated text never triggers a second search.
     */
    private boolean translationEnabled = false;
    private String targetLang = "en";
    /**
     * Written by the database callback in tryOfflineDictionary and read afterwards in
     * notifyLocalResult.
     */
    private ShortDictData shortDictData;
    /**
     * True only while the second search on translated text runs, so its outcome ends in onSuccess
     * or notifyError instead of another fetchWord.
     */
    private boolean translating = false;
    /**
     * Limits translation-driven searches to one per lookup, so a miss on translated text cannot
     * start a loop of translate and search.
     */
    private boolean translationRequested = false;
    /**
     * The trimmed translated text; notifyError sends it when the second search fails.
     */
    private String normalizedWord;
    /**
     * translateTask's listeners are never cleared, so this flag is what silences them and the
     * database callbacks after cancelRequests.
     */
    private boolean cancelled = false;

    public DictionaryLookupPresenter(String word, DictionaryListener callback) {
        this.word = word;
        this.callback = callback;
        localRepository = new WordTranslator(ApiFactory.getApi());
        localRepository.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException exception) {
                // A local translator failure reaches the listener as translated text holding the
                // error message.
                callback.onTranslated(ErrorMessages.getErrorMessage(exception));
            }
        });
        localRepository.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // A local result takes the same route as a parsed remote result.
                handleWordInput((localRepository.getResult2().getTranslatedText()));
            }
        });
        remoteRepository = new NetworkTranslationRepository(ApiFactory.getGsonApi());
        remoteRepository.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException exception) {
                // A non-network failure stamps the time (first failure only) so that fetchWord
                // keeps using the local translator, and it retries locally now; a network error is
                // shown as the translation text instead.
                if (!(exception instanceof NetworkException)) {
                    if (App.cacheTimestamp == 0) {
                        App.cacheTimestamp = System.currentTimeMillis();
                    }
                    // Cancelling the earlier call keeps localCall pointing at the single call
                    // started here.
                    if (localCall != null) {
                        localCall.cancel();
                    }
                    localCall = localRepository.translate(word, needsTranslation());
                } else {
                    callback.onTranslated(ErrorMessages.getErrorMessage(exception));
                }
            }
        });
        remoteRepository.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // A null result is dropped without notifying the listener.
                if (remoteRepository.getResult2() != null) {
                    remoteRepository.getResult2().getTranslatedResult(new TranslatedText.TranslationCallback() {
                        @Override
                        public void onResult(TranslationData data) {
                            // Null or unparsed data also falls back to the local translator with
                            // the same word.
                            if (data != null && data.isParsedSuccessfully()) {
                                handleWordInput(data.getTranslatedText());
                            } else {
                                if (localCall != null) {
                                    localCall.cancel();
                                }
                                localCall = localRepository.translate(word, needsTranslation());
                            }
                        }
                    });
                }
            }
        });
        translateTask = new TranslationTask(word);
        translateTask.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                if (cancelled) {
                    return;
                }
                // A missing response or missing data is handled like a word that was not found.
                if (translateTask.getResult2() != null && translateTask.getResult2().getData() != null) {
                    ShortDictResult result = toDictResult(translateTask.getResult2().getData());
                    if (result != null && result.isFound()) {
                        // A hit on the second search becomes a preview: contextNote keeps the
                        // original word, and both the tip and a single definition hold the
                        // headword that was found.
                        if (translating) {
                            result.setOffline(true);
                            result.setContextNote(word);
                            result.setTip(result.getHeadword());
                            String headword = result.getHeadword();
                            if (!TextUtils.isEmpty(headword)) {
                                ShortDictDefinitionItem definition = new ShortDictDefinitionItem();
                                // The definition id doubles as the extras key, so the headword can
                                // also be read back with getExtra("translated_preview_0").
                                definition.setDefinitionId("translated_preview_0");
                                definition.setDefinition(headword);
                                definition.setType("");
                                definition.setLevel("");
                                ArrayList<ShortDictDefinitionItem> definitions = new ArrayList<>();
                                definitions.add(definition);
                                result.setDefinitions(definitions);
                                result.putExtra("translated_preview_0", headword);
                                String type = null;
                                // The first meaning's type fills targetLang; when meanings is null
                                // or empty, or the first meaning is null, or the type is empty,
                                // "noun" is used. For example, a first meaning of type "verb"
                                // gives "verb", and type "" gives "noun".
                                if (result.getMeanings() != null && !result.getMeanings().isEmpty() && result.getMeanings().get(0) != null) {
                                    type = result.getMeanings().get(0).getType();
                                }
                                result.setTargetLang(TextUtils.isEmpty(type) ? "noun" : type);
                            }
                        }
                        // Second-pass state is cleared before reporting, so a later callback
                        // starts again from the first-pass branches.
                        translating = false;
                        normalizedWord = null;
                        callback.onSuccess(result);
                    } else {
                        // A miss during the second pass ends the lookup with an error; a miss
                        // during the first pass moves on to translation.
                        if (translating) {
                            translating = false;
                            notifyError();
                        } else {
                            fetchWord();
                        }
                    }
                } else {
                    if (translating) {
                        translating = false;
                        notifyError();
                    } else {
                        fetchWord();
                    }
                }
            }
        });
        // A failed request follows the same split as a miss.
        translateTask.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException exception) {
                if (cancelled) {
                    return;
                }
                if (translating) {
                    translating = false;
                    notifyError();
                } else {
                    fetchWord();
                }
            }
        });
    }

    /**
     * Sends the translated text, or "" when none is held, for example after a success has cleared
     * it.
     */
    private void notifyError() {
        if (callback == null) {
            return;
        }
        callback.onError(normalizedWord == null ? "" : normalizedWord);
    }

    /**
     * Called from a database callback's onResult; a missing or not-found row sends the lookup on
     * to the online translation path.
     */
    private void notifyLocalResult() {
        if (cancelled) {
            return;
        }
        if (shortDictData == null || !shortDictData.isFound()) {
            fetchWord();
            return;
        }
        ShortDictResult result = toDictResult(shortDictData, true);
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /**
     * Receives translated text from either translator. For example, "  hello " becomes "hello"; if
     * a second search is needed and has not yet run, "hello" is searched as English, otherwise
     * "hello" goes to onError. A null input becomes "", which never triggers a search.
     */
    private void handleWordInput(String input) {
        String normalized = input == null ? "" : input.trim();
        normalizedWord = normalized;
        if (shouldTranslate(normalized)) {
            translationRequested = true;
            translating = true;
            translateTask.setWord(normalized);
            translateTask.translate("en");
            return;
        }
        if (callback != null) {
            callback.onError(normalized);
        }
    }

    /**
     * For example, enabled with "vi" gives true, while "EN", null or disabled gives false; the
     * same answer is passed to both translators.
     */
    private boolean needsTranslation() {
        return translationEnabled
                && !TextUtils.isEmpty(targetLang)
                && !"en".equalsIgnoreCase(targetLang);
    }

    private boolean shouldTranslate(String normalized) {
        if (!needsTranslation() || translationRequested || TextUtils.isEmpty(normalized)) {
            return false;
        }
        return true;
    }

    /**
     * Works only when the target language is English, and the input chooses the database: "vi"
     * uses the short dictionary if offline data is enabled, and "en" uses the Oxford database if
     * it is available. true means a query was queued and notifyLocalResult will report it; false,
     * including for any other input, lets lookup carry on with the network search.
     */
    private boolean tryOfflineDictionary(String input) {
        if (!"en".equalsIgnoreCase(targetLang)) {
            return false;
        }
        if ("vi".equalsIgnoreCase(input)) {
            if (DbConnectionHolder.isOfflineEnabled()) {
                ShortDictDatabase.getInstance().runAsyncOn(new DbConnectionHolder.DbCallback() {
                    @Override
                    public long execute(SQLiteDatabase db) {
                        WordDictDao dao = new WordDictDao(db);
                        // execute stores the row in the field, and onResult then reports it
                        // through notifyLocalResult.
                        shortDictData = dao.findShortDict(word);
                        return 0;
                    }

                    @Override
                    public long onResult(long data) {
                        notifyLocalResult();
                        return 0;
                    }
                }, DbConnectionHolder.TYPE_USER);
                return true;
            }
        } else if ("en".equalsIgnoreCase(input)) {
            if (DbConnectionHolder.isAvailableFor(false)) {
                OxfordDatabase.getInstance().runAsyncOn(new DbConnectionHolder.DbCallback() {
                    @Override
                    public long execute(SQLiteDatabase db) {
                        OxfordWordDao dao = new OxfordWordDao(db);
                        shortDictData = dao.findShortDict(word);
                        return 0;
                    }

                    @Override
                    public long onResult(long data) {
                        notifyLocalResult();
                        return 0;
                    }
                }, DbConnectionHolder.TYPE_OXFORD);
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the per-lookup flags so the presenter can run again, and calls onStart before any
     * work begins.
     */
    public void lookup(boolean autoCorrect, String input) {
        cancelled = false;
        translating = false;
        translationRequested = false;
        normalizedWord = null;
        if (callback != null) {
            callback.onStart();
        }
        // When offline and no local database query could be queued, the lookup still goes on to
        // the network search.
        if (!NetworkUtils.isOnline(App.getInstance())) {
            if (tryOfflineDictionary(input)) {
                return;
            }
        }
        // A non-English target with a non-empty fallbackLang makes fallbackLang the searched text
        // in place of word.
        String lookupWord = word;
        if (!TextUtils.isEmpty(targetLang)
                && !"en".equalsIgnoreCase(targetLang)
                && !TextUtils.isEmpty(fallbackLang)) {
            lookupWord = fallbackLang;
        }
        translateTask.setWord(lookupWord);
        // targetLang is sent as the source language; TranslationTask chooses the target language
        // from it.
        translateTask.translate(targetLang);
    }

    /**
     * Clears the listeners of both translators for good, because only the constructor adds them;
     * translateTask and database callbacks are muted by cancelled instead.
     */
    public void cancelRequests() {
        cancelled = true;
        word = "";
        normalizedWord = null;
        if (remoteCall != null) {
            remoteCall.cancel();
        }
        if (localCall != null) {
            localCall.cancel();
        }
        if (remoteRepository != null) {
            remoteRepository.clearListeners();
        }
        if (localRepository != null) {
            localRepository.clearListeners();
        }
    }

    public void setFallbackLang(String fallbackLang) {
        this.fallbackLang = fallbackLang;
    }

    public void setTranslationEnabled(boolean enabled) {
        this.translationEnabled = enabled;
    }

    public void setTargetLang(String targetLang) {
        this.targetLang = targetLang;
    }

    /**
     * Cancels both pending calls so that only the call started here is held; a null word ends at
     * once with onError("").
     */
    public void fetchWord() {
        if (remoteCall != null) {
            remoteCall.cancel();
        }
        if (localCall != null) {
            localCall.cancel();
        }
        if (word == null) {
            if (callback != null) {
                callback.onError("");
            }
            return;
        }
        if (callback != null) {
            callback.onStart();
        }
        // Use the local translator for 30 minutes after the remote one failed
        if (App.cacheTimestamp != 0 && System.currentTimeMillis() - App.cacheTimestamp < 1800000L) {
            localCall = localRepository.translate(word, needsTranslation());
        } else {
            // Clearing the stamp lets the next non-network remote failure start a fresh 30-minute
            // window.
            App.cacheTimestamp = 0;
            remoteCall = remoteRepository.translate(word, needsTranslation());
        }
    }

    /**
     * The short dictionary entry as the sheet reads it: phonetics UK/US in pronunciation/translation and audio
     * US/UK in source/example (as buildWord reads them back), the AI text in sourceLang. Entries from the local
     * database are marked offline.
     */
    private static ShortDictResult toDictResult(ShortDictData data, boolean offline) {
        ShortDictResult result = new ShortDictResult();
        result.setHeadword(data.getWord());
        result.setFound(data.isFound());
        // Only this overload sets offline; the other leaves it false.
        result.setOffline(offline);
        result.setMeanings(data.getMeanings());
        result.setPronunciation(data.getUkPhonetic());
        result.setTranslation(data.getUsPhonetic());
        result.setSource(data.getUsAudio());
        result.setExample(data.getUkAudio());
        result.setSourceLang(data.getAi());
        return result;
    }

    /**
     * The word search answer as the sheet reads it, with the same field pairing; its info entries are the
     * examples and its English meanings the other meanings.
     */
    private static ShortDictResult toDictResult(DictSearchResult data) {
        ShortDictResult result = new ShortDictResult();
        result.setHeadword(data.getWord());
        result.setFound(data.isFound());
        result.setMeanings(data.getMeanings());
        // Only this overload fills otherMeanings and examples.
        result.setOtherMeanings(data.getMeaningsEn());
        result.setExamples(data.getInfo());
        result.setPronunciation(data.getUkPhonetic());
        result.setTranslation(data.getUsPhonetic());
        result.setSource(data.getUsAudio());
        result.setExample(data.getUkAudio());
        result.setSourceLang(data.getAi());
        return result;
    }
}
