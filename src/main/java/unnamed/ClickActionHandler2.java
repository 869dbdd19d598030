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

/**
 * type selects the action. The two constructors assign their arguments to fields in different
 * orders.
 */
public final class ClickActionHandler2 extends DebouncedClickListener {
    public final int type;
    public final Object owner;
    public final Object source;
    public final Object extra;

    @Override
    public final void onDebouncedClick(View view) {
        int i = this.type;
        Object obj = this.owner;
        Object obj2 = this.extra;
        Object obj3 = this.source;
        switch (i) {
            case 0: {
                EditText editText = (EditText) obj3;
                // Nothing happens once the dictionary dialog is gone. Empty or blank text closes
                // the dialog without marking or submitting.
                if (ActivityUtils.dictDialog != null) {
                    if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                        ((boolean[]) obj2)[0] = true;
                        EventSink2 sink = (EventSink2) obj;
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
                    String i2 = ViewFactory.textOf((EditText) obj3);
                    // Empty input leaves the dialog open. The text reaches the listener through
                    // the clicked view's tag.
                    if (!i2.isEmpty()) {
                        ((boolean[]) obj2)[0] = true;
                        view.setTag(i2);
                        ((View.OnClickListener) obj).onClick(view);
                        ActivityUtils.messageDialog.cancel();
                        // Clearing the field makes further clicks return early.
                        ActivityUtils.messageDialog = null;
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                Activity activity = ((DatabaseCacheIndex) obj).owner;
                String transcript = (String) obj3;
                // Transcripts of 4000 characters or more are passed with the sentence list.
                // Shorter ones pass null in its place.
                if (transcript.length() >= 4000) {
                    String.valueOf(System.currentTimeMillis());
                    List sentences = (List) obj2;
                    activity.runOnUiThread(new DispatchRunnable11(activity, sentences, transcript, false, 11));
                    return;
                }
                String.valueOf(System.currentTimeMillis());
                activity.runOnUiThread(new DispatchRunnable11(activity, null, transcript, false, 11));
                return;
            }
            case 3: {
                Activity activity = (ReadStatusDetailActivity) ((TypedHolder2) obj).second;
                String transcript2 = (String) obj3;
                if (transcript2.length() >= 4000) {
                    String.valueOf(System.currentTimeMillis());
                    List sentences2 = (List) obj2;
                    activity.runOnUiThread(new DispatchRunnable11(activity, sentences2, transcript2, false, 15));
                    return;
                }
                String.valueOf(System.currentTimeMillis());
                activity.runOnUiThread(new DispatchRunnable11(activity, null, transcript2, false, 15));
                return;
            }
            default: {
                Word word = (Word) obj3;
                // The word is deleted and the event posted before the adapter is updated. The
                // adapter step is skipped when there is no adapter.
                VocabRepository.deleteWord(word, (VocabFolder) obj2);
                EventBus.getDefault().post(new WordsSavedEvent());
                MultiViewAdapter eVar = ((LearnedWordsFragment) ((CallbackRouter) obj).target).adapter;
                if (eVar != null) {
                    eVar.removeWordById(word.getId());
                    return;
                }
                return;
            }
        }
    }

    public ClickActionHandler2(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.owner = obj;
        this.source = obj2;
        this.extra = obj3;
    }

    /**
     * Here editText goes to source, zArr to extra and obj to owner.
     */
    public ClickActionHandler2(EditText editText, boolean[] zArr, Object obj, int i) {
        this.type = i;
        this.source = editText;
        this.extra = zArr;
        this.owner = obj;
    }
}
