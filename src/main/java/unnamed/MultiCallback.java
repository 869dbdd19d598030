/*
 * Serves as the callback for several interfaces at once, with the int given at construction
 * picking each method's branch. apply turns a Throwable or any object into a result value, accept
 * either ignores its value or logs it as a Throwable under a per-kind tag, and onEvent connects an
 * observer bridge to a vocabulary or folder repository and hooks cancellation into that bridge.
 * Branches cast their input without checking, so a value of the wrong type for the chosen kind
 * throws ClassCastException.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.CancellableDisposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import timber.log.Timber;

import com.evvotec.englisheveryday.App;
import app.vocab.sync.FirestoreFolderRepository;
import app.vocab.sync.RealtimeFolderRepository;

import kotlin.jvm.internal.Intrinsics;

// One class for many small callbacks; kind selects which behaviour runs.
public final class MultiCallback implements Consumer2, Transformer2, app.feature.VoidAction, EventListener2 {
    /**
     * Fixed per instance; a kind without its own case falls to each method's default branch, so
     * one kind value can lead to different behaviour in apply, accept and onEvent.
     */
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            // Kinds 7: no caller builds them and they name classes that no file of the tree declares; moved to MultiCallbackCases.
            case 12:
                Throwable error = (Throwable) input;
                Intrinsics.checkNotNullParameter(error, "error");
                // Timber's tag applies only to the next log call on the same thread, so it must
                // come right before the warning it labels.
                Timber.Forest.tag("UnsentPurchaseSync");
                Timber.Forest.w("sync skipped", error);
                return 0;
            case 13:
                return input.toString();
            default:
                Throwable bootstrapError = (Throwable) input;
                Intrinsics.checkNotNullParameter(bootstrapError, "it");
                Timber.Forest.w("vocab practice: bootstrap failed, opening with defaults", bootstrapError);
                // The failure becomes an ordinary Boolean.TRUE result instead of propagating to
                // the caller.
                return Boolean.TRUE;
        }
    }

    /**
     * obj is not stored, so this builds the same instance as the one-argument constructor.
     */
    public MultiCallback(Object obj, int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 1:
                // The cast is the only effect: a value of another type throws ClassCastException,
                // and a ShadowingResult is ignored.
                ShadowingResult shadowingResult = (ShadowingResult) value;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 16:
            case 17:
                break;
            case 18: {
                Throwable error = (Throwable) value;
                Timber.Forest.tag("VocabAdapter");
                // getMessage can be null, and string concatenation then logs the word null.
                Timber.Forest.d("\u274c Error processing list data: " + error.getMessage());
                // Unlike the other error kinds, this one also prints the stack trace to standard
                // error.
                error.printStackTrace();
                break;
            }
            case 19: {
                Throwable error = (Throwable) value;
                Timber.Forest.tag("LoadWORD");
                Timber.Forest.e(error, "\u274c Error converting response: " + error.getMessage());
                break;
            }
            case 20: {
                Throwable error = (Throwable) value;
                Timber.Forest.tag("LoadWORD");
                Timber.Forest.e(error, "\u274c Error in ads processing: " + error.getMessage());
                break;
            }
            case 24: {
                Throwable error = (Throwable) value;
                Timber.Forest.tag("LoadWORD");
                Timber.Forest.e(error, "RealtimeDB: error: " + error.getMessage());
                break;
            }
            case 25: {
                Throwable error = (Throwable) value;
                Timber.Forest.tag("LoadWORD");
                Timber.Forest.e(error, "RealtimeDB: Chunk error: " + error.getMessage());
                break;
            }
            // Catches every kind not listed above, including kinds built for apply or onEvent, so
            // such an instance logs its value as an ads error.
            default: {
                Throwable error = (Throwable) value;
                Timber.Forest.tag("LoadWORD");
                Timber.Forest.e(error, "Ads error: " + error.getMessage());
                break;
            }
        }
    }

    @Override
    public void onEvent(DisposableObserverBridge disposableObserverBridge) {
        switch (this.kind) {
            case 21: {
                // Both holders start at the empty list; the runnable run on the shared pool gets both
                // holders, both flags and the bridge. (EmptyValue was Kotlin's empty list, FlagHolder its
                // BooleanRef (BooleanHolder), TaskRunner the app's pool TaskExecutor.)
                ValueHolder6 first = new ValueHolder6(0);
                // second starts as the very same empty list instance as first; each callback later
                // replaces its own holder's value with a fresh copy.
                first.value = kotlin.collections.CollectionsKt.emptyList();
                ValueHolder6 second = new ValueHolder6(0);
                second.value = first.value;
                BooleanHolder firstFlag = new BooleanHolder();
                BooleanHolder secondFlag = new BooleanHolder();
                // The Realtime Database words store: all visible words (first) and the active ones (second).
                TaskExecutor.getInstance().execute(() -> app.vocab.sync.VocabRepository.getInstance().attachListener(new app.vocab.sync.VocabRepository.VocabListener() {
                    @Override
                    public void onWordsChanged(java.util.List<com.evvotec.englisheveryday.entities.Word> words) {
                        // Copying the words into a new list keeps later changes to the listener's
                        // list away from the held value; the flag is set before the call so that
                        // call sees this side as delivered.
                        first.value = new java.util.ArrayList<>(words);
                        firstFlag.value = true;
                        VocabularyRepository.emitWhenBothReady(first, second, disposableObserverBridge, firstFlag, secondFlag);
                    }

                    @Override
                    public void onActiveWordsChanged(java.util.List<com.evvotec.englisheveryday.entities.Word> words) {
                        second.value = new java.util.ArrayList<>(words);
                        secondFlag.value = true;
                        VocabularyRepository.emitWhenBothReady(first, second, disposableObserverBridge, firstFlag, secondFlag);
                    }
                }));
                return;
            }
            default:
                if (App.instance.isFireStoreEnabled()) {
                    FirestoreFolderRepository vocabFolderSource = new FirestoreFolderRepository();
                    // The listener is attached before setHidePacks reloads the folders, so the
                    // results of that reload reach the bridge.
                    vocabFolderSource.addDataListener(new DataChangeListener(disposableObserverBridge, vocabFolderSource, 6));
                    if (UserSession.isSignedIn()) {
                        // Clears stale folders and loads again with packs shown, so the listener
                        // sees a fresh list.
                        vocabFolderSource.setHidePacks(false);
                    }
                    // Registering the cancellable on the bridge means disposing the bridge runs
                    // the CancelAction built with kind 3, while the Realtime branch uses kind 4.
                    DisposableHelper.set(disposableObserverBridge, new CancellableDisposable(new CancelAction(vocabFolderSource, 3)));
                    return;
                }
                // Without Firestore, the Realtime Database folders always load, whatever the sign-in state.
                RealtimeFolderRepository vocabFolderSource2 = new RealtimeFolderRepository();
                vocabFolderSource2.addDataListener(new DataChangeListener(disposableObserverBridge, vocabFolderSource2, 7));
                vocabFolderSource2.setHidePacks(false);
                DisposableHelper.set(disposableObserverBridge, new CancellableDisposable(new CancelAction(vocabFolderSource2, 4)));
        }
    }

    @Override
    public void invoke() {
    }

}
