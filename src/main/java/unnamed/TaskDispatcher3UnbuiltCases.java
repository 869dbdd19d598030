/*
 * Handles callbacks from several screens by casting target to the class each branch needs: feature
 * flags read from child snapshots, offline news and dictionary database work, quiz and game
 * controls, dialogs and vocabulary pack navigation. The database methods store their output on the
 * target (newsList, result) and return 0, and onComplete then acts on the finished work. The int
 * variant selects the branch in runOnDatabase, onComplete and the constructor. Most methods hold
 * no state of their own and read everything through target.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.widget.ImageView;
import com.google.gson.Gson;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictData;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** App code of other screens merged into {@link TaskDispatcher3}: its targets (FeatureFlagConfig, InputHandler, PlayGameSoloFragment, NewsDownloadTask, OfflineNewsFragment, QuizGameFragment, DefinitionPickerDialog, IndexSelection, WordLookupHandler, ParamsProvider, ShortDictSearchPresenter and an obfuscated mapper) are passed by no construction in the build or the group (those pass SavingWordActivity, ReadStatusDetailActivity, UpdateAppDialogHandler, PlayGameFragment, ChatView, QuizSessionFragment, VocabSearchFragment, NewsDetailCallback, GameWelcomeFragment or nothing). Kept as they stood; left out of the build. */
final class TaskDispatcher3UnbuiltCases {
    /**
     * The validator must accept the value and key before anything is read. The "enable" and
     * "version_fail" keys are matched case-insensitively, and a null typed value falls back to
     * TRUE or "". Any exception while converting resets both fields to those same defaults, so a
     * bad value in one key also resets the other.
     */
    @Override
    public void onChildAdded(ChildSnapshot snapshot) {
        FeatureFlagConfig config = (FeatureFlagConfig) this.target;
        NodeRef ref = snapshot.ref;
        String key = ref.getKey();
        Object value = snapshot.getValue();
        if (config.validator.accepts(value, key)) {
            try {
                if (ref.getKey().equalsIgnoreCase("enable") && (config.enabled = (Boolean) snapshot.getValueAs(Boolean.class)) == null) {
                    config.enabled = Boolean.TRUE;
                }
                if (ref.getKey().equalsIgnoreCase("version_fail") && (config.versionFail = (String) snapshot.getValueAs(String.class)) == null) {
                    config.versionFail = "";
                }
            } catch (Exception e) {
                config.enabled = Boolean.TRUE;
                config.versionFail = "";
                return;
            }
        }
    }

    /**
     * Mirrors onChildAdded, so a changed child gets the same key matching, null fallbacks and
     * exception defaults as a new one.
     */
    @Override
    public void onChildChanged(ChildSnapshot snapshot) {
        FeatureFlagConfig config = (FeatureFlagConfig) this.target;
        NodeRef ref = snapshot.ref;
        String key = ref.getKey();
        Object value = snapshot.getValue();
        if (config.validator.accepts(value, key)) {
            try {
                if (ref.getKey().equalsIgnoreCase("enable") && (config.enabled = (Boolean) snapshot.getValueAs(Boolean.class)) == null) {
                    config.enabled = Boolean.TRUE;
                }
                if (ref.getKey().equalsIgnoreCase("version_fail") && (config.versionFail = (String) snapshot.getValueAs(String.class)) == null) {
                    config.versionFail = "";
                }
            } catch (Exception e) {
                config.enabled = Boolean.TRUE;
                config.versionFail = "";
                return;
            }
        }
    }

    /**
     * The input object is ignored; only the handler's no-argument handle runs.
     */
    @Override
    public void onInput(Object input) {
        ((InputHandler) target).handle();
    }

    @Override
    public Object apply(Object value) {
        // The value is wrapped in a one-element array for the function held in the target's c
        // field. A null result makes checkNotNull fail with the zipper message instead of being
        // returned.
        Object result = ((h32) ((gf9) target).c).apply(new Object[]{value});
        Analytics4.checkNotNull(result, "The zipper returned a null value");
        return result;
    }

