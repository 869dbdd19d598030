package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import timber.log.Timber;
import android.text.TextUtils;

import com.evvotec.englisheveryday.entities.VocabFolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** Static members of {@link VocabularyLoader} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class VocabularyLoaderCases
{
    /**
     * Same path and the same null rules as getDownloadedVocabRef.
     */
    public static RealtimeNodeRef getDownloadedVocabRefForUser() {
        if(UserSession.isLoggedIn()) {
            String userId = UserSession.getUserId();
            boolean isNotEmpty = !TextUtils.isEmpty(userId);
            if(isNotEmpty) {
                return Helpers.buildUrl("users", userId, "downloaded_vocab");
            }
            return null;
        }
        return null;
    }

    /**
     * Returns null unless a user is logged in with a non-empty id.
     */
    public static RealtimeNodeRef getVocabRef() {
        if(UserSession.isLoggedIn()) {
            String userId = UserSession.getUserId();
            boolean isEmpty = TextUtils.isEmpty(userId);
            if(!isEmpty) {
                return Helpers.buildUrl("users", userId, "vocab");
            }

            return null;
        }
        return null;
    }
}
