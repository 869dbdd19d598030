package unnamed;

/**
 * A Kotlin Function0 that lazily produces the base URL of a Retrofit instance as a string.
 */
public final class LazyStringSupplier implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final retrofit2.Retrofit source;

    public final Object invoke() {
        // Every index, including unknown ones, yields the same value: the string form of
        // source.baseUrl().
        switch (index) {
            case 0:
                return source.baseUrl().toString();
            case 1:
                return source.baseUrl().toString();
            case 2:
                return source.baseUrl().toString();
            case 3:
                return source.baseUrl().toString();
            default:
                return source.baseUrl().toString();
        }
    }

    public LazyStringSupplier(retrofit2.Retrofit retrofitImpl, int i) {
        this.index = i;
        this.source = retrofitImpl;
    }
}