    @Override
    public void onUpdateRequired() {
        Fragment fragment = (PlayGameSoloFragment) this.target;
        // Message, negative label and positive label come from string resources. The dialog's
        // callback is a CallbackDispatcher2 of kind 15 wrapping this dispatcher, and the dialog is
        // shown under the tag "notSupportDialog".
        AlertDialogFragment2 dialog = AlertDialogFragment2.newInstance(fragment.getString(R.string.game_msg_require_update_app), fragment.getString(R.string.cancel),
                fragment.getString(R.string.btn_update));
        dialog.callback = new CallbackDispatcher2(this, 15);
        dialog.show(fragment.getFragmentManager(), "notSupportDialog");
    }

    @Override
    public long runOnDatabase(SQLiteDatabase database) {
        switch (variant) {
            case 3:
                {
                    // Variant 3 clears the audio path before saving, so the stored row has an
                    // empty audio_path. It then inserts one m_news row built from the activity's
                    // current news, re-read and null-checked before use.
                    NewsDownloadTask task = (NewsDownloadTask) this.target;
                    NewsV2 news = task.activity.news;
                    if (news != null) {
                        news.setAudioOfflineUrl("");
                        NewsV2 current = task.activity.news;
                        if (current != null) {
                            ContentValues values = new ContentValues();
                            values.put("news_id", current.getNewId());
                            values.put("image", current.getThumbOffline());
                            values.put("audio_path", current.getAudioOfflineUrl());
                            values.put("content", current.getContentOffline());
                            values.put("date", Long.valueOf(current.getTimeStamp()));
                            values.put("title", current.getRawTitle());
                            database.insert("m_news", null, values);
                        }
                    }
                    return 0L;
                }
            default:
                {
                    // Every other variant loads all m_news rows into NewsV2 objects marked
                    // offline. When audioOnly is set it keeps only rows with a non-empty audio
                    // path, and otherwise only rows without one.
                    OfflineNewsFragment fragment = (OfflineNewsFragment) this.target;
                    boolean audioOnly = fragment.audioOnly;
                    ArrayList list = new ArrayList<>();
                    Cursor cursor = database.rawQuery("SELECT * FROM m_news", null);
                    if (cursor.moveToFirst()) {
                        do {
                            NewsV2 news = new NewsV2();
                            news.setOffline(Boolean.TRUE);
                            news.setNewId(cursor.getString(cursor.getColumnIndex("news_id")));
                            news.setThumb(cursor.getString(cursor.getColumnIndex("image")));
                            news.setAudioUrl(cursor.getString(cursor.getColumnIndex("audio_path")));
                            news.setContent(cursor.getString(cursor.getColumnIndex("content")));
                            news.setTimeStamp(cursor.getLong(cursor.getColumnIndex("date")));
                            news.setRawTitle(cursor.getString(cursor.getColumnIndex("title")));
                            // The audio flag is derived from the stored path: an empty or null
                            // audio_path makes the item non-audio.
                            news.setIsAudio(!TextUtils.isEmpty(news.getAudioUrl()));
                            if (audioOnly) {
                                if (news.isAudioNews()) {
                                    list.add(news);
                                }
                            } else if (!news.isAudioNews()) {
                                list.add(news);
                            }
                        } while (cursor.moveToNext());
                    }
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                    // The list is reversed from the order the cursor returned before it replaces
                    // the fragment's newsList.
                    Collections.reverse(list);
                    fragment.newsList = list;
                    return 0L;
                }
        }
    }

    @Override
    public void onComplete(long result) {
        switch (variant) {
            // Kinds 5: no live construction passes them (evidence in the commit message); moved to TaskDispatcher3Cases.
            case 3:
                {
                    // After a download, variant 3 hides the progress indicator and the download
                    // button (8 is View.GONE) and shows a short success toast.
                    NewsDetailWebviewActivity activity = ((NewsDownloadTask) this.target).activity;
                    NewsDetailWebviewActivity.hideDownloadProgress(activity);
                    ImageView view = activity.downloadButton;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    DownloadNotifier.getInstance();
                    ToastUtils.makeText(activity.getApplicationContext(), R.string.dl_success, 0).show();
                    return;
                }
            default:
                // Other variants only tell the dictionary presenter that its lookup has finished.
                ShortDictSearchPresenter.onLookupFinished((ShortDictSearchPresenter) this.target);
                return;
        }
    }

    @Override
    public void onRetry() {
        ((QuizGameFragment) target).restartGame();
    }

