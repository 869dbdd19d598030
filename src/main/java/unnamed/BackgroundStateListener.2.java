package unnamed;

public interface BackgroundStateListener {

    /**
     * Called with true when moving to the background and false when returning.
     */
    void onBackgroundStateChanged(boolean isInBackground);
}
