package unnamed;

/**
 * A callback handed one value: the shape of RxJava's Consumer, as the merged classes that take
 * part in the copied observers (CallbackObserver and its kind) implement it.
 */
public interface Consumer2 {
    void accept(Object value);
}
