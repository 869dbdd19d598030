package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One closure class serves many call sites, and caseId picks the body. What target and input must
 * be depends on the case, and each case casts them directly, so a mismatched pair throws
 * ClassCastException when invoked.
 */
public final class DispatchLambda extends Lambda implements NoArgSupplier {
    public final int caseId;
    public final Object target;
    public final Object input;

    public DispatchLambda(int caseId, Object target, Object input) {
        super(0);
        this.caseId = caseId;
        this.target = target;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // Any caseId outside 0..28 lands in default, which casts target to
        // IeltsWritingGradingFragment.
        switch (caseId) {
            // Case 0: BidMachine SDK code, moved to DispatchLambdaSdkCases.
            case 0:
                return null;

            case 1: {
                // Case 1 pattern, repeated in cases 2, 6, 7, 10, 11, 13 to 28 and default:
                // getValue() resolves the lazy owner on each call. The owner's own default factory
                // wins if it offers one, otherwise target's default factory is used. A null
                // factory from the owner also falls back.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((AiHomeFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((UnlockAiDialog) this.target).getDefaultViewModelProviderFactory();
            }

            case 3:
                return ((LocalizedCardHandler) this.target).handle(
                        (LocalizedCardContent) this.input
                );

            case 4:
                BeaconSdk.applyPersonalization(
                        (BeaconSdk) this.target,
                        (EventQueue) this.input
                );
                // UnitValue is returned so callers always get a non-null result from this
                // side-effect-only case.
                return UnitValue.INSTANCE;

            // Resets the trimmed flag and empties the input's event log, and both steps always run
            // together.
            case 5:
                ((BeaconSdk) this.target).trimmed.set(false);
                ((AdRequestFactory) this.input).eventLog.clear();
                return UnitValue.INSTANCE;

            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((ConversationPreviewFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((ConversationPromptFragment) this.target).getDefaultViewModelProviderFactory();
            }

            // Returns null if the core is closed, there is no asset sync, the key is null, the key
            // is not in entries, or the file name fails the pattern. Otherwise it returns a result
            // wrapping the handle and the original pair.
            case 8: {
                CoreApiFacade facade = (CoreApiFacade) this.target;
                AssetFetchResult result = null;

                // The closed flag is checked first, so nothing is recorded or launched once the
                // core is closed.
                if (!((AtomicBoolean) facade.core.state.closed).get()) {
                    AssetSyncManager sync = facade.core.assetSync;
                    if (sync != null) {
                        TextPair pair = (TextPair) this.input;
                        String s = pair.first;

                        AssetFileHandle fetch;
                        if (s != null) {
                            // elapsedRealtime is monotonic and unaffected by wall-clock changes.
                            // The same stamp is stored in the list and passed to the callback, so
                            // both see one access time.
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // Record every access time per key
                            synchronized (sync.accessTimes) {
                                HashMap accessTimes = sync.accessTimes;
                                Object times = accessTimes.get(s);
                                if (times == null) {
                                    times = new ArrayList<>();
                                    accessTimes.put(s, times);
                                }
                                ((List) times).add(Long.valueOf(elapsedRealtime));
                            }
                            // The callback exists on both branches, so every non-null key reports
                            // an access, whether or not an entry exists.
                            AssetAccessCallback onAccess = new AssetAccessCallback(sync, s, elapsedRealtime);
                            if (sync.entries.containsKey(s)) {
                                File file = sync.fileStore.fileFor(s);
                                // The background task is launched on the IO dispatcher and not
                                // awaited. The handle is returned while that work may still be
                                // running.
                                CoroutineLauncher.launchDefault(sync.scope, sync.environment.ioDispatcher, null,
                                        new SuspendDispatchLambda(sync, s, null, 2), 2);
                                fetch = new AssetFileHandle(file, onAccess);
                            } else {
                                // For an unknown key the callback fires right away, because no
                                // handle exists to carry it.
                                onAccess.invoke();
                                fetch = null;
                            }
                        } else {
                            fetch = null;
                        }

                        if (fetch != null) {
                            // A handle whose file name fails the pattern is released rather than
                            // returned, so its callback is not left with the dropped handle.
                            if (!CoreApiFacade.fileNamePattern
                                    .matches(((File) fetch.file).getName())) {
                                fetch.release();
                            } else {
                                result = new AssetFetchResult(fetch, (TextPair) this.input);
                            }
                        }
                    }
                }
                return result;
            }

            case 9: {
                // Returns null when there is no request factory and UnitValue once the task is
                // queued, so the caller can tell the two apart.
                AdRequestFactory factory = ((CoreApiFacade) this.target).core.requestFactory;
                if (factory != null) {
                    String requestId = (String) this.input;
                    factory.taskQueue.enqueue(new RequestTask(factory, requestId, null));
                    return UnitValue.INSTANCE;
                }
                return null;
            }

            case 10: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((QuizRemindWordDialog) this.target).getDefaultViewModelProviderFactory();
            }

            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((SkipConfirmDialog) this.target).getDefaultViewModelProviderFactory();
            }

            case 12:
                // The error message may be null, in which case the text reads "(null)".
                return "Download failed ("
                        + ((DownloadFailure) this.target).error.getMessage()
                        + "): "
                        + (String) this.input;

            case 13: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((ReadingGameFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 14: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((IeltsBankFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 15: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((IeltsConfirmDialogFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 16: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((IeltsMockResultFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 17: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((IeltsMockDonePage) this.target).getDefaultViewModelProviderFactory();
            }

            case 18: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((IeltsNavGridSheet) this.target).getDefaultViewModelProviderFactory();
            }

            case 19: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((PrinciplesFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 20: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((IeltsReviewFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 21: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((CacheProvider) this.target).getDefaultViewModelProviderFactory();
            }

            case 22: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((SpeakingGuideFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 23: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((IeltsSkillHubFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 24: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((ConfigProvider) this.target).getDefaultViewModelProviderFactory();
            }

            case 25: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((SpeakingTranscriptFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 26: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((IeltsTestHubFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 27: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((IeltsTipsFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 28: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((IeltsTranscriptFragment) this.target).getDefaultViewModelProviderFactory();
            }

            default:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((IeltsWritingGradingFragment) this.target).getDefaultViewModelProviderFactory();
        }
    }
}