    @Override
    public void onDefinitionSelected(ShortDictDefinitionItem item) {
        // The listener is optional, but the dialog is dismissed either way.
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host's
        // state has been saved.
        DefinitionPickerDialog dialog = (DefinitionPickerDialog) this.target;
        DefinitionSelectionListener listener = dialog.listener;
        if (listener != null) {
            listener.onDefinitionSelected(item);
        }
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onClear() {
        // Returns the quiz to an empty start: the input box is cleared, reset and deactivated. The
        // rows are replaced by one type-4 row with empty question and answer and state 0, and the
        // score board and both count labels return to 0.
        QuizGameFragment fragment = (QuizGameFragment) this.target;
        fragment.inputBox.setQuery("");
        fragment.inputBox.clearSuggestions();
        fragment.inputBox.reset();
        fragment.inputBox.setActive(false);
        ArrayList rows = fragment.rows;
        rows.clear();
        AnswerRow row = new AnswerRow();
        row.type = 4;
        row.question = "";
        row.answer = "";
        row.extra = null;
        row.state = 0;
        rows.add(row);
        // The adapter must be notified after the list is edited in place, or the view keeps
        // showing the old rows.
        fragment.adapter.notifyDataSetChanged();
        fragment.scoreBoard.reset();
        fragment.correctCountText.setText("0");
        fragment.wrongCountText.setText("0");
    }

    public void onItemToggled(int index, boolean checked) {
        IndexSelection selection = (IndexSelection) this.target;
        // Only a check selects the index; an uncheck returns without changing the selection.
        if (checked) {
            selection.select(index);
            return;
        }
    }

    @Override
    public void onLookupWord(String word) {
        // The event is logged before the lookup opens, with an empty string as the third argument
        // to showWordLookup.
        Analytics.logEvent("lookup_dictionary");
        NewsDetailWebviewActivity.showWordLookup(((WordLookupHandler) target).activity, word, "");
    }

    public RequestConfig buildRequestConfig() {
        // The target's params map is stored as the config's params, next to freshly created
        // default options.
        Map map = ((ParamsProvider) target).getParams();
        RequestOptions options = new RequestOptions();
        RequestConfig config = new RequestConfig();
        Conditions.verify(map.isEmpty());
        config.params = map;
        config.options = options;
        return config;
    }

    @Override
    public long runOnCipherDatabase(net.zetetic.database.sqlcipher.SQLiteDatabase database) {
        ProxyHolder holder = new ProxyHolder(database, 1);
        ShortDictSearchPresenter presenter = (ShortDictSearchPresenter) this.target;
        String word = presenter.word;
        ShortDictData data = new ShortDictData();
        // The lookup key is the lower-cased word; a null word queries with "".
        String[] args = {word != null ? word.toLowerCase() : ""};
        net.zetetic.database.sqlcipher.SQLiteDatabase heldDatabase = (net.zetetic.database.sqlcipher.SQLiteDatabase) holder.database;
        lookup: {
            // A null or closed database skips the query and reports not found.
            if (heldDatabase != null && heldDatabase.isOpen()) {
                try {
                    Cursor cursor = ((net.zetetic.database.sqlcipher.SQLiteDatabase) holder.database)
                            .query("oxford_words", null, "id =?", args, null, null, null, null);
                    // Each matching row overwrites the same data object, so with several rows the
                    // last one decides the result.
                    if (cursor.moveToFirst()) {
                        do {
                            data.setWord(word);
                            // A table without the uk_phonetic column marks the word not found,
                            // closes the cursor and leaves the labelled block at once.
                            if (cursor.getColumnIndex("uk_phonetic") < 0) {
                                data.setFound(false);
                                if (!cursor.isClosed()) {
                                    cursor.close();
                                }
                                break lookup;
                            }
                            data.setUkPhonetic(cursor.getString(cursor.getColumnIndex("uk_phonetic")));
                            data.setUsPhonetic(cursor.getString(cursor.getColumnIndex("us_phonetic")));
                            data.setUsAudio(cursor.getString(cursor.getColumnIndex("us_audio")));
                            data.setUkAudio(cursor.getString(cursor.getColumnIndex("uk_audio")));
                            String string = cursor.getString(cursor.getColumnIndex("means"));
                            // An empty or null means column counts as not found. Otherwise the
                            // JSON is parsed with Gson into a list of meanings.
                            if (!TextUtils.isEmpty(string)) {
                                data.setFound(true);
                                data.setMeanings((ArrayList) new Gson().fromJson(string, new ShortDictMeanListHolder().getType()));
                            } else {
                                data.setFound(false);
                            }
                        } while (cursor.moveToNext());
                    }
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                } catch (SQLiteException e) {
                    // A database error is reported through markError and gives a not-found result
                    // instead of propagating.
                    Analytics4.markError(true);
                    data.setFound(false);
                }
            } else {
                data.setFound(false);
            }
        }
        // The result is stored on the presenter for onComplete to pick up; the return value is
        // always 0.
        presenter.result = data;
        return 0L;
    }

    // from TaskDispatcher3.onRightClick(), the default branch
    public void onConfirm() {
        switch (variant) {
            default:
                ((PlayGameSoloFragment) ((CallbackTask3) this.target).second).exitGame();
                return;
        }
    }

    // from TaskDispatcher3(int variant), the default branch
    public TaskDispatcher3(int variant) {
        switch (variant) {
            default:
                // Every variant installs a DefaultHandler as target.
                target = new DefaultHandler();
                return;
        }
    }

    // from TaskDispatcher3 (NewsListener2 role)
    @Override
    public void onNewsSelected(NewsV2 news) {
        // Access is checked under the name "listenLesson" for this news id, with two callbacks
        // that differ only in kind 0 and 1. checkAccess decides which of them runs.
        AccessChecker.holder.get().checkAccess("listenLesson", news.getNewId(), new NewsAccessCallback(this, news, 0), new NewsAccessCallback(this, news, 1));
    }

    // from TaskDispatcher3 (status page role)
    @Override
    public void onRequestHighlights() {
        WebView webView = ((ReadStatusDetailActivity) target).contentWebView;
        if (webView != null) {
            // Calls the page's app.getHighlightWords through a javascript: URL. Nothing happens
            // while the web view is null.
            webView.loadUrl("javascript:app.getHighlightWords()");
        }
    }

    // from TaskDispatcher3: the SelveBexFilterAdapter.SelveBexActionListener role of kind 24, built only by VocabSearchFragment (the unnamed copy of the pack search screen, which only a left-out Cases file builds)
    @Override
    public void onPackDownload(SelveBex pack) {
        // Shows a confirmation with the delete strings; DialogHolder kind 14 carries this
        // dispatcher and the pack to whatever runs on confirm.
        ActivityUtils.showConfirmMessage(((VocabSearchFragment) target).getContext(), R.string.sure_to_delete_bookmark, R.string.delete, new DialogHolder(14, this, pack));
    }

    @Override
    public void onPackOpen(SelveBex pack) {
        Fragment fragment = (VocabSearchFragment) this.target;
        // A pack with children opens as a nested pack list, added on top with slide animations and
        // put on the back stack so Back returns here.
        if (pack.hasChildrens()) {
            FragmentManager fragmentManager = fragment.getFragmentManager();
            FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(fragmentManager, fragmentManager, R.anim.enter_from_right,
                    R.anim.exit_to_left);
            transaction.add(R.id.container_all, SelveBexFragment.newInstance(pack), "ListVocabularyPreviewFragment");
            transaction.addToBackStack(null);
            transaction.commit();
            return;
        }
        VocabFolder folder = new VocabFolder();
        // A parent id is copied only when it is non-null and non-empty, so the folder keeps its
        // default parent otherwise.
        if (pack.getParentId() != null && !pack.getParentId().isEmpty()) {
            folder.setParentFolderID(pack.getParentId());
        }
        folder.setIsPack(true);
        folder.setKey(pack.getId());
        folder.setName(pack.getDisplayName());
        folder.setDownloaded(pack.isDownloaded());
        folder.setBelongTeacher(pack.isBelongTeacher());
        FragmentManager fragmentManager = fragment.getFragmentManager();
        FragmentTransaction transaction = FragmentTransactionHelper.beginWithAnimations(fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
        // Downloaded packs open in the downloaded view and others in the folder view, under the
        // same tag as the nested list, and both go on the back stack.
        transaction.add(R.id.container_all, pack.isDownloaded() ? DownloadedVocabFragment.newInstance(folder) : VocabFolderFragment.newInstance(folder), "ListVocabularyPreviewFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
