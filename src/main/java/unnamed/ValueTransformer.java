/*
 * Single-method contract that maps one TransformableValue to another.
 */
package unnamed;

public interface ValueTransformer {
    TransformableValue apply(TransformableValue input);
}
