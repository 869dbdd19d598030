/*
 * Runs a word sync off the main thread. syncWords snapshots the manager's fetched words and builds
 * a task from them, the incoming words and the local update counters. fromCallable runs that task
 * on the IO scheduler and delivers its outcome on the Android main thread to two callbacks bound
 * to the manager and the request id. The observer joins the manager's composite disposable, so
 * clearing that set cancels a sync still in flight.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.text.TextUtils;

import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.vocabulary.LearnVocabFromNotifActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Static members of {@link VocabSyncManager} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class VocabSyncManagerCases
{
  public static void syncWords(VocabSyncManager syncManager, List<Word> incomingWords, HashMap<String, Integer> localUpdateCounters, int requestId) {
    // A new list, so later changes to the fetchedWords list do not reach the running task; the
    // Word objects themselves are shared.
    ArrayList<Word> currentWords = new ArrayList<>(syncManager.fetchedWords);
    final CompositeDisposable disposables = syncManager.disposables;
    SyncTask syncTask = new SyncTask(0, currentWords, incomingWords, localUpdateCounters);

    Observable syncSource = Observable.fromCallable(syncTask)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());

    // Both callbacks carry the request id and differ only in the third argument; the first gets
    // the task's result and the second its error.
    ResultCallback7 onSuccess = new ResultCallback7(syncManager, requestId, 0);
    ResultCallback7 onError = new ResultCallback7(syncManager, requestId, 1);

    // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that order, so
    // completion and subscription do nothing here.
    LambdaObserver observer = new LambdaObserver(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    syncSource.subscribe(observer);
    disposables.add(observer);
  }
}
