/*
 * Supplies a value on demand through a caseId switch. The fragment cases return the held target
 * cast to its screen type. The chained cases instead treat the target as another lambda, invoke it
 * and cast its result to ViewModelStoreOwner, so the owner is resolved only when invoke runs. Any
 * caseId without a branch here returns null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Pair;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Lambda;

import android.app.Application;
import android.os.Handler;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is immutable, and its result depends only on caseId and the runtime type of
 * target. A mismatch between the two therefore throws ClassCastException on invoke, not at
 * construction.
 */
public final class DeferredComputation extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int caseId;

    /**
     * super(0) declares arity zero to the Kotlin Lambda base, matching Function0.
     */
    public DeferredComputation(Object target, int caseId) {
        super(0);
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
        // Kinds 26: no caller builds them and they name classes that no file of the tree declares; moved to DeferredComputationCases.
            // Kinds 0, 9, 10, 16, 20, 23, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to DeferredComputationCases.
            case 1: {
                return (ReadingPracticeExerciseFragment) this.target;
            }
            case 2: {
                // For example, an instance with caseId 2 whose target is an instance with caseId 1
                // returns that inner ReadingPracticeExerciseFragment. Likewise, 4 over 3 returns
                // the ReadingPracticeHubFragment. The cast throws if the inner result is not a
                // ViewModelStoreOwner, while a null result passes through.
                DeferredComputation deferredComputation = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) deferredComputation.invoke();
            }
            case 3: {
                return (ReadingPracticeHubFragment) this.target;
            }
            case 4: {
                DeferredComputation deferredComputation = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) deferredComputation.invoke();
            }
            case 5: {
                return (ReadingPracticeResultFragment) this.target;
            }
            case 6: {
                DeferredComputation deferredComputation = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) deferredComputation.invoke();
            }
            case 7: {
                return (ReadingSearchFragment) this.target;
            }
            case 8: {
                DeferredComputation deferredComputation = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) deferredComputation.invoke();
            }
            case 11: {
                DeferredComputation labelFn = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) labelFn.invoke();
            }
            case 12: {
                return (ConversationShadowingFragment) this.target;
            }
            case 13: {
                DeferredComputation labelFn = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) labelFn.invoke();
            }
            case 14: {
                return (ShareVocabFragment) this.target;
            }
            case 15: {
                DeferredComputation labelFn = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) labelFn.invoke();
            }
            case 17: {
                return (ExploreTabFragment) this.target;
            }
            case 18: {
                DeferredComputation labelFn = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) labelFn.invoke();
            }
            case 19: {
                // Unlike the other chained cases, this one draws its owner from an
                // ActivityViewModelProvider2 rather than from a nested DeferredComputation.
                ActivityViewModelProvider2 viewModelProvider = (ActivityViewModelProvider2) this.target;
                return (ViewModelStoreOwner) viewModelProvider.invoke();
            }
            case 21: {
                return (UpgradeProDialog) this.target;
            }
            case 22: {
                DeferredComputation labelFn = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) labelFn.invoke();
            }
            case 24: {
                return (WidgetSettingsFragment) this.target;
            }
            case 25: {
                DeferredComputation labelFn = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) labelFn.invoke();
            }
            // The default branch (a module host's provider; no construction in the tree builds this class) moved to
            // DeferredComputationCases.
            default:
                // Reached by every caseId without a branch above, including the kinds named in the
                // comments at the top of the switch, so constructing one of those yields null.
                return null;
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original Throwable is thrown as is.
        // The RuntimeException return type lets a caller write throw sneakyThrow(e) to satisfy
        // flow analysis.
        throw (T) thrown;
    }
}
