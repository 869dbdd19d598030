package unnamed;

/**
 * Lets code react once a loader has been released.
 */
public interface LoaderReleaseListener {
    /**
     * Called when the loader has been released.
     */
    public abstract void onLoaderReleased();
}
