/*
 * Runs one of three jobs, chosen by the kind fixed at construction, when a data change is
 * reported. Kinds 0 and 1 store the payload as the push token and set the registration flag,
 * committing each write. They then put the token under "notificationToken" in a map and enqueue a
 * history request, using the target as its callback. Kind 2 copies a localized note and example
 * from a short-dictionary response into a Word. It does so only where the word has neither value,
 * and it hands the word to a WordConsumer only if something changed. What context, target and
 * payload hold depends on the kind, and any other kind does nothing.
 */
package unnamed;

import app.presenter.DataChangeListener;
import app.presenter.SingleDataSource;
import android.content.SharedPreferences;
import android.text.TextUtils;
import com.onesignal.OneSignal;

import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictData;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class DictionaryUpdateTask implements DataChangeListener {
    public final int kind;
    public final Object context;
    public final Object target;
    public final Object payload;

    /**
     * Payload is a String. kind 0 needs a NewsFeedLoader target, kind 1 a NotificationTokenSync one (the kinds above 2
     * are in DictionaryUpdateTaskCases).
     */
    public DictionaryUpdateTask(Object target, Object context, String payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Forces kind 2 and stores the helper in payload, the word in context and the consumer in
     * target, which is exactly how case 2 casts them back.
     */
    public DictionaryUpdateTask(ApiRequestHelper to, Word from, WordConsumer into) {
        this.kind = 2;
        this.payload = to;
        this.context = from;
        this.target = into;
    }

    @Override
    public final void onDataChanged() {
        // Each case casts the fields to the types its constructor expects, so pairing a kind with
        // objects of other types fails with a ClassCastException when this runs.
        switch (kind) {
            // Kind 0 (NewsFeedLoader's token registration): the same store steps as kind 1, then the loader's history
            // request with its audio flag.
            case 0: {
                NewsFeedLoader loader = (NewsFeedLoader) this.target;
                AppPreferences prefs = AppPreferences.getInstance();
                String pushToken = (String) this.payload;

                // Commits the token synchronously before the read-back through getPushToken below,
                // so that read runs after the write has finished.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.editor;
                editor.putString("PushTokeOneSignal", pushToken);
                editor.commit();

                // The registration flag is set to true whatever the token's value, even when the
                // token is empty.
                SharedPreferences.Editor regEditor = (SharedPreferences.Editor) AppPreferences.getInstance().editor;
                regEditor.putBoolean("key_push_notification_reg", true);
                regEditor.commit();

                HashMap<String, String> map = new HashMap<>();
                // An empty stored token falls back to the device's token. This happens, for
                // instance, when the payload itself was empty.
                String token = AppPreferences.getInstance().getPushToken();
                if (TextUtils.isEmpty(token)){
                    token = ((OneSignal.DeviceState) this.context).a();
                }

                map.put("notificationToken", token);
                // The loader is both the owner of the api and the enqueue callback, and
                // loader.tokenCallback is passed along with the map.
                loader.api.getNewsHistories(map, loader.tokenCallback).enqueue(loader);
                break;
            }
            // Kind 1 differs from kind 0 only in the request: it calls getVideoHistories with the
            // map alone and uses the sync object as the callback.
            case 1: {
                NotificationTokenSync sync = (NotificationTokenSync) this.target;
                AppPreferences prefs = AppPreferences.getInstance();
                String pushToken = (String) this.payload;

                SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.editor;
                editor.putString("PushTokeOneSignal", pushToken);
                editor.commit();

                SharedPreferences.Editor regEditor = (SharedPreferences.Editor) AppPreferences.getInstance().editor;
                regEditor.putBoolean("key_push_notification_reg", true);
                regEditor.commit();

                HashMap<String, String> map = new HashMap<>();
                String token = AppPreferences.getInstance().getPushToken();
                if (TextUtils.isEmpty(token)){
                    token = ((OneSignal.DeviceState) this.context).a();
                }

                map.put("notificationToken", token);
                sync.api.getVideoHistories(map).enqueue(sync);
                break;
            }
            case 2: {
                Word word = (Word) this.context;
                ApiRequestHelper helper2 = (ApiRequestHelper) this.payload;
                // With no result, or no data in it, the word is left untouched and the consumer is
                // never called.
                ApiResponse7 response = helper2.getResult2();
                if (response != null) {
                    // Assumes the result is a ShortDictResponse; any other ApiResponse7 subtype
                    // throws here.
                    ShortDictData dictData = ((ShortDictResponse) response).getData();
                    if (dictData != null) {
                        boolean modified = false;

                        // A field is filled only when both the backend and the user's value are
                        // empty and the dictionary has text. For example, a word with an empty
                        // note and dictionary note "x" gets "x" as its backend note, while a word
                        // whose user note is already set keeps it.
                        if (TextUtils.isEmpty(word.getBackendLocalizeNote()) &&
                            TextUtils.isEmpty(word.getLocalizeNote()) &&
                            !TextUtils.isEmpty(dictData.getLocalizeNote())) {
                            modified = true;
                            word.setBackendLocalizeNote(dictData.getLocalizeNote());
                        }

                        if (TextUtils.isEmpty(word.getBackendLocalizeExample()) &&
                            TextUtils.isEmpty(word.getLocalizeExample()) &&
                            !TextUtils.isEmpty(dictData.getLocalizeExample())) {
                            modified = true;
                            word.setBackendLocalizeExample(dictData.getLocalizeExample());
                        }

                        // An unchanged word is never passed on, so the consumer sees only words
                        // with at least one newly filled field.
                        if (modified) {((WordConsumer) this.target).accept(word);}
                    }
                }

                break;
            }
            // Other kinds: the lookup of the other short-dictionary sheet's presenter (declared nowhere; no construction
            // passes them): moved to DictionaryUpdateTaskCases.
            default:
                // Unknown kinds return without side effects.
                break;
        }
    }
}
