/*
 * Interface pairing a MutableEntry getter with count, acquire and release operations.
 */
package unnamed;

public interface ReferenceHolder {
    int getCount();

    ReferenceHolder acquire();

    MutableEntry get();

    void release();
}
