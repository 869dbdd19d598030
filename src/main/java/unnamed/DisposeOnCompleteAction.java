package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;

public final class DisposeOnCompleteAction implements Function1 {
    // 0 handles an evaluation update, 1 handles a failure.
    public final int kind;
    public final int attempt;
    public final long delay;
    public final String id;
    public final ObfuscatedSessionHolder registry;
    public final String source;

    /**
     * Builds the failure handler (kind 1); the attempt comes first here, unlike in the kind 0
     * constructor.
     */
    public DisposeOnCompleteAction(int i, ObfuscatedSessionHolder obfuscatedSessionHolder, String str, String str2, long j) {
        this.kind = 1;
        this.attempt = i;
        this.registry = obfuscatedSessionHolder;
        this.id = str;
        this.source = str2;
        this.delay = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EvaluationState state = (EvaluationState) obj;
                ObfuscatedSessionHolder obfuscatedSessionHolder = this.registry;
                ((kotlin.jvm.functions.Function2) obfuscatedSessionHolder.extra).invoke(this.id, new EvaluatedFeedback(state));
                // Every update is reported first. A complete state then ends the request and frees
                // its disposable, while an incomplete one polls again with the attempt unchanged.
                if (state.isComplete()) {
                    DisposableHolder disposableHolder = (DisposableHolder) ((LinkedHashMap) obfuscatedSessionHolder.extraList).remove(this.id);
                    // Null if the id was already removed, for example by an earlier completion, so
                    // dispose is skipped.
                    if (disposableHolder != null) {
                        disposableHolder.dispose();
                    }
                } else {
                    obfuscatedSessionHolder.scheduleRequest(this.source, this.attempt, this.id, this.delay);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                int i = this.attempt;
                String str = this.id;
                ObfuscatedSessionHolder obfuscatedSessionHolder2 = this.registry;
                // Give up after the second attempt, otherwise retry.
                if (i >= 2) {
                    // For example, with attempt 1 the failure is rescheduled, while with attempt 2
                    // or more the entry is disposed and FAILED is reported once.
                    DisposableHolder disposableHolder2 = (DisposableHolder) ((LinkedHashMap) obfuscatedSessionHolder2.extraList).remove(str);
                    if (disposableHolder2 != null) {
                        disposableHolder2.dispose();
                    }
                    ((kotlin.jvm.functions.Function2) obfuscatedSessionHolder2.extra).invoke(str, PendingEvaluation.FAILED);
                } else {
                    // scheduleRequest receives the same attempt value this handler was built with;
                    // nothing here increments it.
                    obfuscatedSessionHolder2.scheduleRequest(this.source, i, str, this.delay);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Builds the evaluation-update handler (kind 0).
     */
    public DisposeOnCompleteAction(ObfuscatedSessionHolder obfuscatedSessionHolder, String str, String str2, int i, long j) {
        this.kind = 0;
        this.registry = obfuscatedSessionHolder;
        this.id = str;
        this.source = str2;
        this.attempt = i;
        this.delay = j;
    }
}
