/*
 * Function type that combines two untyped values into one result.
 */
package unnamed;

public interface BinaryOperator {
    Object apply(Object obj, Object obj2);
}
