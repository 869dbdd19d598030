/*
 * Routes a debounced click to one of five actions chosen by type, and each case casts owner,
 * source and extra to the types it needs. Types 0 and 1 read an EditText in a dialog and record a
 * submission in a one-element boolean array that the creator also holds. Types 2 and 3 post a
 * transcript to an activity's UI thread. Any other type deletes a word from a folder and updates
 * the list. If the type and argument types don't match, a ClassCastException is thrown at click
 * time, not at construction.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;

import java.util.List;

public final class ClickActionHandler2 extends DebouncedClickListener {
    /**
     * Selects the case in onDebouncedClick; 0 to 3 are named cases, and any other value deletes a
     * word.
     */
    public final int type;
    public final Object owner;
    public final Object source;
    public final Object extra;

    @Override
    public final void onDebouncedClick(View view) {
        Object owner = this.owner;
        Object extra = this.extra;
        Object source = this.source;
        switch (this.type) {
            case 0: {
                EditText editText = (EditText) source;
                if (ActivityUtils.dictDialog != null) {
                    // Only non-blank trimmed text is forwarded; blank input still dismisses the
                    // dialog below.
                    if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                        ((boolean[]) extra)[0] = true;
                        EventSink2 sink = (EventSink2) owner;
                        String enteredText = editText.getText().toString().trim();
                        sink.onError3(enteredText);
                    }
                    ActivityUtils.dictDialog.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                if (ActivityUtils.messageDialog != null) {
                    String inputText = ViewFactory.textOf((EditText) source);
                    // Empty input returns without closing the dialog, so the user can keep typing.
                    if (!inputText.isEmpty()) {
                        ((boolean[]) extra)[0] = true;
                        // The entered text reaches the owner's listener through the view's tag.
                        view.setTag(inputText);
                        ((View.OnClickListener) owner).onClick(view);
                        ActivityUtils.messageDialog.cancel();
                        // Cleared so that a later click finds no dialog and does nothing.
                        ActivityUtils.messageDialog = null;
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                Activity activity = ((DatabaseCacheIndex) owner).owner;
                String transcript = (String) source;
                // Transcripts of 4000 characters or more also pass the sentence list; a
                // 3999-character one passes null instead. Case 3 uses the same threshold.
                if (transcript.length() >= 4000) {
                    String.valueOf(System.currentTimeMillis());
                    List sentences = (List) extra;
                    // Runs on the activity's UI thread and passes code 11, where case 3 passes 15.
                    activity.runOnUiThread(new DispatchRunnable11(activity, sentences, transcript, false, 11));
                    return;
                }
                String.valueOf(System.currentTimeMillis());
                activity.runOnUiThread(new DispatchRunnable11(activity, null, transcript, false, 11));
                return;
            }
            case 3: {
                Activity activity = (ReadStatusDetailActivity) ((TypedHolder2) owner).second;
                String transcript2 = (String) source;
                if (transcript2.length() >= 4000) {
                    String.valueOf(System.currentTimeMillis());
                    List sentences2 = (List) extra;
                    activity.runOnUiThread(new DispatchRunnable11(activity, sentences2, transcript2, false, 15));
                    return;
                }
                String.valueOf(System.currentTimeMillis());
                activity.runOnUiThread(new DispatchRunnable11(activity, null, transcript2, false, 15));
                return;
            }
            default: {
                Word word = (Word) source;
                // The word is deleted, then the event is posted, then the adapter is updated, so
                // the event is posted even when the fragment's adapter is null.
                VocabRepository.deleteWord(word, (VocabFolder) extra);
                EventBus.getDefault().post(new WordsSavedEvent());
                MultiViewAdapter adapter = ((LearnedWordsFragment) ((CallbackRouter) owner).target).adapter;
                if (adapter != null) {
                    adapter.removeWordById(word.getId());
                    return;
                }
                return;
            }
        }
    }

    public ClickActionHandler2(int type, Object owner, Object source, Object extra) {
        this.type = type;
        this.owner = owner;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Here editText goes to source and submitted to extra.
     */
    public ClickActionHandler2(EditText editText, boolean[] submitted, Object owner, int type) {
        this.type = type;
        this.source = editText;
        this.extra = submitted;
        this.owner = owner;
    }
}
