/*
 * Packs several no-argument callbacks into one Function0 class: caseId picks the branch invoke()
 * runs, and target and input carry that branch's objects. Most branches build a ViewModel factory
 * for a screen: they force a Lazy owner, take its default factory if it offers one, and otherwise
 * use the screen's own default factory. Case 4 applies personalization on an SDK object, case 9
 * queues a request on an ad request factory, and case 0 returns null. Because the fields are
 * untyped, each caller must pair a caseId with a target and an input of the types that branch
 * casts to.
 */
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

public final class DispatchLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the switch branch; any value not matched by an explicit case runs the default
     * branch.
     */
    public final int caseId;
    /**
     * Object whose fallback or side effect a branch uses: a screen for factory branches, an SDK or
     * facade object for cases 4 and 9.
     */
    public final Object target;
    /**
     * Per-branch argument: a Lazy of ViewModelStoreOwner for factory branches, an EventQueue for
     * case 4, a request id String for case 9.
     */
    public final Object input;

    public DispatchLambda(int caseId, Object target, Object input) {
        // Arity 0 matches Function0, which takes no parameters.
        super(0);
        this.caseId = caseId;
        this.target = target;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // Each branch casts target and input itself, so a mismatched pairing fails here with
        // ClassCastException rather than at construction.
        switch (caseId) {
        // Kinds 1, 3, 5, 8, 11, 12, 20, 21, 24: no caller builds them and they name classes that no file of the tree declares; moved to DispatchLambdaCases.
            // Case 0: BidMachine SDK code, moved to DispatchLambdaSdkCases.
            case 0:
                // Returns null with no side effect, ignoring target and input.
                return null;

            case 2: {
                // getValue forces the Lazy, so the owner is created on the first invoke if it was
                // not yet; later invokes reuse the same owner.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
                // Owners that do not offer a default factory are treated like ones that return
                // null, so both reach the fallback.
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                // The owner's factory wins whenever it exists; only without one is the
                // UnlockAiDialog's own default factory used, so that cast runs only on the
                // fallback path.
                return factory != null
                        ? factory
                        : ((UnlockAiDialog) this.target).getDefaultViewModelProviderFactory();
            }

            case 4:
                // Runs applyPersonalization with the SDK object as target and the EventQueue from
                // input; an exception it throws leaves invoke with no result.
                BeaconSdk.applyPersonalization(
                        (BeaconSdk) this.target,
                        (EventQueue) this.input
                );
                // kotlin.Unit is returned so callers always get a non-null result from this
                // side-effect-only case.
                return kotlin.Unit.INSTANCE;

            case 6: {
                // Same factory lookup as case 2 with a ConversationPreviewFragment as fallback
                // source; the target cast runs only on fallback, so a wrong target type fails only
                // when the owner offers no factory.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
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
                // ConversationPromptFragment is the fallback here; input must still be a Lazy,
                // since it is read before the owner check.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((ConversationPromptFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 9: {
                // Returns null when there is no request factory and kotlin.Unit once the task is
                // queued, so the caller can tell the two apart.
                AdRequestFactory factory = ((CoreApiFacade) this.target).core.requestFactory;
                // The request factory is read from the core on each invoke, so a factory set after
                // this object was built is still seen.
                if (factory != null) {
                    String requestId = (String) this.input;
                    // A new RequestTask is built per invoke, so invoking twice queues two tasks
                    // for the same id; its third argument is passed as null.
                    factory.taskQueue.enqueue(new RequestTask(factory, requestId, null));
                    return kotlin.Unit.INSTANCE;
                }
                return null;
            }

            case 10: {
                // QuizRemindWordDialog is the fallback; a null owner from the Lazy fails the
                // instanceof test and goes straight to that fallback.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((QuizRemindWordDialog) this.target).getDefaultViewModelProviderFactory();
            }

            case 13: {
                // For a ReadingGameFragment target the owner's factory is returned as is, not
                // wrapped, and the fragment's factory only when the owner has none.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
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
                // IeltsBankFragment supplies the fallback factory, so target must be one whenever
                // the owner cannot supply a factory.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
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
                // IeltsConfirmDialogFragment is the fallback source; the Lazy is forced first,
                // even when the fallback will be used.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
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
                // Fallback source is IeltsMockResultFragment; a non-null owner factory skips the
                // target entirely, so target is then never cast.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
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
                // IeltsMockDonePage provides the fallback factory; input must be a kotlin.Lazy or
                // the first cast throws.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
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
                // IeltsNavGridSheet is the fallback source; the result is never null when that
                // sheet returns a factory.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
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
                // PrinciplesFragment is the fallback, used only when the owner is not a factory
                // provider or returns null.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((PrinciplesFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 22: {
                // SpeakingGuideFragment supplies the fallback; the owner is reached only through
                // the Lazy in input.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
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
                // IeltsSkillHubFragment is the fallback source; the owner's own factory takes
                // priority over it.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((IeltsSkillHubFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 25: {
                // SpeakingTranscriptFragment provides the fallback factory when the owner gives
                // none.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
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
                // IeltsTestHubFragment is the fallback; the target is cast only if the owner's
                // lookup yields null.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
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
                // IeltsTipsFragment supplies the fallback factory for this case.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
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
                // IeltsTranscriptFragment is the fallback source, read only when the owner offers
                // no factory.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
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
                // Catches every caseId without its own case, including values below 0 or above 28,
                // so any such id must come with a Lazy owner input and an
                // IeltsWritingGradingFragment target.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.input).getValue();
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
