package unnamed;

import com.evvotec.englisheveryday.widgets.SortControlView.SortOrder;
import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import timber.log.Timber;
import kotlin.text.StringsKt;

import com.google.firebase.firestore.FirebaseFirestore;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VocabFolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** Static members of {@link VocabWordsLoader} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class VocabWordsLoaderCases
{
    public static RemoteCollection vocabListRef() {
        if (!UserSession.isLoggedIn()) {
            return null;
        }
        String userId = UserSession.getUserId();
        return FirebaseFirestore.b().a("vocab_data").g(userId).c("list_vocab");
    }
}
