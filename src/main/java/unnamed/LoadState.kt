/*
 * Three states a load can be in: loading, loaded or failed.
 */
package unnamed

enum class LoadState {
    LOADING, LOADED, FAILED
}
