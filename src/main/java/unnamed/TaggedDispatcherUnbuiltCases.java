package unnamed;

import android.app.Activity;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryVideoDetailActivity;
import com.evvotec.englisheveryday.widgets.streak.StreakInfoView;
import java.lang.reflect.Type;

/** App code of another version merged into {@link TaggedDispatcher}: a text-selection listener of a story video screen (target a ChemStoryVideoDetailActivity) with its no-op siblings, a streak view refresher (target a DataHolder3, built only in a left-out Cases file), a language value listener (target a LanguageManager: only LanguageManager(int) builds it, and nothing calls that), a flow factory, a player event hook and a Type holder. No live construction builds the dispatcher with such a target; their interfaces are declared nowhere. Also the encrypted dictionary load (RowStore insert/deleteById, target a WordDictHtmlRenderer), built only by the floating dictionary's older page view, now left out on purpose. Kept as they stood, left out of the build. */
final class TaggedDispatcherUnbuiltCases {
    @Override
    public void onTranslationRequested(String text, String translation) {
    }

    @Override
    public void onWordClicked(String word, String sentence) {
        final ChemStoryVideoDetailActivity activity = (ChemStoryVideoDetailActivity) target;
        View webView = activity.webView;

        // Without a web view neither the lookup nor the tracking happens.
        if (webView == null) return;

        webView.post(new DispatchRunnable11(this, word, sentence, false, 2));

        ApiRequestHelper apiRequestHelper = new ApiRequestHelper();
        apiRequestHelper.trackAction("click_word");
    }

    @Override
    public void onSentenceSelected(String sentence) {
    }

    @Override
    public void onPlayerEvent(PlayerEvent playerEvent) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onTextCopied(String text) {
    }

    @Override
    public Type getType() {
        return (Type) target;
    }

    @Override
    public void updateStreak() {
        DataHolder3 dataHolder = (DataHolder3) target;
        ((StreakInfoView) dataHolder.holder).refresh();
    }

    @Override
    public Object createFlow(Cancellable cancellable) {
        CancellableFuture future = new CancellableFuture(cancellable);
        // Cancelling the source is forwarded to the returned future.
        cancellable.addCancelListener(new DelegatingCallback2(future, 28));
        return future;
    }

    @Override
    public void show(String word) {
        final Activity activity = (ChemStoryVideoDetailActivity) target;
        ApiRequestHelper apiRequestHelper = new ApiRequestHelper();
        apiRequestHelper.trackAction("search_phrase");

        activity.runOnUiThread(new DispatchRunnable12(this, word, false, 5));
    }

    @Override
    public void onSentenceTranslated(String sentence, String translation) {
    }

    @Override
    public void onHighlightAdded(String text) {
    }

    @Override
    public void onPanelOpened() {
    }

    @Override
    public void onSpeakRequested(String text) {
    }

    @Override
    public void onDataChange(DataEntry entry) {
        switch (kind) {
            // Kinds 4, 9: no caller builds them and they name classes that no file of the tree declares; moved to TaggedDispatcherCases.
            default: {
                LanguageManager languageManager = (LanguageManager) target;
                // Only String values reach the language callback; any other value is ignored.
                if ((LanguageCallback) languageManager.first != null && entry.getValue() != null && entry.getValue() instanceof String) {
                    ((LanguageCallback) languageManager.first).onLanguage((String) entry.getValue());
                }
                break;
            }
        }
    }

    @Override
    public void onPanelClosed() {
    }

    @Override
    public void deleteById(long result) {
        onFinished(result);
    }

    @Override
    public long insert(net.zetetic.database.sqlcipher.SQLiteDatabase db) {
        DelegatingCallback2 helper = new DelegatingCallback2(db, 1);
        WordDictHtmlRenderer renderer = (WordDictHtmlRenderer) target;
        renderer.offlineWordDict = helper.findWordInDatabase(renderer.template);
        return 0L;
    }

    // Below: onFailure (a task result bridge on a TypedHolder2 target) and onLookupWord's default (the type-word game of another
    // version): no construction passes these targets.
    @Override
    public void onFailure(Exception exception) {
        final DisposableObserverBridge bridge = (DisposableObserverBridge) ((TypedHolder2) target).first;
        // On failure the result is null and the bridge is still finished, so waiters are not left
        // hanging.
        bridge.setResult(null);
        bridge.finish();
    }

    // from TaggedDispatcher.onLookupWord(String): the default branch
    public void onLookupWord(String word) {
        switch (kind) {
            default:
                ViewFactory.logEvent("lookup_dictionary");
                TypeWordGameListener typeWordListener = (TypeWordGameListener) target;
                ActivityVideoTypeWordGame.showDictionary(typeWordListener.activity, word, "");
                break;
        }
    }
}
