package unnamed;

import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.FacebookRequestError;
import com.evvotec.englisheveryday.entities.HistoryWord;

import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

// Dispatches each callback to the wrapped target according to kind.
public final class CallbackAdapter2 implements io.reactivex.rxjava3.functions.Action, Consumer2, Transformer2, com.facebook.GraphRequest.GraphJSONObjectCallback {
    public final int kind; public final Object target;

    /**
     * Always kind 9. run() then deletes this word from history.
     */
    public CallbackAdapter2(VocabRepositoryImpl repository, HistoryWord word) { super(); this.kind = 9; this.target = word; }

    public CallbackAdapter2(Object target, int kind) { super(); this.kind = kind; this.target = target; }

    @Override
    public void accept(Object obj) {
        Object object = this.target;
    switch (this.kind) {
    // Kinds 12, 13, 14, 16, 18, 19, 21, 22: no caller builds them; no construction in the build or the group passes them; moved to CallbackAdapter2Cases.
        // Kinds 9, 28: no caller builds them and they name classes that no file of the tree declares; moved to CallbackAdapter2Cases.
        // Kinds 25, 26 (a sign-up request's result and error handlers): no construction in the build or the group passes them; moved to CallbackAdapter2Cases.
        case 1: {
            ((ResponseCallback)object).invoke(obj);
            return;
        }
        case 2: {
            ((ResponseCallback)object).invoke(obj);
            return;
        }
        case 4: {
            ((LambdaDispatcher)object).invoke(obj);
            return;
        }
        case 6: {
            ((MultiFunction)object).invoke(obj);
            return;
        }
        case 17: {
            ((ResultHandler)object).invoke(obj);
            return;
        }
        case 27:
            ((SwitchLambda3)object).invoke(obj);
            return;
        // The default branch (the resume-session error callback of another version, which nothing constructs): no live
        // construction reaches it (24 is the Graph callback); moved to the Cases file.
    }
    }

    @Override
    public Object apply(Object input) {
        Object result;
    switch (this.kind) {
        case 7: {
            result = ((LambdaDispatcher)this.target).invoke(input);
            return result;
        }
        case 8:
            result = ((MultiFunction)this.target).invoke(input);
            return result;
    }

    // Every kind except 7 uses a MultiFunction target, including kind 8.
    result = ((MultiFunction)this.target).invoke(input);
    return result;
    }

    @Override
    public void onCompleted(JSONObject object, com.facebook.GraphResponse response) {
        GraphCallback ref = (GraphCallback)this.target;
        FacebookRequestError error = response.getError();
        String pictureUrl = null;
        if (error != null) {
            Timber.Forest tree = Timber.Forest;
            tree.tag("FacebookGraph");
            tree.d("Graph error: " + error);
            ref.onResult(null, null, null, null);
        } else if (object == null) {
            ref.onResult(null, null, null, null);
        } else {
            // optString gives an empty string, not null, for an absent key.
            String name = object.optString("name");
            String email = object.optString("email");
            String id = object.optString("id");
            JSONObject picture = object.optJSONObject("picture");
            if (picture != null) {
                JSONObject data = picture.optJSONObject("data");
                if (data != null) {
                    String url = data.optString("url");
                    if (url != null) {
                        // pictureUrl stays null unless picture.data.url is present.
                        pictureUrl = url;
                    }
                }
            }

            ref.onResult(name, email, id, pictureUrl);
        }
    }

    @Override
    public void run() {
    Object object = this.target;
    switch (this.kind) {
    // Kinds 12, 13, 14, 16, 18, 19, 21, 22: no caller builds them; no construction in the build or the group passes them; moved to CallbackAdapter2Cases.
        // Kind 28: no caller builds it and it names classes that no file of the tree declares; moved to CallbackAdapter2Cases.
        // Kind 9 removes every history row of the word, as VocabRepositoryImpl.deleteHistory does.
        case 9: {
            VocabRepositoryImpl.initialize();
            LoadingController holder = LoadingController.getInstance();
            holder.openDatabase().delete("m_history_word", "word = ?", new String[]{((HistoryWord)object).getWord()});
            holder.closeDatabase();
            return;
        }
        case 0: {
            ResetPasswordViewModel rref = (ResetPasswordViewModel)object;
            rref.isLoading().postValue(Boolean.FALSE);
            return;
        }
        // Kind 5 tolerates a null target and then does nothing.
        case 5: {
            MutableLiveData mtL = (MutableLiveData)object;
            if (mtL != null) {
                mtL.postValue(Boolean.FALSE);
            }
            return;
        }
        // The default branch (the shadowing microphone): only kind 0 is built as an action in the build or the group; moved to
        // CallbackAdapter2Cases.
    }
    }
}
