package unnamed;

/**
 * A callback handed one value: RxJava's Consumer, without its checked throws, as the merged classes
 * that take part in the copied observers (CallbackObserver and its kind) implement it.
 */
public interface Consumer2 extends io.reactivex.rxjava3.functions.Consumer {
    void accept(Object value);
}
