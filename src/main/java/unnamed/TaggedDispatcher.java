package unnamed;

import app.feed.RecentVocabLoader;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.text.StringsKt;

import android.content.ClipData;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.tasks.OnFailureListener;
import com.evvotec.englisheveryday.App;
import app.database.BookDao;
import util.NetworkUtils;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One object serves many unrelated callback roles. The role is picked by kind, and each method
 * casts target to the type that role stores. Calling a method meant for another kind fails with a
 * ClassCastException. So kind and target must always be set together, as the constructors do.
 */
public final class TaggedDispatcher implements OnFailureListener,
        DatabaseTask,
        LookupResultListener,
        DictionaryLookupListener,
        ViewWithFragmentComponentBuilder,
        SearchView.OnCloseListener {
    // Every code point except '\n'
    public static final int[] ANY_CHAR_NOT_NL_RANGES = {0, 9, 11, 1114111};
    // Every code point
    public static final int[] ANY_CHAR_RANGES = {0, 1114111};

    /**
     * This instance's kind is 1, and that constructor leaves target null. dispatchEvent drops
     * every event until some code assigns DEFAULT_INSTANCE.target.
     */
    public static final TaggedDispatcher DEFAULT_INSTANCE = new TaggedDispatcher(1);
    public final int kind;
    public Object target;

    public TaggedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public ViewWithFragmentComponent build() {
        // build() expects view() to have been called first, because the constructor for kind 27
        // stores no target.
        Analytics4.requireSet(View.class, (View) this.target);

        return new ViewWithFragmentCImpl();
    }

    public TaggedDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                return;
            // Kind 15 (built only outside the build and the group): moved to TaggedDispatcherCases.
            default:
                // Other kinds set up RE2J's regex compiler program: moved to TaggedDispatcherSdkCases (nothing builds them).
                return;
        }
    }

    public TaggedDispatcher(ClipData clip, int source) {
        this.kind = 25;
        // The ContentInfo builder needs API 31. buildPayload, setFlags, setUri and setExtras all
        // require this kind (25).
        this.target = new ContentInfo.Builder(clip, source);
    }

    public TaggedDispatcher(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelKeysComponent viewModelKeysComponent, FragmentComponentImpl fragmentComponentImpl) {
        this.kind = 27;
    }

    private void onIdle() {
    }

    private void onRelease() {
    }

    @Override
    public void onDismiss() {
        switch (kind) {
            case 3:
                VideoPlayerClickListener listener = (VideoPlayerClickListener) target;
                ActivityPlayVideo activity = listener.player;
                // Playback resumes only if the player is ready, the screen is not closing and
                // auto-play is still pending.
                if (activity.isPlayerReady() && !listener.player.isFinishingOrDestroyed()) {
                    ActivityPlayVideo current = listener.player;
                    if (current.autoPlayPending) {
                        current.playerHandle.play();
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        ShortDictBottomSheetFragment fragment = (ShortDictBottomSheetFragment) target;
        View loadingView = fragment.loadingView;
        // A fragment without a loading view has no views to update, so the call is ignored. The
        // same guard applies in showError and showContent.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            fragment.hideChatGptContent();
            fragment.errorMsgView.setVisibility(View.GONE);
        }
    }

    public Long asLong() {
        return (Long) target;
    }

    @Override
    public long execute(SQLiteDatabase db) {
        BookDao dbHelper = new BookDao(db);
        BookContainerFragment fragment = (BookContainerFragment) target;
        if (fragment.myBooks == null) {
            fragment.myBooks = new ArrayList<>();
        } else {
            fragment.myBooks.clear();
        }
        // The list always holds three non-book entries: a leading blank, the upload button and a
        // trailing blank. The books come between them.
        Book btnAdd = new Book();
        btnAdd.setBtnUpload(true);
        fragment.myBooks.add(new Book());
        fragment.myBooks.add(btnAdd);
        fragment.myBooks.addAll(dbHelper.getBooks(false, true));
        fragment.myBooks.add(new Book());
        return 0L;
    }

    @Override
    public void showLookupResult(ShortDictSearchResult result) {
        final ShortDictBottomSheetFragment fragment = (ShortDictBottomSheetFragment) target;
        String sourceLangCode = "";
        fragment.nounLabel = "";
        if (result != null) {
            String currentWord = fragment.currentWord = result.word;
            if (result.translated) {
                if (!TextUtils.isEmpty((String) result.query)) fragment.word = (String) result.query;
                TextView wordView = fragment.wordView;
                if (wordView != null) wordView.setText(fragment.word);
            } else if (!TextUtils.isEmpty(currentWord)) {
                fragment.word = result.word;
                fragment.lookupWord = fragment.word;
                if (fragment.wordView != null)
                    fragment.wordView.setText(fragment.word);
            }
        }
        // History and counters are updated only for a non-null result. The rating counter goes up
        // on every such lookup, even if nothing was found.
        if (fragment.needSaveHistory) {
            if (result != null) {
                AppPreferences store = AppPreferences.getInstance();
                ((SharedPreferences.Editor) store.editor)
                        .putInt("NumWordLookupForRate", ((SharedPreferences) store.prefs).getInt("NumWordLookupForRate", 0) + 1)
                        .apply();
                ArrayList means = (ArrayList) result.meanings;
                // Only the first definition of the first meaning is saved as the history meaning.
                if (means != null && result.found && means.size() > 0 && ((ArrayList) result.meanings).get(0) != null
                        && ((ShortDictMean) ((ArrayList) result.meanings).get(0)).getDefinitions() != null
                        && ((ShortDictMean) ((ArrayList) result.meanings).get(0)).getDefinitions().size() > 0) {
                    CompositeDisposable disposables = fragment.disposables;
                    UpdateSearchHistoryMeanUseCase useCase = fragment.updateSearchHistoryMeanUseCase;
                    String lookedUpWord = fragment.word;
                    String definition = ((ShortDictDefinitionItem) ((ShortDictMean) ((ArrayList) result.meanings).get(0))
                            .getDefinitions().get(0)).getDefinition();
                    Completable task = useCase.repository.saveMeaning(lookedUpWord, definition).subscribeOn(Schedulers.io());
                    NoOpAction noOpAction = new NoOpAction(22);
                    ErrorSink errorSink = new ErrorSink(1);
                    CallbackCompletableObserver observer = new CallbackCompletableObserver(errorSink, noOpAction);
                    task.subscribe(observer);
                    disposables.add(observer);
                }
                RecentVocabLoader recentVocabManager = RecentVocabLoader.getInstance();
                Word word = new Word();
                word.setId(java.util.UUID.randomUUID().toString());
                word.setUsPhonetics((String) result.usPhonetic);
                word.setUkPhonetics((String) result.ukPhonetic);
                word.setUsAudio((String) result.usAudio);
                word.setUkAudio((String) result.ukAudio);
                word.setWord(result.word);
                ArrayList wordMeans = (ArrayList) result.meanings;
                if (wordMeans != null && wordMeans.size() > 0 && ((ArrayList) result.meanings).get(0) != null
                        && ((ShortDictMean) ((ArrayList) result.meanings).get(0)).getDefinitions() != null
                        && ((ShortDictMean) ((ArrayList) result.meanings).get(0)).getDefinitions().size() > 0
                        && ((ShortDictMean) ((ArrayList) result.meanings).get(0)).getDefinitions().get(0) != null) {
                    ShortDictDefinitionItem item = (ShortDictDefinitionItem) ((ShortDictMean) ((ArrayList) result.meanings).get(0))
                            .getDefinitions().get(0);
                    word.setType(item.getType());
                    word.setLevel(item.getLevel());
                    word.setNote(item.getDefinition());
                    if (item.getExamples() != null && item.getExamples().size() > 0) {
                        word.setExample((String) item.getExamples().get(0));
                    }
                }
                recentVocabManager.addWord(word);
            }
        }

        fragment.searchResult = result;
        // The view is updated only when the loading view, the result and the adapter all exist.
        // The audio step below runs even when this is skipped.
        if (fragment.loadingView != null && result != null && fragment.adapter != null) {
            fragment.loadingView.setVisibility(View.GONE);
            fragment.googleTransView.setVisibility(View.GONE);
            fragment.hideChatGptContent();
            boolean hideLangSwitch;
            // The language switch is hidden when the source language is set and is not English. It
            // is also hidden when the result came from another language.
            if (TextUtils.isEmpty(fragment.sourceLang) || "en".equalsIgnoreCase(fragment.sourceLang)) {
                hideLangSwitch = fragment.searchResult != null && fragment.searchResult.translated;
            } else {
                hideLangSwitch = true;
            }
            fragment.langSwitch.setVisibility(hideLangSwitch ? View.GONE : View.VISIBLE);
            if (fragment.glosbeView != null) fragment.glosbeView.setVisibility(hideLangSwitch ? View.GONE : View.VISIBLE);
            if (fragment.saveButton != null) fragment.saveButton.setVisibility(View.VISIBLE);

            String glosbeLang = null;
            // Any earlier translation request is cancelled and pendingWord and chatGptText are
            // cleared first. A late reply for a previous word then cannot overwrite this result.
            if (fragment.currentCall != null) {
                fragment.currentCall.cancel();
                fragment.currentCall = null;
            }

            fragment.pendingWord = null;
            fragment.chatGptText = null;

            AppPreferences appPreferences = AppPreferences.getInstance();
            if (appPreferences.isChatGptEnabled()) {
                if (!TextUtils.isEmpty((String) result.ai)) {
                    fragment.chatGptText = (String) result.ai;
                }
                fragment.setChatGptVisible(!TextUtils.isEmpty(fragment.chatGptText));
            } else {
                fragment.setChatGptVisible(false);

                Set supported = GlosbeLanguages.SUPPORTED;
                String nativeLang = appPreferences.getNativeLanguage();
                String trimmed;
                String normalized;
                // Native language codes are trimmed, '_' becomes '-', and the code is lower-cased.
                // For example, "pt_BR" becomes "pt-br", which maps to "pt-BR", and "zh_TW" becomes
                // "zh-tw", which maps to "zh-Hant".
                if (nativeLang != null && (trimmed = StringsKt.trim(nativeLang).toString()) != null) {
                    normalized = StringsKt.replace(trimmed, '_', '-', false).toLowerCase(Locale.ROOT);
                } else {
                    normalized = null;
                }
                if (normalized != null) {
                    sourceLangCode = normalized;
                }
                if (sourceLangCode.length() != 0) {
                    String lang;
                    // The traditional Chinese tests must come before the plain "zh" prefix, or
                    // "zh-hant" would map to "zh-Hans". "in" is Java's legacy code for Indonesian
                    // and becomes "id".
                    if (StringsKt.startsWith(sourceLangCode, "zh-hant", false) || sourceLangCode.equals("zh-tw") || sourceLangCode.equals("zh-hk")) {
                        lang = "zh-Hant";
                    } else if (StringsKt.startsWith(sourceLangCode, "zh", false)) {
                        lang = "zh-Hans";
                    } else if (StringsKt.startsWith(sourceLangCode, "pt", false)) {
                        lang = "pt-BR";
                    } else if (StringsKt.startsWith(sourceLangCode, "es", false)) {
                        lang = "es-MX";
                    } else if (sourceLangCode.equals("tl") || StringsKt.startsWith(sourceLangCode, "fil", false)) {
                        lang = "fil";
                    } else if (sourceLangCode.equals("in")) {
                        lang = "id";
                    } else {
                        lang = StringsKt.substringBefore(sourceLangCode, '-', sourceLangCode);
                    }
                    // A code missing from the supported set leaves glosbeLang null, so no
                    // translation request is made.
                    if (GlosbeLanguages.SUPPORTED.contains(lang)) {
                        glosbeLang = lang;
                    }
                }
                // A request is sent only when ChatGPT is disabled, a supported language was found,
                // key mode is off, the switch is visible, the word is non-empty and the network is
                // up.
                if (glosbeLang != null && !fragment.glosbeKeyMode && fragment.langSwitch.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(result.word) && NetworkUtils.isNetworkAvailable(App.instance)) {
                    String word = result.word;
                    fragment.pendingWord = word;
                    (fragment.currentCall = ApiClients.get().glosbeTranslate(word, glosbeLang)).enqueue(new ServerCheckCallback(fragment, word));
                }
            }
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.listView.setAdapter(fragment.adapter);
            ShortDictBottomSheetFragment.updateResults(fragment, result);
            fragment.ukPhoneticView.setText((String) result.ukPhonetic);
            fragment.usPhoneticView.setText((String) result.usPhonetic);
        }

        // Autoplay defaults to on. With no US audio URL or no network, it falls back to
        // text-to-speech of the displayed word, even when the result is null.
        boolean isAutoPlay = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isAutoPlayAudioWhenLookUp", true);
        if (isAutoPlay) {
            ShortDictSearchResult current = fragment.searchResult;
            if (current != null && !TextUtils.isEmpty((String) current.usAudio) && NetworkUtils.isNetworkAvailable(App.instance)) {
                if (AppPreferences.getInstance().isUsAccent()) {
                    ShortDictBottomSheetFragment.playAudio(fragment, (String) fragment.searchResult.usAudio);
                    return;
                }
                ShortDictBottomSheetFragment.playAudio(fragment, (String) fragment.searchResult.ukAudio);
                return;
            }
            if (AppPreferences.getInstance().isUsAccent()) {
                TextToSpeechManager.getInstance().speakUs(fragment.word);
                return;
            }
            TextToSpeechManager.getInstance().speakUk(fragment.word);
        }
    }

    @Override
    public void onFinished(Long result) {
        switch (kind) {
            // Kinds 2: no caller builds them; built only by the floating dictionary's older page view, which is now left out on purpose; moved to TaggedDispatcherCases.
            default:
                final BookContainerFragment fragment = (BookContainerFragment) target;
                // With three fixed entries, a size over 3 means at least one book exists.
                if (fragment.myBooks != null && fragment.myBooks.size() > 3) {
                    if (fragment.myBookSeeAll != null) {
                        fragment.myBookSeeAll.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (fragment.myBookSeeAll != null) {
                        fragment.myBookSeeAll.setVisibility(View.GONE);
                    }
                }
                if (fragment.myBookAdapter != null) {
                    fragment.myBookAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    @Override
    public void onLookupWord(String word) {
        // Kinds 3 and 4 open the video and multi-choice dictionaries. Every other kind is treated
        // as the type-word game.
        switch (kind) {
            // Kinds 4, 9: no caller builds them and they name classes that no file of the tree declares; moved to TaggedDispatcherCases.
            case 3:
                ViewFactory.logEvent("lookup_dictionary");
                VideoPlayerClickListener playerListener = (VideoPlayerClickListener) target;
                ActivityPlayVideo.onSubtitleChanged(playerListener.player, word, "", false);
                break;
            default:
                ViewFactory.logEvent("lookup_dictionary");
                TypeWordGameListener typeWordListener = (TypeWordGameListener) target;
                ActivityVideoTypeWordGame.showDictionary(typeWordListener.activity, word, "");
                break;
        }
    }

    @Override
    public boolean onClose() {
        AllWritersFragment allWritersFragment = (AllWritersFragment) target;
        WritersPresenter presenter = allWritersFragment.presenter;
        if (presenter != null) {
            // An empty query followed by reload shows the full list again.
            presenter.searchQuery = "";
            presenter.reload();
        }

        allWritersFragment.titleView.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public void onFailure(Exception exception) {
        final DisposableObserverBridge bridge = (DisposableObserverBridge) ((TypedHolder2) target).first;
        // On failure the result is null and the bridge is still finished, so waiters are not left
        // hanging.
        bridge.setResult(null);
        bridge.finish();
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        // getClass() throws NullPointerException on a null view, which rejects null before it is
        // stored.
        view.getClass();
        this.target = view;
        return this;
    }

    @Override
    public void showError(String word) {
        ShortDictBottomSheetFragment fragment = (ShortDictBottomSheetFragment) target;
        if (fragment.loadingView != null) {
            fragment.nounLabel = word;
            fragment.googleTransView.setVisibility(View.VISIBLE);
            fragment.googleTransContent.setText(word);
            fragment.listView.setVisibility(View.GONE);
            fragment.hideChatGptContent();
            fragment.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContent() {
        ShortDictBottomSheetFragment fragment = (ShortDictBottomSheetFragment) target;
        if (fragment.loadingView != null) {
            fragment.listView.setVisibility(View.GONE);
            fragment.loadingView.setVisibility(View.GONE);
            fragment.hideChatGptContent();
            fragment.errorMsgView.setVisibility(View.VISIBLE);
        }
    }
}
