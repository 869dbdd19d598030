package unnamed;

import io.reactivex.rxjava3.core.Single;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

import java.util.List;
import java.util.Set;

/**
 * kind chooses both the delegate's expected type and the result cast. A kind paired with the wrong
 * delegate fails with ClassCastException only when it is called.
 */
public final class DispatchingFunction implements Transformer2, Consumer2, io.reactivex.rxjava3.functions.BiFunction {
    public final int kind;
    public final Function delegate;

    @Override
    public Object apply(Object input) {
        int kind = this.kind;
        Function delegate = this.delegate;
        // Every function kind rejects a null input. Unlisted kinds, such as 2 or 5, fall to the
        // default branch and cast the result to List.
        switch (kind) {
        // Kinds 0, 1, 6, 7, 11: no caller builds them; no construction in the build or the group passes them; moved to DispatchingFunctionCases.
        // Kinds 3, 4: no caller builds them and they name classes that no file of the tree declares; moved to DispatchingFunctionCases.
            // Kinds 8, 9, 10, 12, 13, 14, 15, 19: no caller builds them and they name classes that no file of the tree declares; moved to DispatchingFunctionCases.
            // Kind 16: no caller builds it and it names a class no file declares; moved to DispatchingFunctionCases.
            case 18:
                Intrinsics.checkNotNullParameter(input, "p0");
                return ((MappingContinuation) delegate).invoke(input);
            case 20:
                Intrinsics.checkNotNullParameter(input, "p0");
                return (Single) ((kotlin.jvm.functions.Function1) delegate).invoke(input);
            default:
                Intrinsics.checkNotNullParameter(input, "p0");
                return (List) ((kotlin.jvm.functions.Function1) delegate).invoke(input);
        }
    }

    @Override
    public Object apply(Object a, Object b) {
        // The two-argument form ignores kind, so the delegate must be a DispatchFunction whenever
        // this form is used.
        DispatchFunction dispatch = (DispatchFunction) this.delegate;
        Intrinsics.checkNotNullParameter(a, "p0");
        Intrinsics.checkNotNullParameter(b, "p1");
        return (Pair) dispatch.invoke(a, b);
    }

    public DispatchingFunction(Function task, int kind) {
        this.kind = kind;
        this.delegate = task;
    }

    @Override
    public void accept(Object obj) {
        // Unlike apply, accept passes obj on without a null check.
        switch (this.kind) {
        // Kinds 0, 1, 6, 7, 11: no caller builds them; no construction in the build or the group passes them; moved to DispatchingFunctionCases.
        // Kinds 3, 4: no caller builds them and they name classes that no file of the tree declares; moved to DispatchingFunctionCases.
            // Kinds 8, 9, 10, 12, 13, 14, 15, 19: no caller builds them and they name classes that no file of the tree declares; moved to DispatchingFunctionCases.
            // Kind 17 and the default branch: no caller builds them (the one construction that reaches accept passes 22) and they name classes no file declares; moved to DispatchingFunctionCases.
            case 22:
                ((kotlin.jvm.functions.Function1) this.delegate).invoke(obj);
                break;
            case 23:
                ((FlowStepHandler) this.delegate).invoke(obj);
                break;
            case 24:
                ((BatchCompletionHandler) this.delegate).invoke(obj);
                break;
            case 25:
                ((ResultCallbackAdapter) this.delegate).invoke(obj);
                break;
            case 26:
                ((ResultCallbackAdapter) this.delegate).invoke(obj);
                break;
            case 27:
                ((MappingContinuation) this.delegate).invoke(obj);
                break;
            case 28:
                ((MultiStepCallback) this.delegate).invoke(obj);
                break;
        }
    }
}
