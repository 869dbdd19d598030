package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import app.resources2.ToastUtils;


import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictData;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleFastest;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Optional;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * One dispatcher for many callback interfaces. Each method casts target to the type it needs, so
 * only methods matching the object passed in may be called; a mismatch throws ClassCastException.
 * Methods that switch on kind choose between target types.
 */
public final class CallbackDispatcher2 implements ValueEventListener, UriPickListener, MetadataListener, RowStore, FragmentLifecycle, Converter, StringCallback, ActionModeListener2, Merger, ResultListener, BaseFragment5, PlayerListener, PositionListener {
    public final int kind;
    public Object target;

    public CallbackDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 16 gets a StateHolder, 17 no target, and any other an AmfInputBuffer for parsing WebVTT
     * samples.
     */
    public CallbackDispatcher2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                target = new StateHolder(0);
                return;
            case 17:
                return;
            default:
                target = new AmfInputBuffer();
                return;
        }
    }

    @Override
    public void onError(String message) {
        ((VocabSearchFragment) ((ActivityTask) ((DialogHolder) target).task).owner).hideLoadingView();
        ToastUtils.make(App.instance, message, 1).show();
    }

    private void doNothingFirst() {}

    private void doNothingSecond() {}

    @Override
    public void onAdFinished() {
        ((VocabSearchFragment) ((ActivityTask) ((DialogHolder) target).task).owner).hideLoadingView();
    }

    @Override
    public void onIndexSelected(int position) {
        SelectionDialog dialog = (SelectionDialog) target;
        PositionListener listener = dialog.listener;
        if (listener != null) {
            listener.onIndexSelected(position);
        }
        // The dialog is dismissed even without a listener; dismissAllowingStateLoss does not throw
        // after state is saved.
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Both kinds load the current user's avatar with a placeholder; the default kind also stores
     * roomId before joining the room and shows a joining message.
     */
    @Override
    public void onText(String text) {
        int kind = this.kind;
        switch (kind) {
            // Kinds 8, 9, 11: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcher2Cases.
            default: {
                PlayGameFragment fragment = (PlayGameFragment) target;

                fragment.roomId = text;

                App app = App.instance;
                RequestBuilder<Drawable> request = Glide.with(app).load(Analytics4.avatarUrl(UserSession.currentUser()));
                request.placeholder(R.drawable.img_useravatar);
                request.centerCrop();
                request.signature(new ObjectKey(StringBuilders.appendToString(new StringBuilder(), "")));
                request.dontAnimate();
                request.into(fragment.avatarImage);

                fragment.showProgress(fragment.getString(R.string.gmae_msg_joining_room));
                fragment.roomConnection.joinRoom();
                return;
            }
        }
    }

    /**
     * Kind 11 ignores this; every other kind expects a PlayGameFragment target.
     */
    @Override
    public void onDone() {
        switch (kind) {
            case 11:
                break;
            default:
                ((PlayGameFragment) target).handleDone();
                break;
        }
    }

    @Override
    public void onPlayerEvent(PlayerEvent event) {
        String message = event.message;
    }

    /**
     * Only drag events add the position; otherwise getClass only checks that the holder is
     * non-null.
     */
    public void handleToggle(int position, boolean dragEvents) {
        StateHolder holder = (StateHolder) target;
        if (dragEvents) {
            holder.add(position);
            return;
        }
        holder.getClass();
    }

    /**
     * Kind 9 ignores this; every other kind expects an ActivityTask whose owner is a
     * DictHeaderFragment.
     */
    @Override
    public void onRetry() {
        switch (kind) {
            case 9:
                break;
            default:
                ((DictHeaderFragment) ((ActivityTask) target).owner).hidePopup();
                break;
        }
    }

    public void onWordClicked(String word) {
        switch (kind) {
            case 13: {
                ViewFactory.logEvent("click_word");

                ChatView fragment = (ChatView) target;
                // The header is used only while the fragment has a manager and is not detached; a
                // null header is skipped.
                if (fragment.getFragmentManager() != null && !fragment.isDetached()) {
                    HeaderSlideDictView header = fragment.dictHeader;
                    if (header != null) {
                        header.showWord(word, "");
                    }
                }
                return;
            }
            default: {
                ViewFactory.logEvent("click_word");

                DictHeaderFragment fragment = (DictHeaderFragment) target;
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

    /**
     * A null result from the wrapped converter becomes Optional.empty() rather than null.
     */
    @Override
    public Object convert(Object argument) throws IOException {
        ResponseBody body = (ResponseBody) argument;
        return Optional.ofNullable(((Converter) target).convert(body));
    }

    /**
     * Kind 9 opens the login screen; any other kind hides the popup before opening the store page.
     */
    @Override
    public void onAction() {
        switch (kind) {
            // Kinds 8, 9, 11: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcher2Cases.
            default: {
                ActivityTask task = (ActivityTask) target;
                ((DictHeaderFragment) task.owner).hidePopup();
                Analytics4.openPlayStore(((DictHeaderFragment) task.owner).getContext(), "com.example.app");
                return;
            }
        }
    }

    /**
     * For kind 8, id is a turn code: 0 shows the word with false; 1 and 2 show it with true, then
     * finish or continue the round. Other kinds hand the lookup result to the presenter.
     */
    @Override
    public void deleteById(long id) {
        switch (this.kind) {
            // Kinds 8, 9, 11: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcher2Cases.
            default:
                ShortDictSearchPresenter.deliverResult((ShortDictSearchPresenter) target);
                return;
        }
    }

    /**
     * flag must be a Boolean, since unboxing null throws. false delegates with a null flag; true
     * returns value as is.
     */
    @Override
    public Object merge(ChildPath path, Object flag, Object value) {
        if (!(Boolean) flag) {
            return ((Merger) target).merge(path, null, value);
        }
        return value;
    }

    /**
     * For kind 8 this picks the bot's next word and returns 0, 1 or 2, the same codes deleteById
     * handles for kind 8. Any other kind looks up the presenter's word and always returns 0.
     */
    @Override
    public long insert(SQLiteDatabase db) {
        switch (kind) {
            // Kinds 8, 9, 11: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcher2Cases.
            default: {
                LocalDb localDb = new LocalDb(db, 1);
                ShortDictSearchPresenter presenter = (ShortDictSearchPresenter) target;
                String word = presenter.word;
                ShortDictData data = new ShortDictData();
                // The word is matched lowercased against the id column; a null word queries the
                // empty string.
                String[] args = {word != null ? word.toLowerCase() : ""};
                SQLiteDatabase database = (SQLiteDatabase) localDb.database;
                lookup: {
                    if (database != null && database.isOpen()) {
                        try {
                            Cursor cursor = ((SQLiteDatabase) localDb.database)
                                    .query("words", null, "id =?", args, null, null, null, null);
                            // Every matching row overwrites the same ShortDictData, so the last
                            // row wins; no rows leave found at its default.
                            if (cursor.moveToFirst()) {
                                do {
                                    data.setWord(word);
                                    // A table without uk_phonetic marks the result not found and
                                    // stops reading.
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
                                    // Empty or null means marks not found; otherwise it is JSON
                                    // parsed into the meanings list.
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
                            // A SQLite error flags the database as invalid for the app and reports
                            // not found.
                            Analytics4.setDatabaseValid(false);
                            data.setFound(false);
                        }
                    } else {
                        data.setFound(false);
                    }
                }
                // presenter.result is set on every path, including a null or closed database.
                presenter.result = data;
                return 0L;
            }
        }
    }

    @Override
    public void onPausedAd() {
        ((VocabSearchFragment) ((ActivityTask) ((DialogHolder) target).task).owner).showLoadingView();
    }

    @Override
    public void onActionModeCreated(ActionMenuState mode) {}

    /**
     * Refreshes the vocabulary library for each downloaded pack in the snapshot. A child with a
     * non-empty vocabularyCollections node is searched one level down for that key; any other
     * child is read as a pack itself. Errors on one child are caught so the rest are still read.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.exists() && snapshot.hasChildren()) {
            for (DataSnapshot child : snapshot.getChildren()) {
                try {
                    if (child.child("vocabularyCollections").hasChildren()) {
                        for (DataSnapshot collection : child.getChildren()) {
                            if (collection.getKey().equals("vocabularyCollections")) {
                                for (DataSnapshot packNode : collection.getChildren()) {
                                    SelveBex pack = packNode.getValue(SelveBex.class);
                                    if (pack != null && pack.isDownloaded()) {
                                        // refresh runs once per downloaded pack, not once per
                                        // snapshot.
                                        VocabLibrary.get().refresh();
                                    }
                                }
                            }
                        }
                        // Children with collections are not also read as packs.
                        continue;
                    }
                    SelveBex pack = child.getValue(SelveBex.class);
                    if (pack != null && pack.isDownloaded()) {
                        VocabLibrary.get().refresh();
                    }
                } catch (DatabaseException ex) {
                    ex.getMessage();
                }
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    /**
     * Always returns false; with no callback the item is ignored.
     */
    @Override
    public boolean onPlayerEvent(ActionMenuState mode, MenuItem item) {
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
                // The floating view is collapsed before the host screen opens.
                DictService.collapse(service);

                Intent intent = new Intent(service, HostActivity.class);
                // Android requires FLAG_ACTIVITY_NEW_TASK when the starting context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                service.startActivity(intent);
            } else if (item.getItemId() == R.id.menu_auto_off) {
                service.autoOpen = false;
            } else if (item.getItemId() == R.id.menu_auto_on) {
                service.autoOpen = true;
            }
        }
        return false;
    }

}
