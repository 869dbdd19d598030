/*
 * RxJava Function narrowed to one untyped apply method over Object.
 */
package unnamed;

public interface Transformer2 extends io.reactivex.rxjava3.functions.Function {
    Object apply(Object input);
}
