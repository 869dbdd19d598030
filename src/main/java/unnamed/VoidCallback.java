package unnamed;

public interface VoidCallback {
    /**
     * Single callback that takes no arguments and returns nothing.
     */
    void onDone();
}
