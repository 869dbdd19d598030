/*
 * Callback that receives one LoadedItem once it is ready.
 */
package unnamed;

public interface OnItemReadyListener {
    void onItemReady(LoadedItem item);
}
