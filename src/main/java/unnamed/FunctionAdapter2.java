package unnamed;

import kotlin.Function;

import api.response.BaseResponse;

/**
 * One adapter acting as consumer, one-argument function and two-argument function. The kind picks
 * the cast, so the function must have the type that kind expects, or a ClassCastException is
 * thrown.
 */
public final class FunctionAdapter2 implements Transformer2, Consumer2 {
    public final int kind;
    public final Function function;

    public FunctionAdapter2(Function function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Kinds 9 to 27 are consumers. Any other value, including 19, is treated as a ResultCallback.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
        // Kinds 15: no caller builds them and they name classes that no file of the tree declares; moved to FunctionAdapter2Cases.
        // Kinds 10, 12, 13, 14, 17, 18, 19, 21, 22, 23, 24, 27: no caller builds them; no construction in the build or the group passes them; moved to FunctionAdapter2Cases.
            // Kinds 0, 2, 3, 4, 9, 11, 20, 25, 26: no caller builds them and they name classes that no file of the tree declares; moved to FunctionAdapter2Cases.
            case 16:
                ((kotlin.jvm.functions.Function1) this.function).invoke(obj);
                return;
            // The default branch: only kinds 15 and 16 are built as consumers; moved to FunctionAdapter2Cases.
        }
    }

    /**
     * Kinds 5, 6 and 8 return RxSource and the rest return BaseResponse. Kind 7, and any unlisted
     * value, falls through to the ResultCallback default.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
        // Kinds 10, 12, 13, 14, 17, 18, 19, 21, 22, 23, 24, 27: no caller builds them; no construction in the build or the group passes them; moved to FunctionAdapter2Cases.
        // Kinds 8: no caller builds them and they name classes that no file of the tree declares; moved to FunctionAdapter2Cases.
            // Kinds 0, 2, 3, 4, 9, 11, 20, 25, 26: no caller builds them and they name classes that no file of the tree declares; moved to FunctionAdapter2Cases.
            case 1:
                return (BaseResponse) ((kotlin.jvm.functions.Function1) this.function).invoke(obj);
            case 5:
                return (io.reactivex.rxjava3.core.ObservableSource) ((kotlin.jvm.functions.Function1) this.function).invoke(obj);
            case 6:
                return (io.reactivex.rxjava3.core.ObservableSource) ((kotlin.jvm.functions.Function1) this.function).invoke(obj);
            // The default branch: only kinds 1, 5 and 6 are built as functions; moved to FunctionAdapter2Cases.
        }
        throw new IllegalStateException("FunctionAdapter2 kind " + this.kind + " is not a function");
    }

    // The two-argument role (BiTransformer2, a PairFunction target) is built only by the retry-delay function, which is left out; moved to
    // FunctionAdapter2Cases.
}
