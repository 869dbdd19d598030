package unnamed;

/**
 * Callback that takes one value and returns nothing: RxJava's Consumer without its checked throws
 * (SavingWordActivity subscribes with one).
 */
public interface ValueConsumer extends io.reactivex.rxjava3.functions.Consumer {
   void accept(Object value);
}
