package unnamed;

import kotlin.Function;

import api.response.BaseResponse;

/**
 * One adapter acting as consumer, one-argument function and two-argument function. The kind picks
 * the cast, so the function must have the type that kind expects, or a ClassCastException is
 * thrown.
 */
public final class FunctionAdapter2 implements Transformer2, BiTransformer2, Consumer2 {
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
            // Kinds 0, 2, 3, 4, 9, 11, 20, 25, 26: no caller builds them and they name classes that no file of the tree declares; moved to FunctionAdapter2Cases.
            case 10:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 12:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 13:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 14:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 15:
                ((EventCallback) this.function).invoke(obj);
                return;
            case 16:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 17:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 18:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 21:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 22:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 23:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 24:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 27:
                ((ResultCallback) this.function).invoke(obj);
                return;
            default:
                ((ResultCallback) this.function).invoke(obj);
                return;
        }
    }

    /**
     * Kinds 5, 6 and 8 return RxSource and the rest return BaseResponse. Kind 7, and any unlisted
     * value, falls through to the ResultCallback default.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
        // Kinds 8: no caller builds them and they name classes that no file of the tree declares; moved to FunctionAdapter2Cases.
            // Kinds 0, 2, 3, 4, 9, 11, 20, 25, 26: no caller builds them and they name classes that no file of the tree declares; moved to FunctionAdapter2Cases.
            case 1:
                return (BaseResponse) ((ResponseConverter) this.function).invoke(obj);
            case 5:
                return (RxSource) ((RequestFunction) this.function).invoke(obj);
            case 6:
                return (RxSource) ((SourceFunction) this.function).invoke(obj);
            case 19:
                return (BaseResponse) ((ResultCallback) this.function).invoke(obj);
            default:
                return (BaseResponse) ((ResultCallback) this.function).invoke(obj);
        }
    }

    /**
     * Ignores kind; the function must always be a PairFunction.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        return (CombinedResponse) ((PairFunction) this.function).invoke(obj, obj2);
    }
}
