/*
 * Single-method callback interface invoked with no arguments and no result.
 */
package unnamed;

public interface LoaderReleaseListener {
    void onLoaderReleased();
}
