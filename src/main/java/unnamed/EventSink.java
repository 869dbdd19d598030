/*
 * Single-method callback that receives an object together with a BoolSparseKeys value.
 */
package unnamed;

public interface EventSink {
    void handle(Object obj, BoolSparseKeys boolSparseKeys);
}
