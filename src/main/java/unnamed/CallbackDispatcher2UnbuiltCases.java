/*
 * Runs callback bodies that read the shared target and kind fields and cast target to the type
 * each callback expects. Those targets are a selection dialog, a toggle state holder, a dictionary
 * header fragment, a short-dictionary search presenter, a merger and a menu host of the floating
 * dictionary. The search presenter is served by two methods: insert looks up the presenter's word
 * in the SQLCipher database and stores the built ShortDictData in presenter.result, and deleteById
 * then passes the presenter to ShortDictSearchPresenter.deliverResult. Most methods switch on
 * kind, but every branch they hold is a default, so the body runs for any kind except kind 9 in
 * onRetry.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.view.MenuItem;
import com.google.gson.Gson;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictData;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import java.util.ArrayList;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

/** App code of another version merged into {@link CallbackDispatcher2}: callbacks whose target is a selection dialog, a state holder (kind 16), a dictionary header fragment, a short-dictionary search presenter (its DB task pair), a tree merger (kind 19, built only by a left-out file) and the floating dictionary's action-mode menu (kind 18). No live construction builds the dispatcher with such a target (the tree builds kinds 12, 13, 20, 21, 25 and 26); their interfaces are declared nowhere or no live caller uses the dispatcher as one. Kept as they stood, left out of the build. */
final class CallbackDispatcher2UnbuiltCases {
    @Override
    public void onIndexSelected(int position) {
        // The position goes to the dialog's listener only when one is set, but the dialog is
        // dismissed in either case.
        SelectionDialog dialog = (SelectionDialog) target;
        PositionListener listener = dialog.listener;
        if (listener != null) {
            listener.onIndexSelected(position);
        }
        // Dismissing while allowing state loss avoids the IllegalStateException a normal dismiss
        // throws after the host has saved its instance state.
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onPlayerEvent(PlayerEvent event) {
        String message = event.message;
    }

    /**
     * A true dragEvents adds the position to the holder and returns; a false one changes nothing.
     */
    public void handleToggle(int position, boolean dragEvents) {
        StateHolder holder = (StateHolder) target;
        if (dragEvents) {
            holder.add(position);
            return;
        }
        // The getClass call has no result in use and only throws NullPointerException when the
        // holder is null.
        holder.getClass();
    }

    @Override
    public void onRetry() {
        // Kind 9 ignores the retry; every other kind hides the popup of the DictHeaderFragment
        // that owns the ActivityTask target.
        switch (kind) {
            case 9:
                break;
            default:
                ((DictHeaderFragment) ((ActivityTask) target).owner).hidePopup();
                break;
        }
    }

    @Override
    public void onAction() {
        switch (kind) {
            // Kinds 8, 9, 11: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcher2Cases.
            default: {
                // Hides the header popup first, then passes the fragment's context and a fixed
                // package string to Analytics4.openPlayStore.
                ActivityTask task = (ActivityTask) target;
                ((DictHeaderFragment) task.owner).hidePopup();
                Analytics4.openPlayStore(((DictHeaderFragment) task.owner).getContext(), "com.example.app");
                return;
            }
        }
    }

    @Override
    public void deleteById(long id) {
        switch (this.kind) {
            // Kinds 8, 9, 11: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcher2Cases.
            default:
                // Paired with insert, which must already have stored presenter.result before the
                // presenter is handed on here.
                ShortDictSearchPresenter.deliverResult((ShortDictSearchPresenter) target);
                return;
        }
    }

    @Override
    public Object merge(ChildPath path, Object flag, Object value) {
        // A false flag delegates to the target merger with a null second argument; a true flag
        // returns value untouched. A null flag throws NullPointerException when it is unboxed.
        if (!(Boolean) flag) {
            return ((Merger) target).merge(path, null, value);
        }
        return value;
    }

    @Override
    public long insert(SQLiteDatabase db) {
        switch (kind) {
            // Kinds 8, 9, 11: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcher2Cases.
            default: {
                // Wraps the given database in a LocalDb, looks up the presenter's word, fills a
                // ShortDictData and stores it in presenter.result. It returns 0L on every path,
                // including a closed database and a SQLite failure.
                LocalDb localDb = new LocalDb(db, 1);
                ShortDictSearchPresenter presenter = (ShortDictSearchPresenter) target;
                String word = presenter.word;
                ShortDictData data = new ShortDictData();
                // A null word is replaced before toLowerCase so the call can't throw; the
                // lower-cased word is matched against the id column.
                String[] args = {word != null ? word.toLowerCase() : ""};
                SQLiteDatabase database = (SQLiteDatabase) localDb.database;
                lookup: {
                    // A null or closed database skips the query and leaves the result marked as
                    // not found.
                    if (database != null && database.isOpen()) {
                        Cursor cursor = null;
                        try {
                            cursor = ((SQLiteDatabase) localDb.database)
                                    .query("words", null, "id =?", args, null, null, null, null);
                            if (cursor.moveToFirst()) {
                                // Each row overwrites the same ShortDictData, so with several
                                // matching rows the last row's values are the ones kept.
                                do {
                                    data.setWord(word);
                                    // When the uk_phonetic column is absent, the result is marked
                                    // not found and the labelled block is left, skipping the rest
                                    // of the rows.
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
                                    String means = cursor.getString(cursor.getColumnIndex("means"));
                                    // Only a non-empty means column counts as a hit; its JSON is
                                    // parsed with Gson into the meanings list using the type that
                                    // MeaningsToken resolves.
                                    if (!TextUtils.isEmpty(means)) {
                                        data.setFound(true);
                                        data.setMeanings((ArrayList) new Gson().fromJson(means, new MeaningsToken().resolveType()));
                                    } else {
                                        data.setFound(false);
                                    }
                                } while (cursor.moveToNext());
                            }
                            if (!cursor.isClosed()) {
                                cursor.close();
                            }
                        } catch (SQLiteException e) {
                            // A SQLite failure marks the database invalid through Analytics4 and
                            // the word as not found, instead of letting the exception reach the
                            // caller.
                            Analytics4.setDatabaseValid(false);
                            data.setFound(false);
                        } finally {
                            // The finally block closes the cursor on every exit, including after
                            // an exception, when the earlier close did not run.
                            if (cursor != null && !cursor.isClosed()) {
                                cursor.close();
                            }
                        }
                    } else {
                        data.setFound(false);
                    }
                }
                // The result is stored even when nothing was found, so deliverResult always has a
                // ShortDictData to read.
                presenter.result = data;
                return 0L;
            }
        }
    }

    @Override
    public void onActionModeCreated(ActionMenuState mode) {}

    @Override
    public boolean onPlayerEvent(ActionMenuState mode, MenuItem item) {
        // Without a callback on the menu host no item does anything; with one, its service field
        // is the DictService that each menu item acts on.
        Track2 listener = (Track2) ((MenuHost) target).callback;
        if (listener != null) {
            DictService service = (DictService) listener.service;
            if (item.getItemId() == R.id.menu_close) {
                service.close();
            } else if (item.getItemId() == R.id.menu_minimize) {
                DictService.collapse(service);
            } else if (item.getItemId() == R.id.menu_maximize) {
                int floatingState = DictService.floatingState;
                service.expand(true);
            } else if (item.getItemId() == R.id.menu_open) {
                DictService.collapse(service);

                // The activity is started from the service, so FLAG_ACTIVITY_NEW_TASK is required,
                // because a non-activity context has no task to launch into.
                Intent intent = new Intent(service, HostActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                service.startActivity(intent);
            } else if (item.getItemId() == R.id.menu_auto_off) {
                // The auto_off and auto_on items only set the service's autoOpen flag.
                service.autoOpen = false;
            } else if (item.getItemId() == R.id.menu_auto_on) {
                service.autoOpen = true;
            }
        }
        // Returns false for every item, handled or not.
        return false;
    }

    // from CallbackDispatcher2.onWordClicked(...)
    public void onWordClicked(String word) {
        switch (kind) {
            default: {
                ViewFactory.logEvent("click_word");

                DictHeaderFragment fragment = (DictHeaderFragment) target;
                // The word is shown only while the fragment has a fragment manager, is not
                // detached and its header view exists, so a click after teardown is dropped
                // without error.
                if (fragment.getFragmentManager() != null && !fragment.isDetached()) {
                    HeaderSlideDictView header = fragment.dictHeader;
                    if (header != null) {
                        header.showWord(word, "");
                    }
                }
                return;
            }
        }
    }
}
